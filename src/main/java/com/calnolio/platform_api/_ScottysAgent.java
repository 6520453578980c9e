/*
 * Registers the serialization definitions for LogEntry and InstalledYouniversalApp with the beam
 * system. getManagedBeamIds lists the 64-bit ids it answers for. load maps each of those ids back
 * to a definition built by ScottysAgent.register, which names the parent type, the fields with
 * their types, and a reader and writer that call the class's reading constructor and its static
 * $write. Any id not listed yields null.
 */
package com.calnolio.platform_api;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableDef;
import com.calnolio.base.scotty.underthehood.PersistentDeeplyImmutableBeamableValue;
import com.calnolio.base.scotty.underthehood.ScottysAgent;
import com.calnolio.base.scotty.underthehood.Types;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.time.InstantInMillis;

@GeneratedBySuperJava
public final class _ScottysAgent implements ScottysAgent {

    public long[] getManagedBeamIds() {
        // (779 << 32) + 4381 for LogEntry, (779 << 32) + 5400 for InstalledYouniversalApp
        return new long[]{
                3345779527965L,
                3345779528984L,
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked", "Convert2MethodRef", "StringEquality"})
    public BeamableDef<?> load(long beamId) {
        // The id comes apart into two ints, and only the pair 779 plus a known type number gives a
        // definition. For example, 3345779528984, built as (779 << 32) + 5400, selects
        // InstalledYouniversalApp.
        int[] id = ScottysAgent.splitBeamId(beamId);
        if (id[0] == 779)
            switch (id[1]) {
                case 4381:
                    return ScottysAgent.register(LogEntry.BEAM_INFO, "LogEntry")
                            .superClass(FacelessBeamableValue.BEAM_INFO.beamId())
                            .field(0, "logTime", InstantInMillis.BEAM_INFO.type)
                            .field(0, "logText", Types.STRING)
                            .read(reader -> new LogEntry(reader))
                            .write((value, writer) -> LogEntry.$write((LogEntry) value, writer));
                case 5400:
                    return ScottysAgent.register(InstalledYouniversalApp.BEAM_INFO, "InstalledYouniversalApp")
                            .superClass(PersistentDeeplyImmutableBeamableValue.BEAM_INFO.beamId())
                            .field(0, "appObjectId", Types.LONG)
                            .field(0, "appVersion", AppVersion.BEAM_INFO.type)
                            .field(0, "appDescriptor", AppDescriptor.BEAM_INFO.type)
                            .field(0, "broken", Types.BOOLEAN)
                            .read(reader -> new InstalledYouniversalApp(reader))
                            .write((value, writer) -> InstalledYouniversalApp.$write((InstalledYouniversalApp) value, writer));
                // A namespace of 779 with an unlisted type number also yields null, the same as a
                // foreign namespace.
                default:
                    return null;
            }
        else {
            return null;
        }
    }
}
