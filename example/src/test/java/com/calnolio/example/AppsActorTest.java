/*
 * Tests the apps API against a fresh world for each test. JUnit creates a new instance per test
 * method, and the constructor starts an apps actor under a random UUID world, so installs,
 * incidents and properties never carry over between tests. Most tests first install Notes as app
 * 42 at version 1.0.0, below the catalogue's 2.0.0, then join every promise before asserting.
 * Calls that fail surface as a CompletionException from join.
 */
package com.calnolio.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnolio.actor.ActorAddress;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.platform.YouniversalAppsActor;
import com.calnolio.platform_api.InstalledYouniversalApp;
import com.calnolio.platform_api.Properties;
import com.calnolio.platform_api.YouniversalAppsActorApi;
import com.calnolio.platform_api.details.AppDetailsApi;
import com.calnolio.platform_api.details.RunningActor;
import com.calnolio.platform_api.parameters.InstallationConfiguration;
import com.calnolio.platform_api.permission.Permission;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.Test;

class AppsActorTest {

    private static final AppDescriptor NOTES = new AppDescriptor("Notes", new AppVersion(2, 0, 0));

    private static final AppDescriptor CHAT = new AppDescriptor("Chat", new AppVersion(1, 4, 0));

    /**
     * Lower than Notes's catalogue version 2.0.0, so an update to a new major version is available
     * after installOldNotes.
     */
    private static final AppVersion OLD = new AppVersion(1, 0, 0);

    /**
     * A random world name gives every test instance its own actor address and state.
     */
    private final String world = UUID.randomUUID().toString();

    private final YouniversalAppsActorApi apps;

    private final AppDetailsApi details;

    /**
     * Runs before every test, because JUnit builds one instance per test method.
     */
    AppsActorTest() {
        YouniversalAppsActor.start(world, NOTES, CHAT);
        apps = YouniversalAppsActorApi.of(YouniversalAppsActorApi.createActorAddress(world));
        details = apps.appDetails();
    }

    private void installOldNotes() {
        apps.installApp(InstallationConfiguration.of(NOTES, 42).withTargetVersion(OLD)
                .withParameter("logLevel", ProcessLogLevel.WARNING)).join();
    }

    @Test
    void theAppsActorIsAddressedUnderItsWorldTreeWithOneProxyPerAddress() {
        ActorAddress address = YouniversalAppsActorApi.createActorAddress(world);
        assertEquals(ActorAddress.of(world, "YouniversalAppsActor"), address);
        assertSame(apps, YouniversalAppsActorApi.of(address));
        assertNotSame(apps, YouniversalAppsActorApi.of(YouniversalAppsActorApi.createActorAddress("elsewhere")));
    }

    @Test
    void installRecordsTheAppAtItsTargetVersion() {
        installOldNotes();
        // Expects the target version OLD, not the catalogue's 2.0.0.
        assertEquals(new InstalledYouniversalApp(42, NOTES, OLD, false), details.getInstalledApp(42).join());
    }

    @Test
    void uninstallRemovesTheAppAndUndoesItsIncidentsWithItAsOwner() {
        installOldNotes();
        apps.addIncident(42, new DynamicActorIncident("indexer"), "started").join();
        // System.out is redirected around the uninstall because undo prints its line there. The
        // finally block restores the console even when join throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            apps.uninstallApp(42).join();
        } finally {
            System.setOut(console);
        }
        // The message supplier shows the captured output only when the assertion fails.
        assertTrue(printed.toString().contains("dynamic actor indexer of Notes"), printed::toString);
        assertEquals(List.of(), details.installedApps().join());
    }

    @Test
    void updateTakesTheCataloguesVersionAndNewMajorVersionIsNoLongerAvailable() {
        installOldNotes();
        assertTrue(details.isNewMajorVersionAvailable(42).join());
        apps.updateApp(42).join();
        // After the update the version equals the catalogue's, here 2.0.0.
        assertEquals(NOTES.getVersion(), details.getInstalledApp(42).join().appVersion());
        assertFalse(details.isNewMajorVersionAvailable(42).join());
    }

    @Test
    void availableAppsAreTheCatalogue() {
        // The catalogue comes back in the order it was passed to start.
        assertEquals(List.of(NOTES, CHAT), apps.availableApps().join());
    }

    @Test
    void aStartedDynamicActorRunsUnderTheAppUntilStopped() {
        installOldNotes();
        apps.startDynamicActor(42, "indexer", "{}", null).join();
        // The expected address is world, YouniversalAppsActor, 42, indexer, as the first test
        // shows the apps actor's address.
        ActorAddress expected = YouniversalAppsActorApi.createActorAddress(world).actorAddressOf("42").actorAddressOf("indexer");
        assertEquals(List.of(new RunningActor(expected, "indexer")), details.getRunningActors(42).join());
        apps.stopDynamicActor(42, "index.js", "indexer").join();
        assertEquals(List.of(), details.getRunningActors(42).join());
    }

    @Test
    void incidentsAreListedUntilRemoved() {
        installOldNotes();
        apps.addIncident(42, new DynamicActorIncident("indexer"), "started").join();
        apps.addIncident(42, new DynamicActorIncident("mailer"), "started").join();
        // Removal works with a new instance because DynamicActorIncident compares by id.
        apps.removeIncident(42, new DynamicActorIncident("indexer"), "stopped").join();
        assertEquals(List.of(new DynamicActorIncident("mailer")), details.getIncidents(42).join());
    }

    @Test
    void propertiesAreKeptPerAppNamespaceAndName() {
        // No app is installed here, yet properties for oid 42 are still stored.
        Properties properties = apps.properties();
        properties.setProperty(42, "settings", "logLevel", ProcessLogLevel.INFO).join();
        properties.setProperty(42, "settings", "theme", ProcessLogLevel.ERROR).join();
        properties.setProperty(42, "cache", "version", OLD).join();
        assertEquals(ProcessLogLevel.INFO, properties.getProperty(42, "settings", "logLevel").join());
        // A different oid with the same namespace and name has no value.
        assertNull(properties.getProperty(43, "settings", "logLevel").join());
        properties.removeProperty(42, "settings", "logLevel").join();
        properties.removeNamespace(42, "cache").join();
        properties.enableVirtualProperties(42).join();
        assertNull(properties.getProperty(42, "settings", "logLevel").join());
        assertNull(properties.getProperty(42, "cache", "version").join());
        // Removing one name and the cache namespace leaves the other name in settings untouched.
        assertEquals(ProcessLogLevel.ERROR, properties.getProperty(42, "settings", "theme").join());
    }

    @Test
    void anAddedPermissionIsNamedAfterItsAppAndObserved() {
        // Like properties, permissions need no installed app.
        apps.permissions().addAppPermission(42, "read", "Read notes", PermissionType.READ).join();
        Permission permission = apps.permissions().getPermissionsForApp(42).join().get(0);
        assertEquals(List.of("42/read", "Read notes", PermissionType.READ),
                List.of(permission.value(), permission.displayName(), permission.permissionType()));
        assertEquals(List.of(), apps.permissions().getPermissionsForApp(43).join());
    }

    @Test
    void installedAppsAreObserved() {
        installOldNotes();
        apps.installApp(InstallationConfiguration.of(CHAT, 43)).join();
        // Apps are listed in install order, and Chat is at its catalogue version because no target
        // was set.
        assertEquals(List.of(new InstalledYouniversalApp(42, NOTES, OLD, false), new InstalledYouniversalApp(43, CHAT, CHAT.getVersion(), false)),
                details.installedApps().join());
    }

    @Test
    void aCallFailsWhereNoActorIsRegisteredOrTheAppWasNeverInstalled() {
        // One call goes to an address where no actor was started; the other asks for oid 7, which
        // was never installed.
        assertThrows(CompletionException.class, () -> YouniversalAppsActorApi.of(ActorAddress.of("nowhere")).availableApps().join());
        assertThrows(CompletionException.class, () -> details.getInstalledApp(7).join());
    }
}
