/*
 * Holds an immutable, persistable record of one installed app: its root object id, version,
 * descriptor and a broken flag. Values are built either through the public constructor or read
 * back from a stream by the reader constructor. $write emits the four fields in the same order the
 * reader constructor consumes them, so the two must change together. Access to fields by index
 * goes through _getFieldValue and _setFieldValue. Both pass indices below SUPER_FIELD_COUNT to the
 * superclass and number this class's own fields from that point.
 */
package com.calnolio.platform_api;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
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
public final class InstalledYouniversalApp extends PersistentDeeplyImmutableBeamableValue {

    /**
     * Links the class to its BeamInfo: beamId() returns the id held here, and both constructors
     * validate each new instance against it.
     */
    public static final BeamInfo<InstalledYouniversalApp> BEAM_INFO = BeamInfo.of(InstalledYouniversalApp.class, 779, 5400); //$SuperJava

    private final long appRootObjectId;

    private final AppVersion appVersion;

    private final AppDescriptor appDescriptor;

    /**
     * Takes part in equality, hashing and serialization just like the three other fields.
     */
    private final boolean broken;

    // field indices below this value belong to the superclass
    @GeneratedBySuperJava
    private static final int SUPER_FIELD_COUNT = PersistentDeeplyImmutableBeamableValue._txn_staticFieldCount();

    @EnhancedBySuperJava
    public InstalledYouniversalApp(long appRootObjectId, AppDescriptor appDescriptor, AppVersion appVersion, boolean broken) {
        this.appRootObjectId = appRootObjectId;
        this.appVersion = appVersion;                               //$SuperJava
        this.appDescriptor = appDescriptor;                     //$SuperJava
        this.broken = broken;                                       //$SuperJava
        BEAM_INFO.validate(this);
    }

    public final long appRootObjectId() {
        return appRootObjectId;
    }

    public final AppDescriptor appDescriptor() {
        return appDescriptor;
    }

    public AppVersion appVersion() {
        return appVersion;
    }

    public boolean isBroken() {
        return broken;
    }

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @GeneratedBySuperJava
    protected InstalledYouniversalApp(BeamableObjectReader reader) throws IOException {
        super(reader);
        ValueReader valueReader = reader.position("appObjectId");
        appRootObjectId = valueReader.readLong();
        appVersion = valueReader.readBeamable(AppVersion.class);
        appDescriptor = valueReader.readBeamable(AppDescriptor.class);
        broken = valueReader.readBoolean();
        reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(InstalledYouniversalApp app, ValueWriter writer) throws IOException {
        // Uses the same order in which the reader constructor reads, so reordering either side
        // would misalign every later field.
        writer.writeLong(app.appRootObjectId).writeBeamable(app.appVersion).writeBeamable(app.appDescriptor).writeBoolean(app.broken);
    }

    @Override
    @GeneratedBySuperJava
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstalledYouniversalApp that = (InstalledYouniversalApp) o;
        // Compares all four fields. Objects.equals accepts a null version or descriptor, and the
        // getClass check rejects any object of another class.
        return appRootObjectId == that.appRootObjectId
                && Objects.equals(appVersion, that.appVersion)
                && Objects.equals(appDescriptor, that.appDescriptor)
                && broken == that.broken;
    }

    @Override
    @GeneratedBySuperJava
    public int hashCode() {
        return Objects.hash(appRootObjectId, appVersion, appDescriptor, broken);
    }

    @Override
    @GeneratedBySuperJava
    public Object _getFieldValue(int index) {
        // Indices run across the whole class hierarchy. For example, if the superclass has 3
        // fields, index 4 becomes 4 - 3 = 1 and returns appVersion.
        if (index < SUPER_FIELD_COUNT) {
            return super._getFieldValue(index);
        }
        switch (index - SUPER_FIELD_COUNT) {
            case 0:
                return appRootObjectId;
            case 1:
                return appVersion;
            case 2:
                return appDescriptor;
            case 3:
                return broken;
            default:
                throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
        }
    }

    @Override
    @GeneratedBySuperJava
    public void _setFieldValue(int index, Object value) {
        // Every field declared here is final, so any index at or above SUPER_FIELD_COUNT throws;
        // only superclass indices can be written.
        if (index < SUPER_FIELD_COUNT) {
            super._setFieldValue(index, value);
            return;
        }
        switch (index - SUPER_FIELD_COUNT) {
            case 0:
                throw new IllegalStateException("can't change final field 'appObjectId'");
            case 1:
                throw new IllegalStateException("can't change final field 'appVersion'");
            case 2:
                throw new IllegalStateException("can't change final field 'appDescriptor'");
            case 3:
                throw new IllegalStateException("can't change final field 'broken'");
            default:
                throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
        }
    }
}
