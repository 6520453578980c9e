/* Stand-in for the framework (com.calnolio.base): the superclass of persistent objects; it holds no fields. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

public abstract class PersistentBeamableObject implements Beamable {

    public static final BeamInfo<PersistentBeamableObject> BEAM_INFO = BeamInfo.of(PersistentBeamableObject.class, 1, 12);

    protected PersistentBeamableObject() {
    }

    protected PersistentBeamableObject(BeamableObjectReader reader) {
    }

    public static int _txn_staticFieldCount() {
        return 0;
    }

    public Object _getFieldValue(int index) {
        throw new IllegalStateException("No field " + index);
    }

    public void _setFieldValue(int index, Object value) {
        throw new IllegalStateException("No field " + index);
    }

    protected final void txn_set(Object value, int index) {
        _setFieldValue(index, value);
    }

    protected final Object txn_get(int index) {
        return _getFieldValue(index);
    }
}
