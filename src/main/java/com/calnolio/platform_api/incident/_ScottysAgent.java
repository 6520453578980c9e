/*
 * Registers CoreIncidents with the beam system under its single managed id; load returns null for
 * any other id.
 */
package com.calnolio.platform_api.incident;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.superjava.GeneratedBySuperJava;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    public long[] getManagedBeamIds() {
        // (779 << 32) + 6174 for CoreIncidents
        return new long[]{
                3345779529758L,
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked", "Convert2MethodRef", "StringEquality"})
    public BeamableDef<?> load(long beamId) {
        int[] id = ScottysAgent.splitBeamId(beamId);
        if (id[0] == 779)
            switch (id[1]) {
                case 6174:
                    // Enum registration stops at the name: unlike the value classes, no
                    // superclass, fields, reader or writer are attached.
                    return ScottysAgent.register(CoreIncidents.BEAM_INFO, "CoreIncidents");
                default:
                    return null;
            }
        else {
            return null;
        }
    }
}
