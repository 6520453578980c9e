/*
 * Runs the apps API end to end against a world named "world" whose catalogue holds Notes and Chat,
 * and prints each result. Every call returns a promise that is joined at once, so each step
 * finishes before the next begins and the output follows the order of the calls. App 42 is Notes:
 * it is installed below its catalogue version, updated, and used for dynamic actors, incidents,
 * properties and permissions before being uninstalled. App 43 is Chat, installed at its catalogue
 * version. Last, the example starts a process logger at a separate address, logs one process with
 * a subprocess, and streams every entry back.
 */
package com.calnolio.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.app_base.AppContext;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.io.Uri;
import com.calnolio.base.time.LocalDateTime;
import com.calnolio.platform.ProcessLoggerActor;
import com.calnolio.platform.YouniversalAppsActor;
import com.calnolio.platform_api.InstalledYouniversalApp;
import com.calnolio.platform_api.PlatformUtils;
import com.calnolio.platform_api.ProcessLoggerActorApi;
import com.calnolio.platform_api.Properties;
import com.calnolio.platform_api.YouniversalAppsActorApi;
import com.calnolio.platform_api.details.AppDetailsApi;
import com.calnolio.platform_api.details.RunningActor;
import com.calnolio.platform_api.incident.Incident;
import com.calnolio.platform_api.parameters.InstallationConfiguration;
import com.calnolio.platform_api.permission.PermissionsApi;

/**
 * Starts the platform stand-in with a catalogue of two apps and then, as an app would, runs each job of the
 * API once, printing what comes back; last, it logs a process and prints its log as streamed back.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) {
        // Notes at 2.0.0 in the catalogue is the version that updateApp later gives app 42.
        AppDescriptor notes = new AppDescriptor("Notes", new AppVersion(2, 0, 0));
        AppDescriptor chat = new AppDescriptor("Chat", new AppVersion(1, 4, 0));
        YouniversalAppsActor.start("world", notes, chat);

        ActorAddress address = YouniversalAppsActorApi.createActorAddress("world");
        YouniversalAppsActorApi apps = YouniversalAppsActorApi.of(address);
        // Prints true when the proxy is kept per address, which AppsActorTest asserts with
        // assertSame.
        System.out.println("apps actor at " + address + ", one proxy per address: " + (apps == YouniversalAppsActorApi.of(address)));
        System.out.println("available apps: " + apps.availableApps().join());

        // Target 1.0.0 is below the catalogue's 2.0.0, so isNewMajorVersionAvailable(42) is
        // expected to print true here and false after the update.
        apps.installApp(InstallationConfiguration.of(notes, 42).withTargetVersion(new AppVersion(1, 0, 0))
                .withParameter("logLevel", ProcessLogLevel.WARNING)).join();
        // Without withTargetVersion the target is the descriptor's own version, so Chat is
        // installed at 1.4.0.
        apps.installApp(InstallationConfiguration.of(chat, 43)).join();
        AppDetailsApi details = apps.appDetails();
        System.out.println("installed: " + details.installedApps().join().stream().map(Example::describe).toList());
        System.out.println("app 42: " + describe(details.getInstalledApp(42).join())
                + ", new major version available: " + details.isNewMajorVersionAvailable(42).join());
        apps.updateApp(42).join();
        System.out.println("updated app 42: " + describe(details.getInstalledApp(42).join())
                + ", new major version available: " + details.isNewMajorVersionAvailable(42).join());

        // The tests show the actor running at the apps actor's address followed by "42" and
        // "indexer".
        apps.startDynamicActor(42, "indexer", "{\"script\": \"index.js\"}", null).join();
        System.out.println("running actors of app 42: " + details.getRunningActors(42).join().stream().map(RunningActor::actorAddress).toList());
        // Stops the actor by its name; the list printed next is expected to be empty.
        apps.stopDynamicActor(42, "index.js", "indexer").join();
        System.out.println("running actors after stopping the indexer: " + details.getRunningActors(42).join());

        DynamicActorIncident incident = new DynamicActorIncident("indexer");
        // Two incidents are added and only the first is removed below, so just the thumbnailer's
        // description is printed.
        apps.addIncident(42, incident, "started by the example").join();
        apps.addIncident(42, new DynamicActorIncident("thumbnailer"), "started by the example").join();
        apps.removeIncident(42, incident, "stopped by the example").join();
        // Each description is the incident type's name followed by the actor id.
        System.out.println("incidents of app 42: " + details.getIncidents(42).join().stream().map(i -> i.getDescription("en")).toList());

        Properties properties = apps.properties();
        properties.setProperty(42, "settings", "logLevel", ProcessLogLevel.INFO).join();
        properties.setProperty(42, "cache", "version", new AppVersion(1, 0, 0)).join();
        System.out.println("property settings/logLevel: " + properties.getProperty(42, "settings", "logLevel").join());
        // After removing this property and the whole cache namespace, both lookups below are
        // expected to print null.
        properties.removeProperty(42, "settings", "logLevel").join();
        properties.removeNamespace(42, "cache").join();
        properties.enableVirtualProperties(42).join();
        System.out.println("after removing it and the namespace cache: " + properties.getProperty(42, "settings", "logLevel").join()
                + ", " + properties.getProperty(42, "cache", "version").join());

        PermissionsApi permissions = apps.permissions();
        // The stored permission is named "42/read", the oid and name joined with a slash.
        permissions.addAppPermission(42, "read", "Read notes", PermissionType.READ).join();
        System.out.println("permissions of app 42: " + permissions.getPermissionsForApp(42).join());

        System.out.println("uninstalling app 42:");
        // Uninstalling undoes the incidents still held by app 42, so the thumbnailer's undo line
        // is expected here; afterwards only Chat is listed.
        apps.uninstallApp(42).join();
        System.out.println("installed: " + details.installedApps().join().stream().map(Example::describe).toList());

        // As PlatformUtilsTest shows, the prefix is the apps actor's names followed by the
        // non-empty path segments and then "42"; the permission name is "42/read" and the worker
        // namespace is "model/42".
        System.out.println("actor address prefix of app 42 at /notes/main: "
                + PlatformUtils.computeActorAddressPrefixForApp(address, new Uri("/notes/main"), 42)
                + ", permission name: " + PlatformUtils.createPermissionName(42, "read")
                + ", worker namespace: " + PlatformUtils.getWorkerNamespace(new AppContext("model", 42)));

        ActorAddress loggerAddress = ActorAddress.of("world", "ProcessLogger");
        // The logger gets its own address and must be started before a proxy at that address can
        // reach it.
        ProcessLoggerActor.start(loggerAddress);
        ProcessLoggerActorApi logger = ProcessLoggerActorApi.of(loggerAddress);
        // One timestamp serves the subprocess start and both stops.
        LocalDateTime now = new LocalDateTime(java.time.LocalDateTime.now());
        // The process is added before anything is logged for it; the entries stream back in the
        // order of these calls.
        logger.addProcess("install Chat").join();
        logger.log("install Chat", ProcessLogLevel.INFO, "Downloading Chat").join();
        logger.updateProgress("install Chat", "50%").join();
        logger.addSubProcess("unpack", "Unpacking Chat", now).join();
        logger.log("install Chat", ProcessLogLevel.WARNING, "Disk almost full", "3 MB left").join();
        logger.stopSubProcess("unpack", now).join();
        logger.setDebugDetails("install Chat", "unpacked to /apps/43").join();
        logger.stopProcess("install Chat", now).join();
        System.out.println("process log:");
        // A null offset streams every entry. Only log entries carry a ProcessLogLevel, so the
        // other items print without one. Joining the subscription makes every line print before
        // main returns.
        logger.requestLogEntries(null).subscribe(item -> System.out.println("   " + item.type() + " " + item.textValue()
                + (item.hasAdditionalData(ProcessLogLevel.class) ? " " + item.getAdditionalData(ProcessLogLevel.class) : ""))).join();
    }

    /**
     * Formats an app as its root object id, name and version, for example "43 Chat" followed by
     * Chat's version.
     */
    private static String describe(InstalledYouniversalApp app) {
        return app.appRootObjectId() + " " + app.appDescriptor().appName() + " " + app.appVersion();
    }
}
