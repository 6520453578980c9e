/* Stand-in for the framework (com.calnolio.app_base): an app's version, a beamable value. */
package com.calnolio.app_base.context_provider;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;

public record AppVersion(int major, int minor, int patch) implements DeeplyImmutableBeamable {

    public static final BeamInfo<AppVersion> BEAM_INFO = BeamInfo.of(AppVersion.class, 3, 1);

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
