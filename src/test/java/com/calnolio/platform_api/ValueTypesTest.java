/*
 * Checks that platform value types survive a round trip through the serialization layer. travel
 * writes a value as beamable bytes and reads them back as the value's own class, which needs an
 * agent that registered that class. Records and enum constants are compared with equals.
 * Permission and InstallationConfiguration are checked field by field. The last test shows that
 * withTargetVersion changes the configuration it is called on.
 */
package com.calnolio.platform_api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calnolio.actor.ActorAddress;
import com.calnolio.api.permission.PermissionType;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.time.InstantInMillis;
import com.calnolio.platform_api.details.RunningActor;
import com.calnolio.platform_api.incident.CoreIncidents;
import com.calnolio.platform_api.parameters.InstallationConfiguration;
import com.calnolio.platform_api.permission.Permission;
import com.calnolio.platform_api.processlogger.EntryType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ValueTypesTest {

    private static final AppDescriptor NOTES = new AppDescriptor("Notes", new AppVersion(1, 2, 3));

    private static Object travel(Object value) throws IOException {
        ValueWriter writer = new ValueWriter();
        writer.writeBeamable(value);
        // Reads with value.getClass(), so the reader is asked for the exact class that was
        // written.
        return new ValueReader(writer.toByteArray()).readBeamable(value.getClass());
    }

    @Test
    void valueTypesTravelIntactThroughTheirAgents() throws IOException {
        // Copied into an ArrayList because the List.of result cannot be added to.
        List<Object> values = new ArrayList<>(List.of(
                new InstalledYouniversalApp(7, NOTES, new AppVersion(2, 0, 0), true),
                new LogEntry(new InstantInMillis(1_700_000_000_000L), "installed"),
                new RunningActor(ActorAddress.of("world", "YouniversalAppsActor", "7"), "indexer")));
        // Every constant of both enums makes the trip, not just one sample.
        values.addAll(List.of(CoreIncidents.values()));
        values.addAll(List.of(EntryType.values()));
        for (Object value : values) {
            assertEquals(value, travel(value));
        }
    }

    @Test
    void permissionTravelsWithItsDisplayNameAndType() throws IOException {
        // The three fields are asserted after the trip instead of comparing the whole object.
        Permission permission = (Permission) travel(new Permission("7/read", "Read notes", PermissionType.WRITE));
        assertEquals(List.of("7/read", "Read notes", PermissionType.WRITE),
                List.of(permission.value(), permission.displayName(), permission.permissionType()));
    }

    @Test
    void installationConfigurationTravelsWithItsParameterAndTargetVersion() throws IOException {
        InstallationConfiguration configuration = (InstallationConfiguration) travel(InstallationConfiguration.of(NOTES, 7)
                .withTargetVersion(new AppVersion(2, 0, 0))
                .withParameter("logLevel", ProcessLogLevel.WARNING));
        assertEquals(NOTES, configuration.appDescriptor());
        assertEquals(7, configuration.appRootObjectId());
        assertEquals(Map.of("logLevel", ProcessLogLevel.WARNING), configuration.installationParameters());
        assertEquals(new AppVersion(2, 0, 0), configuration.targetVersion());
    }

    @Test
    void targetVersionIsTheDescriptorsUntilWithTargetVersionChangesIt() {
        InstallationConfiguration configuration = InstallationConfiguration.of(NOTES, 7);
        // Until changed, the target is the descriptor's version, 1.2.3.
        assertEquals(NOTES.getVersion(), configuration.targetVersion());
        // The return value is ignored, so the assertion below passes only if withTargetVersion
        // changes this configuration itself.
        configuration.withTargetVersion(new AppVersion(2, 0, 0));
        assertEquals(new AppVersion(2, 0, 0), configuration.targetVersion());
    }
}
