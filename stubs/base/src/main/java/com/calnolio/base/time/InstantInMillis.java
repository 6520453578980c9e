/* Stand-in for the framework (com.calnolio.base): an instant in milliseconds, a beamable particle. */
package com.calnolio.base.time;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;

public record InstantInMillis(long millis) implements DeeplyImmutableBeamable {

    public static final BeamInfo<InstantInMillis> BEAM_INFO = BeamInfo.of(InstantInMillis.class, 1, 3);

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
