/*
 * Persistent, serializable record of what an app installation needs: the app's descriptor, the id
 * of its root object, a map of named installation parameters, and a target version that starts as
 * the descriptor's own version. Callers create it with of and then adjust it with
 * withTargetVersion and withParameter, which change this same instance and return it for chaining.
 * The final fields are plain Java fields, but targetVersion is read and written through txn_get
 * and txn_set at field index 3 past the superclass's fields. The reader constructor, $write and
 * the index-based field accessors all use one fixed field order.
 */
package com.calnolio.platform_api.parameters;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.GenericReader;
import com.calnolio.base.scotty.underthehood.GenericWriter;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class InstallationConfiguration extends PersistentBeamableObject {
    /**
     * Group 779 and id 6313 are the same pair that this package's _ScottysAgent.load matches.
     */
    public static final BeamInfo<InstallationConfiguration> BEAM_INFO = BeamInfo.of(InstallationConfiguration.class,
            779, 6313);
    @NotNull
    private final AppDescriptor appDescriptor;
    private final long appRootObjectId;

    @NotNull
    private final WMap<String, Beamable> installationParameters;
    /**
     * The public constructor does not assign this field directly; it sets it through txn_set. Only
     * the reader constructor and _setFieldValue write the field itself.
     */
    private AppVersion targetVersion;

    // Number of fields declared by the superclass; this class's field indices start after it.
    @GeneratedBySuperJava
    private static final int SUPER_FIELD_COUNT = PersistentBeamableObject._txn_staticFieldCount();

    @NotNull
    public static InstallationConfiguration of(@NotNull AppDescriptor appDescriptor, long appRootObjectId) {
        return new InstallationConfiguration(appDescriptor, appRootObjectId);
    }

    /**
     * Starts with an empty parameter map and defaults the target version to the descriptor's
     * version, so targetVersion() has a value before any withTargetVersion call. validate runs
     * last, after every field is set.
     */
    @EnhancedBySuperJava
    private InstallationConfiguration(@NotNull AppDescriptor appDescriptor, long appRootObjectId) {
        this.installationParameters = WMap.of();
        this.appDescriptor = appDescriptor;
        this.appRootObjectId = appRootObjectId;
        // field index 3 is targetVersion
        txn_set(appDescriptor.getVersion(), 3 + SUPER_FIELD_COUNT);
        BEAM_INFO.validate(this);
    }

    /**
     * Changes this instance instead of building a copy, so every holder of this object sees the
     * new target version.
     */
    @NotNull
    public InstallationConfiguration withTargetVersion(@NotNull AppVersion targetVersion) {
        txn_set(targetVersion, 3 + SUPER_FIELD_COUNT);
        return this;
    }

    /**
     * Adds to the same map that installationParameters() returns, and returns this so several
     * parameters can be chained.
     */
    @NotNull
    public InstallationConfiguration withParameter(@NotNull String fieldName, @NotNull Beamable field) {
        installationParameters.inject(fieldName, field);
        return this;
    }

    @NotNull
    public AppDescriptor appDescriptor() {
        return appDescriptor;
    }

    public long appRootObjectId() {
        return appRootObjectId;
    }

    @NotNull
    public AppVersion targetVersion() {
        return (AppVersion) txn_get(3 + SUPER_FIELD_COUNT);
    }

    /**
     * Hands out the same map that withParameter fills, typed as RMap.
     */
    @NotNull
    public RMap<String, Beamable> installationParameters() {
        return installationParameters;
    }

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    /**
     * Positions the reader at appDescriptor, the first field of this class. It then reads the four
     * fields in the order $write writes them, so changing one order means changing the other. Map
     * keys are read as strings and map values as Beamable.
     */
    @GeneratedBySuperJava
    protected InstallationConfiguration(BeamableObjectReader reader) throws IOException {
        super(reader);
        ValueReader valueReader = reader.position("appDescriptor");
        appDescriptor = valueReader.readBeamable(AppDescriptor.class);
        appRootObjectId = valueReader.readLong();
        installationParameters = valueReader.readBeamable(WMap.class,
                new GenericReader[]{ValueReader::readString, valueReader1 -> valueReader1.readBeamable(Beamable.class)});
        targetVersion = valueReader.readBeamable(AppVersion.class);
        reader.validate(this, BEAM_INFO);
    }

    /**
     * Reads targetVersion through txn_get rather than the raw field, so the value set by the
     * constructor or withTargetVersion is the one written.
     */
    @GeneratedBySuperJava
    protected static void $write(InstallationConfiguration configuration, ValueWriter writer) throws IOException {
        writer.writeBeamable(configuration.appDescriptor).writeLong(configuration.appRootObjectId)
                .writeBeamable(configuration.installationParameters,
                new GenericWriter[]{(valueWriter, key) -> valueWriter.writeString((String) key),
                (valueWriter, value) -> valueWriter.writeBeamable((Beamable) value)})
                .writeBeamable((AppVersion) configuration.txn_get(3 + SUPER_FIELD_COUNT));
    }

    /**
     * Indices below SUPER_FIELD_COUNT go to the superclass; the rest are offsets 0 to 3 in
     * declaration order. For example, if the superclass declared 2 fields, index 5 gives offset 3,
     * which is targetVersion.
     */
    @Override
    @GeneratedBySuperJava
    public Object _getFieldValue(int index) {
        if (index < SUPER_FIELD_COUNT) {
            return super._getFieldValue(index);
        }
        switch (index - SUPER_FIELD_COUNT) {
            case 0:
                return appDescriptor;
            case 1:
                return appRootObjectId;
            case 2:
                return installationParameters;
            case 3:
                return targetVersion;
            default:
                throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
        }
    }

    /**
     * Only offset 3, targetVersion, can be assigned; offsets 0 to 2 are final fields and throw.
     */
    @Override
    @GeneratedBySuperJava
    public void _setFieldValue(int index, Object value) {
        if (index < SUPER_FIELD_COUNT) {
            super._setFieldValue(index, value);
            return;
        }
        switch (index - SUPER_FIELD_COUNT) {
            case 0:
                throw new IllegalStateException("can't change final field 'appDescriptor'");
            case 1:
                throw new IllegalStateException("can't change final field 'appRootObjectId'");
            case 2:
                throw new IllegalStateException("can't change final field 'installationParameters'");
            case 3:
                targetVersion = (AppVersion) value;
                return;
            default:
                throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
        }
    }
}
