/*
 * Tells the serialization layer how to read and write DynamicActorIncident. It claims that class's
 * beam id and, when asked to load it, registers the superclass, the single string field, and the
 * reader constructor and $write pair. module-info offers it as a service.
 */
package com.calnolio.example;

import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;

public final class _ScottysAgent implements ScottysAgent {

    @Override
    public long[] getManagedBeamIds() {
        return new long[]{DynamicActorIncident.BEAM_INFO.beamId().value()};
    }

    @Override
    public BeamableDef<?> load(long beamId) {
        // beamId is not checked, which matches the single id that getManagedBeamIds reports.
        return ScottysAgent.register(DynamicActorIncident.BEAM_INFO, "DynamicActorIncident")
                .superClass(FacelessBeamableValue.BEAM_INFO.beamId())
                .field(0, "dynamicActorId", Types.STRING)
                .read(DynamicActorIncident::new)
                .write((value, writer) -> DynamicActorIncident.$write((DynamicActorIncident) value, writer));
    }
}
