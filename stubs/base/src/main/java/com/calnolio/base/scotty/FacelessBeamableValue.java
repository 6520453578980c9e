/* Stand-in for the framework (com.calnolio.base): the superclass of plain beamable values; it holds no fields. */
package com.calnolio.base.scotty;

import com.calnolio.base.scotty.underthehood.BeamableObjectReader;

public abstract class FacelessBeamableValue implements DeeplyImmutableBeamable {

    public static final BeamInfo<FacelessBeamableValue> BEAM_INFO = BeamInfo.of(FacelessBeamableValue.class, 1, 10);

    protected FacelessBeamableValue() {
    }

    protected FacelessBeamableValue(BeamableObjectReader reader) {
    }
}
