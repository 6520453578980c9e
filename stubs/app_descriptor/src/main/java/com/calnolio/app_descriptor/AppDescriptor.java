/* Stand-in for the framework (com.calnolio.app_descriptor): an app's name and version, a beamable value. */
package com.calnolio.app_descriptor;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;

public record AppDescriptor(String appName, AppVersion version) implements DeeplyImmutableBeamable {

    public static final BeamInfo<AppDescriptor> BEAM_INFO = BeamInfo.of(AppDescriptor.class, 4, 1);

    public AppVersion getVersion() {
        return version;
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
