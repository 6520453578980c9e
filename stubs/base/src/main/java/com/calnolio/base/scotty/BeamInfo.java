/* Stand-in for the framework (com.calnolio.base): a beamable class with its beam id and type. */
package com.calnolio.base.scotty;

import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.Type;

public final class BeamInfo<T> {

    public final Type type;

    private final Class<T> beamClass;

    private final BeamId beamId;

    private BeamInfo(Class<T> beamClass, BeamId beamId) {
        this.type = new Type(beamClass.getSimpleName());
        this.beamClass = beamClass;
        this.beamId = beamId;
    }

    public static <T> BeamInfo<T> of(Class<T> beamClass, int vendorId, int typeId) {
        return new BeamInfo<>(beamClass, new BeamId(((long) vendorId << 32) + typeId));
    }

    public static <T> BeamInfo<T> ofEnum(Class<T> beamClass, int vendorId, int typeId) {
        return of(beamClass, vendorId, typeId);
    }

    /**
     * An interface has no beam id of its own: its implementations travel under theirs.
     */
    public static <T> BeamInfo<T> ofInterface(Class<T> beamClass) {
        return new BeamInfo<>(beamClass, null);
    }

    public BeamId beamId() {
        return beamId;
    }

    public Class<T> beamClass() {
        return beamClass;
    }

    /**
     * Fails where no agent manages the value's beam id or the value is not of this info's class.
     */
    public void validate(Object value) {
        BeamableDef.forBeamId(((Beamable) value).beamId().value());
        if (!beamClass.isInstance(value)) {
            throw new IllegalStateException(value.getClass().getName() + " is not a " + beamClass.getName());
        }
    }
}
