/* Stand-in for the framework (com.calnolio.base): the agent of its own beamable types. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.collection.list.RList;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.time.InstantInMillis;
import com.calnolio.base.time.LocalDateTime;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{RList.BEAM_INFO.beamId().value(), RMap.BEAM_INFO.beamId().value(),
                InstantInMillis.BEAM_INFO.beamId().value(), LocalDateTime.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        switch (ScottysAgent.splitBeamId(beamId)[1]) {
            case 1:
                return ScottysAgent.register(RList.BEAM_INFO, "RList");
            case 2:
                return ScottysAgent.register(RMap.BEAM_INFO, "RMap");
            case 3:
                return ScottysAgent.register(InstantInMillis.BEAM_INFO, "InstantInMillis")
                        .field(0, "millis", Types.LONG)
                        .read(reader -> new InstantInMillis(reader.position("millis").readLong()))
                        .write((value, writer) -> writer.writeLong(((InstantInMillis) value).millis()));
            case 4:
                return ScottysAgent.register(LocalDateTime.BEAM_INFO, "LocalDateTime")
                        .field(0, "value", Types.STRING)
                        .read(reader -> new LocalDateTime(java.time.LocalDateTime.parse(reader.position("value").readString())))
                        .write((value, writer) -> writer.writeString(((LocalDateTime) value).value().toString()));
            default:
                return null;
        }
    }
}
