/*
 * Stand-in for the platform's server side: a plain, in-memory YouniversalAppsActor. It answers the calls of
 * YouniversalAppsActorApi and its sub-APIs, reading each call's arguments in the order the proxies write them.
 */
package com.calnolio.platform;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.underthehood.ActorRegistry;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.io.Uri;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.platform_api.InstalledYouniversalApp;
import com.calnolio.platform_api.PlatformUtils;
import com.calnolio.platform_api.YouniversalAppsActorApi;
import com.calnolio.platform_api.details.RunningActor;
import com.calnolio.platform_api.incident.Incident;
import com.calnolio.platform_api.incident.UninstallContext;
import com.calnolio.platform_api.parameters.InstallationConfiguration;
import com.calnolio.platform_api.permission.Permission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YouniversalAppsActor implements Actor {

    private final ActorAddress address;

    private final List<AppDescriptor> catalogue;

    private final Map<Long, InstalledYouniversalApp> apps = new LinkedHashMap<>();

    private final Map<Long, List<Incident>> incidents = new HashMap<>();

    private final Map<Long, List<RunningActor>> runningActors = new HashMap<>();

    /** Keyed by app id, namespace and name. */
    private final Map<List<Object>, Beamable> properties = new HashMap<>();

    private final Set<Long> virtualPropertiesApps = new HashSet<>();

    private final Map<Long, List<Permission>> permissions = new HashMap<>();

    private YouniversalAppsActor(ActorAddress address, List<AppDescriptor> catalogue) {
        this.address = address;
        this.catalogue = catalogue;
    }

    /**
     * Registers the actor at YouniversalAppsActorApi.createActorAddress(worldTreeId), with the apps it offers.
     */
    public static void start(String worldTreeId, AppDescriptor... catalogue) {
        YouniversalAppsActor actor = new YouniversalAppsActor(YouniversalAppsActorApi.createActorAddress(worldTreeId), List.of(catalogue));
        ActorRegistry.register(actor.address, actor);
    }

    @Override
    public synchronized void receive(String operationId, ValueReader in, ValueWriter out) throws IOException {
        switch (operationId) {
            case "779,4984/1" -> {
                InstallationConfiguration configuration = in.readBeamable(InstallationConfiguration.class);
                apps.put(configuration.appRootObjectId(), new InstalledYouniversalApp(configuration.appRootObjectId(),
                        configuration.appDescriptor(), configuration.targetVersion(), false));
            }
            case "779,4984/2" -> {
                InstalledYouniversalApp app = installed(in.readLong());
                apps.remove(app.appRootObjectId());
                for (Incident incident : incidents.getOrDefault(app.appRootObjectId(), List.of())) {
                    incident.undo(new UninstallContext(app));
                }
                incidents.remove(app.appRootObjectId());
            }
            case "779,4984/4" -> {
                InstalledYouniversalApp app = installed(in.readLong());
                apps.put(app.appRootObjectId(), new InstalledYouniversalApp(app.appRootObjectId(), app.appDescriptor(),
                        catalogued(app).getVersion(), app.isBroken()));
            }
            case "779,4984/6" -> writeList(out, catalogue);
            case "779,4984/10" -> {
                long appId = in.readLong();
                String dynamicActorId = in.readString();
                ActorAddress actorAddress = PlatformUtils.computeActorAddressPrefixForApp(address, new Uri(""), appId)
                        .actorAddressOf(dynamicActorId);
                runningActors.computeIfAbsent(appId, id -> new ArrayList<>()).add(new RunningActor(actorAddress, dynamicActorId));
            }
            case "779,4984/11" -> {
                long appId = in.readLong();
                in.readString(); // the script id
                String dynamicActorId = in.readString();
                runningActors.getOrDefault(appId, new ArrayList<>()).removeIf(actor -> actor.componentId().equals(dynamicActorId));
            }
            case "779,4984/13" -> incidents.computeIfAbsent(in.readLong(), id -> new ArrayList<>()).add(in.readBeamable(Incident.class));
            case "779,4984/14" -> incidents.getOrDefault(in.readLong(), new ArrayList<>()).remove(in.<Incident>readBeamable(Incident.class));
            case "779,4984/3/1" -> {
                Beamable value = properties.get(List.of(in.readLong(), in.readString(), in.readString()));
                out.writeBoolean(value != null);
                if (value != null) {
                    out.writeBeamable(value);
                }
            }
            case "779,4984/3/2" -> properties.put(List.of(in.readLong(), in.readString(), in.readString()), in.readBeamable(Beamable.class));
            case "779,4984/3/3" -> properties.remove(List.of(in.readLong(), in.readString(), in.readString()));
            case "779,4984/3/4" -> {
                List<Object> namespace = List.of(in.readLong(), in.readString());
                properties.keySet().removeIf(key -> key.subList(0, 2).equals(namespace));
            }
            case "779,4984/3/5" -> virtualPropertiesApps.add(in.readLong());
            case "779,4984/7/1" -> {
                long appId = in.readLong();
                permissions.computeIfAbsent(appId, id -> new ArrayList<>()).add(new Permission(
                        PlatformUtils.createPermissionName(appId, in.readString()), in.readString(), in.readBeamable(PermissionType.class)));
            }
            case "779,4984/7/2" -> writeList(out, permissions.getOrDefault(in.readLong(), List.of()));
            case "779,4984/9/1" -> writeList(out, apps.values());
            case "779,4984/9/2" -> out.writeBeamable(installed(in.readLong()));
            case "779,4984/9/3" -> writeList(out, incidents.getOrDefault(in.readLong(), List.of()));
            case "779,4984/9/4" -> writeList(out, runningActors.getOrDefault(in.readLong(), List.of()));
            case "779,4984/9/5" -> {
                InstalledYouniversalApp app = installed(in.readLong());
                out.writeBoolean(catalogued(app).getVersion().major() > app.appVersion().major());
            }
            default -> throw new IOException("Unknown operation " + operationId);
        }
    }

    static void writeList(ValueWriter out, Collection<?> items) throws IOException {
        out.writeBeamable(IList.of(items), (writer, item) -> writer.writeBeamable(item));
    }

    private InstalledYouniversalApp installed(long appId) {
        InstalledYouniversalApp app = apps.get(appId);
        if (app == null) {
            throw new IllegalArgumentException("No app installed with id " + appId);
        }
        return app;
    }

    private AppDescriptor catalogued(InstalledYouniversalApp app) {
        return catalogue.stream().filter(descriptor -> descriptor.appName().equals(app.appDescriptor().appName()))
                .findFirst().orElseThrow();
    }
}
