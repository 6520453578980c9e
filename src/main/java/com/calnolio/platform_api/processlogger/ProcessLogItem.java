package com.calnolio.platform_api.processlogger;

import com.calnolio.base.scotty.DeeplyImmutableBeamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A log item with a specific {@link EntryType} and a text value.
 */
@EnhancedBySuperJava
public interface ProcessLogItem extends DeeplyImmutableBeamable {

    /**
     * The type of this log entry.
     */
    EntryType type();

    /**
     * @return The text of this log entry.
     */
    @Nullable String textValue();

    /**
     * Checks if this log item has additional data of the given type.
     */
    boolean hasAdditionalData(Class<?> dataTypeCode);

    /**
     * @return The additional data of this log item.
     * @throws IllegalStateException
     *         If there is no additional data.
     */
    default @NotNull <T> T getAdditionalData(Class<T> dataTypeCode) {
        // Items without additional data keep this default, which always throws. Callers should
        // check hasAdditionalData first, and implementations that carry data must override it. A
        // null dataTypeCode throws NullPointerException instead.
        throw new IllegalStateException("No additional data of type " + dataTypeCode.getSimpleName() + " available!");
    }
}
