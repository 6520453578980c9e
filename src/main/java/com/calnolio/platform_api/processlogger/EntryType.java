/*
 * Lists the kinds of process log entries and ties the enum to the beam system under group 779,
 * item 6216, so beamId() hands back the id held by BEAM_INFO.
 */
package com.calnolio.platform_api.processlogger;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.BeamableEnum;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@EnhancedBySuperJava
public enum EntryType implements BeamableEnum {
    LOG_ENTRY, PROGRESS, DEBUG_DETAILS, SUB_PROCESS, FINISHED;

    public static final BeamInfo<EntryType> BEAM_INFO
            = BeamInfo.ofEnum(EntryType.class, 779, 6216);

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
