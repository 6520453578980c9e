/*
 * Declares the actor API for managing apps: installing from a configuration, updating and
 * uninstalling by object id, listing available descriptors, starting and stopping dynamic actors,
 * and recording incidents. Three sub-APIs, reached through properties(), permissions() and
 * appDetails(), group related calls under their own numbers. createActorAddress builds the actor's
 * address for a tree id, and passing that address to of() yields a proxy for it.
 */
package com.calnolio.platform_api;

import mivevan.com.calnolio.platform_api._YouniversalAppsActorApiProxy;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.annotation.Query;
import com.calnolio.actor.annotation.SubApi;
import com.calnolio.actor.api.ActorApi;
import com.calnolio.actor.async.Promise;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.platform_api.details.AppDetailsApi;
import com.calnolio.platform_api.incident.Incident;
import com.calnolio.platform_api.parameters.InstallationConfiguration;
import com.calnolio.platform_api.permission.PermissionsApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ActorApiId(vendorId = 779, classId = 4984)
@EnhancedBySuperJava
public interface YouniversalAppsActorApi extends ActorApi {

    /**
     * The sub-API numbers 3, 7 and 9 do not overlap with any command or query number declared
     * below.
     */
    @SubApi(3)
    Properties properties();
    @SubApi(7)
    PermissionsApi permissions();
    @SubApi(9)
    AppDetailsApi appDetails();


    /**
     * Numbers are set explicitly and do not follow declaration order: uninstallApp is 2 and
     * installApp is 1. The numbers, not the position of a method, identify each call.
     */
    @Command(2)
    Promise<Void> uninstallApp(long objectId);

    @Command(1)
    Promise<Void> installApp(InstallationConfiguration installationConfiguration);

    @Command(4)
    Promise<Void> updateApp(long objectId);

    @Query(6)
    Promise<IList<AppDescriptor>> availableApps();

    /**
     * The config type is generic but bounded to DeeplyImmutableBeamable, and it may be null; the
     * actor id and the manifest must not be null.
     */
    @Command(10)
    <T extends DeeplyImmutableBeamable> Promise<Void> startDynamicActor(long appId, @NotNull String dynamicActorId, @NotNull String jsonScriptManifest, @Nullable T config);

    @Command(11)
    Promise<Void> stopDynamicActor(long appOid, @NotNull String jsonScriptId, @NotNull String dynamicActorId);

    @Command(13)
    Promise<Void> addIncident(long appId, Incident incident, String data);

    @Command(14)
    Promise<Void> removeIncident(long appId, Incident incident, String data);

    static ActorAddress createActorAddress(String worldTreeId){
        // The actor name is fixed, so each tree id maps to one address.
        return ActorAddress.of(worldTreeId, "YouniversalAppsActor");
    }

    @GeneratedBySuperJava
    static YouniversalAppsActorApi of(ActorAddress targetActorAddress) {
        return ActorApi.getOrCreateApi(targetActorAddress, YouniversalAppsActorApi.class, _YouniversalAppsActorApiProxy::new);
    }

}
