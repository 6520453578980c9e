/* Stand-in for the framework (com.calnolio.app_shared_common): the level of a process log entry. */
package com.calnolio.api.processlogger;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.BeamableEnum;

public enum ProcessLogLevel implements BeamableEnum {
    INFO, WARNING, ERROR;

    public static final BeamInfo<ProcessLogLevel> BEAM_INFO = BeamInfo.ofEnum(ProcessLogLevel.class, 5, 1);

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
