/* Stand-in for the framework (com.calnolio.base): a local date and time, a beamable particle. */
package com.calnolio.base.time;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;

public record LocalDateTime(java.time.LocalDateTime value) implements DeeplyImmutableBeamable {

    public static final BeamInfo<LocalDateTime> BEAM_INFO = BeamInfo.of(LocalDateTime.class, 1, 4);

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
