/*
 * Serializable permission made of a value string, an English display name and a PermissionType.
 * Two permissions are equal when their value strings are equal, whatever their display names or
 * types, and hashCode hashes the value alone to stay consistent with that. The reader constructor
 * and $write move value, displayName and permissionType in one fixed order.
 */
package com.calnolio.platform_api.permission;

import com.calnolio.api.permission.PermissionType;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.superjava.NoSuperJava;
import com.calnolio.document.locale.UIText;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class Permission extends FacelessBeamableValue {
    public static final BeamInfo<Permission> BEAM_INFO = BeamInfo.of(Permission.class, 779, 6154);

    @NotNull
    private final String value;

    @NotNull
    private final String displayName;

    @NotNull
    private final PermissionType permissionType;

    @EnhancedBySuperJava
    public Permission(@NotNull String value, @NotNull @UIText(UIText.Language.EN) String displayName, @NotNull PermissionType permissionType) {
        this.value = value;
        this.displayName = displayName;
        this.permissionType = permissionType;
        BEAM_INFO.validate(this);
    }

    public @NotNull String value() {
        return value;
    }

    @NotNull
    public String displayName() {
        return displayName;
    }

    public @NotNull PermissionType permissionType() {
        return permissionType;
    }

    /**
     * Compares only value, so permissions that differ just in displayName or permissionType count
     * as the same, for example in sets or as map keys.
     */
    @NoSuperJava
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Permission that = (Permission) o;
        return this.value.equals(that.value);
    }

    @NoSuperJava
    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "Permission{" +
                "value='" + value + '\'' +
                ", permissionType=" + permissionType +
                ", displayName='" + displayName + '\'' +
                '}';
    }

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    /**
     * Starts at value, the first field of this class, and reads the fields in the order $write
     * writes them; changing one order means changing the other.
     */
    @GeneratedBySuperJava
    protected Permission(BeamableObjectReader reader) throws IOException {
        super(reader);
        ValueReader valueReader = reader.position("value");
        value = valueReader.readString();
        displayName = valueReader.readString();
        permissionType = valueReader.readBeamable(PermissionType.class);
        reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(Permission permission, ValueWriter writer) throws IOException {
        writer.writeString(permission.value).writeString(permission.displayName).writeBeamable(permission.permissionType);
    }
}
