/*
 * Stand-in for the platform's server side: a plain, in-memory ProcessLoggerActor. Each call of
 * ProcessLoggerActorApi appends a log item; requestLogEntries streams the items from an offset.
 */
package com.calnolio.platform;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.underthehood.ActorRegistry;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.platform_api.processlogger.EntryType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProcessLoggerActor implements Actor {

    private final List<LogItem> items = new ArrayList<>();

    private ProcessLoggerActor() {
    }

    public static void start(ActorAddress address) {
        ActorRegistry.register(address, new ProcessLoggerActor());
    }

    @Override
    public synchronized void receive(String operationId, ValueReader in, ValueWriter out) throws IOException {
        switch (operationId) {
            case "779,6213/1" -> items.add(new LogItem(EntryType.SUB_PROCESS, in.readString(), null));
            case "779,6213/2", "779,6213/3" -> {
                in.readString(); // the process id
                ProcessLogLevel level = in.readBeamable(ProcessLogLevel.class);
                String description = in.readString();
                String text = operationId.endsWith("/3") ? description + ": " + in.readString() : description;
                items.add(new LogItem(EntryType.LOG_ENTRY, text, level));
            }
            case "779,6213/4" -> {
                in.readString(); // the process id
                items.add(new LogItem(EntryType.PROGRESS, in.readString(), null));
            }
            case "779,6213/5" -> {
                in.readString(); // the process id
                items.add(new LogItem(EntryType.DEBUG_DETAILS, in.readString(), null));
            }
            case "779,6213/6" -> {
                in.readString(); // the sub-process id
                items.add(new LogItem(EntryType.SUB_PROCESS, in.readString(), null));
            }
            case "779,6213/7", "779,6213/8" -> items.add(new LogItem(EntryType.FINISHED, in.readString(), null));
            case "779,6213/9" -> {
                String offsetToken = in.readString();
                int offset = offsetToken == null || offsetToken.isEmpty() ? 0 : Integer.parseInt(offsetToken);
                YouniversalAppsActor.writeList(out, items.subList(offset, items.size()));
            }
            default -> throw new IOException("Unknown operation " + operationId);
        }
    }
}
