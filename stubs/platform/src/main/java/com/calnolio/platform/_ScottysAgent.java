/* Stand-in for the platform's server side: the agent of its LogItem. */
package com.calnolio.platform;

import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.platform_api.processlogger.EntryType;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{LogItem.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        return ScottysAgent.register(LogItem.BEAM_INFO, "LogItem")
                .superClass(FacelessBeamableValue.BEAM_INFO.beamId())
                .field(0, "type", EntryType.BEAM_INFO.type)
                .field(0, "textValue", Types.STRING)
                .field(0, "level", ProcessLogLevel.BEAM_INFO.type)
                .read(LogItem::new)
                .write((value, writer) -> LogItem.write((LogItem) value, writer));
    }
}
