/*
 * Contract for a deeply immutable, serializable incident that reports its type, describes itself
 * for a locale and can be undone asynchronously during uninstall.
 */
package com.calnolio.platform_api.incident;

import com.calnolio.actor.async.Promise;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public interface Incident extends DeeplyImmutableBeamable {

    @NotNull IncidentType getType();

    Promise<Void> undo(@NotNull UninstallContext uninstallContext);

    String getDescription(String activeLocale);

}
