/*
 * Declares a sub-API for per-app properties, each addressed by app id, namespace and name and
 * holding a Beamable value.
 */
package com.calnolio.platform_api;

import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.annotation.Query;
import com.calnolio.actor.api.Api;
import com.calnolio.actor.async.Promise;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public interface Properties extends Api {

    @Query(1)
    Promise<@Nullable Beamable> getProperty(long appId, String namespace, String name);

    @Command(2)
    Promise<Void> setProperty(long appId, String namespace, String name, @NotNull Beamable value);

    @Command(3)
    Promise<Void> removeProperty(long appId, String namespace, String name);

    @Command(4)
    Promise<Void> removeNamespace(long appId, String namespace);

    @Command(5)
    Promise<Void> enableVirtualProperties(long appId);

}
