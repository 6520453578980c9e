/* Stand-in for the framework (com.calnolio.app_shared_common): the agent of its enums. */
package com.calnolio.api;

import com.calnolio.api.permission.PermissionType;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{ProcessLogLevel.BEAM_INFO.beamId().value(), PermissionType.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        return beamId == PermissionType.BEAM_INFO.beamId().value()
                ? ScottysAgent.register(PermissionType.BEAM_INFO, "PermissionType")
                : ScottysAgent.register(ProcessLogLevel.BEAM_INFO, "ProcessLogLevel");
    }
}
