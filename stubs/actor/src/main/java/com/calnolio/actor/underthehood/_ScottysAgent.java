/* Stand-in for the framework (com.calnolio.actor): the agent of ActorAddress, written as its list of names. */
package com.calnolio.actor.underthehood;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.ValueReader;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{ActorAddress.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        return ScottysAgent.register(ActorAddress.BEAM_INFO, "ActorAddress")
                .field(0, "names", RList.BEAM_INFO.type)
                .read(reader -> new ActorAddress(reader.position("names").readBeamable(IList.class, ValueReader::readString)))
                .write((value, writer) -> writer.writeBeamable(IList.of(((ActorAddress) value).names()),
                        (elementWriter, name) -> elementWriter.writeString((String) name)));
    }
}
