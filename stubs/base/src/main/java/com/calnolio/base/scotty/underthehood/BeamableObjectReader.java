/* Stand-in for the framework (com.calnolio.base): reads one beamable object's fields through its def. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;

public final class BeamableObjectReader {

    private final BeamableDef<?> def;

    private final ValueReader values;

    BeamableObjectReader(BeamableDef<?> def, ValueReader values) {
        this.def = def;
        this.values = values;
    }

    /**
     * Gives the reader of the fields from the named one on; fails on a name that the def did not register.
     */
    public ValueReader position(String fieldName) {
        if (!def.fields.containsKey(fieldName)) {
            throw new IllegalStateException(def.name + " has no field " + fieldName);
        }
        return values;
    }

    public void validate(Object value, BeamInfo<?> info) {
        info.validate(value);
    }
}
