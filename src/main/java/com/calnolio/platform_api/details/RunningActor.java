/*
 * Immutable value that pairs an actor's address with a component id, serializable under namespace
 * 779 and type 6176, the same pair the details package's _ScottysAgent registers. Instances come
 * from the public constructor or from the protected reader constructor, and both end by validating
 * against BEAM_INFO. $write and the reader constructor must agree on field order. The generated
 * field accessors index the two fields after the superclass's fields.
 */
package com.calnolio.platform_api.details;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableValue;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;

import java.io.IOException;
import java.util.Objects;

@EnhancedBySuperJava
public final class RunningActor extends PersistentDeeplyImmutableBeamableValue {

    public static final BeamInfo<RunningActor> BEAM_INFO = BeamInfo.of(RunningActor.class, 779, 6176);

    private final ActorAddress actorAddress;
    private final String componentId;

    @EnhancedBySuperJava
    public RunningActor(ActorAddress actorAddress, String componentId) {
        this.actorAddress = actorAddress;
        this.componentId = componentId;

        // Runs after both fields are assigned, so the validation sees the finished object.
        BEAM_INFO.validate(this);
    }

    public ActorAddress actorAddress() {
        return this.actorAddress;
    }

    public String componentId() {
        return this.componentId;
    }


// <editor-fold desc="Generated Code (provided by SuperJava)">

    @Override
    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @SuppressWarnings({"unchecked", "UnnecessaryUnboxing", "unused"})
    @GeneratedBySuperJava
    protected RunningActor(BeamableObjectReader $reader) throws IOException {
        super($reader);

        // Both fields are read one after the other from this position, in the order $write writes
        // them: the address first, then the string. Swapping the order on either side would
        // misread the data.
        ValueReader $fieldReader = $reader.position("actorAddress");
        actorAddress = $fieldReader.readBeamable(ActorAddress.class);
        componentId = $fieldReader.readString();


        // Validation comes last, once the superclass part and both fields are read.
        $reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(RunningActor $object, ValueWriter $writer) throws IOException {
        $writer
                .writeBeamable($object.actorAddress).writeString($object.componentId);
    }

    @GeneratedBySuperJava
    private static final int SUPER_FIELD_COUNT = PersistentDeeplyImmutableBeamableValue._txn_staticFieldCount();

    @Override
    @GeneratedBySuperJava
    public boolean equals(Object o) {
        // Compares only the two fields, the same ones hashCode uses, so equal objects hash alike.
        // An IllegalStateException is passed back out through unwrap.
        try {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RunningActor that = (RunningActor) o;
            return Objects.equals(actorAddress, that.actorAddress) &&
                    Objects.equals(componentId, that.componentId) &&
                    true;
        }
        catch (IllegalStateException e) {
            throw unwrap(e);
        }
    }

    @Override
    @GeneratedBySuperJava
    public int hashCode() {
        return Objects.hash(actorAddress, componentId);
    }

    @Override
    @GeneratedBySuperJava
    public Object _getFieldValue(int $fieldIndex) {
        try {
            // Indices below SUPER_FIELD_COUNT go to the superclass. For example, SUPER_FIELD_COUNT +
            // 1 selects componentId.
            if ($fieldIndex < SUPER_FIELD_COUNT) return super._getFieldValue($fieldIndex);
            switch ($fieldIndex - SUPER_FIELD_COUNT) {
                case 0: return actorAddress;
                case 1: return componentId;
                default: throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
            }
        }
        catch (IllegalStateException e) {
            throw unwrap(e);
        }
    }

    @Override
    @GeneratedBySuperJava
    public void _setFieldValue(int $fieldIndex, Object $value) {
        try {
            // Superclass slots are handled there. Both own fields are final, so SUPER_FIELD_COUNT
            // or SUPER_FIELD_COUNT + 1 always throws, naming the field.
            if ($fieldIndex < SUPER_FIELD_COUNT) {
                super._setFieldValue($fieldIndex, $value);
                return;
            }
            switch ($fieldIndex - SUPER_FIELD_COUNT) {
                case 0: throw new IllegalStateException("can't change final field 'actorAddress'");
                case 1: throw new IllegalStateException("can't change final field 'componentId'");
                default: throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
            }
        }
        catch (IllegalStateException e) {
            throw unwrap(e);
        }
    }

    private static IllegalStateException unwrap(IllegalStateException e) {
        // Returns the exception it is given, so each catch rethrows it unchanged.
        return e;
    }

// </editor-fold>

}
