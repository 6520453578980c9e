/*
 * Registers RunningActor's serialization definition. getManagedBeamIds names its single id, and
 * load rebuilds the definition from that id: the parent type, the two fields, and the reading
 * constructor and $write as reader and writer. Any other id gives null.
 */
package com.calnolio.platform_api.details;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableValue;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    public long[] getManagedBeamIds() {
        // (779 << 32) + 6176 for RunningActor
        return new long[]{
                3345779529760L,
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked", "Convert2MethodRef", "StringEquality"})
    public BeamableDef<?> load(long beamId) {
        int[] id = ScottysAgent.splitBeamId(beamId);
        if (id[0] == 779)
            switch (id[1]) {
                case 6176:
                    // The pair 779 and 6176 matches RunningActor.BEAM_INFO. Fields are listed as
                    // actorAddress then componentId, the order $write uses.
                    return ScottysAgent.register(RunningActor.BEAM_INFO, "RunningActor")
                            .superClass(PersistentDeeplyImmutableBeamableValue.BEAM_INFO.beamId())
                            .field(0, "actorAddress", ActorAddress.BEAM_INFO.type)
                            .field(0, "componentId", Types.STRING)
                            .read(reader -> new RunningActor(reader))
                            .write((value, writer) -> RunningActor.$write((RunningActor) value, writer));
                // Any other type number within 779, and any other namespace below, gives null.
                default:
                    return null;
            }
        else {
            return null;
        }
    }
}
