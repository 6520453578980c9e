/* Stand-in for the framework (com.calnolio.base): a provider of the defs of the beam ids that it manages. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

public interface ScottysAgent {

    long[] getManagedBeamIds();

    BeamableDef<?> load(long beamId);

    /**
     * Gives the vendor (upper 32 bits) and the type number (lower 32 bits).
     */
    static int[] splitBeamId(long beamId) {
        return new int[]{(int) (beamId >>> 32), (int) beamId};
    }

    static <T> BeamableDef<T> register(BeamInfo<T> info, String name) {
        return new BeamableDef<>(info, name);
    }
}
