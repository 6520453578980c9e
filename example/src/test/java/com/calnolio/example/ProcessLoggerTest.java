/*
 * Tests the process logger. Each test instance starts a logger at a fresh UUID address and logs
 * one install process, joining every call in order: two entries, progress, debug details and a
 * subprocess. Every test therefore streams back the same eight items. stream collects items by
 * subscribing with an offset token and joining the subscription, and lines renders each item as
 * its type, a space and its text.
 */
package com.calnolio.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calnolio.actor.ActorAddress;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.time.LocalDateTime;
import com.calnolio.platform.ProcessLoggerActor;
import com.calnolio.platform_api.ProcessLoggerActorApi;
import com.calnolio.platform_api.processlogger.ProcessLogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ProcessLoggerTest {

    private final ProcessLoggerActorApi logger;

    ProcessLoggerTest() {
        ActorAddress address = ActorAddress.of(UUID.randomUUID().toString(), "ProcessLogger");
        ProcessLoggerActor.start(address);
        logger = ProcessLoggerActorApi.of(address);
        // One fixed timestamp is used for the subprocess and both stops; no test checks it.
        LocalDateTime now = new LocalDateTime(java.time.LocalDateTime.of(2026, 12, 16, 12, 0));
        logger.addProcess("install").join();
        logger.log("install", ProcessLogLevel.INFO, "Downloading").join();
        logger.log("install", ProcessLogLevel.WARNING, "Disk almost full", "3 MB left").join();
        logger.updateProgress("install", "50%").join();
        logger.setDebugDetails("install", "cache in /tmp").join();
        logger.addSubProcess("unpack", "Unpacking", now).join();
        logger.stopSubProcess("unpack", now).join();
        logger.stopProcess("install", now).join();
    }

    private List<ProcessLogItem> stream(String offsetToken) {
        List<ProcessLogItem> items = new ArrayList<>();
        // Joining makes sure every item has been added before the list is returned.
        logger.requestLogEntries(offsetToken).subscribe(items::add).join();
        return items;
    }

    private static List<String> lines(List<ProcessLogItem> items) {
        return items.stream().map(item -> item.type() + " " + item.textValue()).toList();
    }

    @Test
    void aLoggedProcessStreamsBackItsItemsWithTypesTextsAndALogEntrysLevel() {
        List<ProcessLogItem> items = stream(null);
        // The process and the subprocess both appear as SUB_PROCESS, the first by id and the
        // second by description. A detail is appended after ": ". Both stops appear as FINISHED
        // with their ids.
        assertEquals(List.of("SUB_PROCESS install", "LOG_ENTRY Downloading", "LOG_ENTRY Disk almost full: 3 MB left",
                "PROGRESS 50%", "DEBUG_DETAILS cache in /tmp", "SUB_PROCESS Unpacking", "FINISHED unpack", "FINISHED install"),
                lines(items));
        // Item 2 is the warning entry, whose level travels as its additional data.
        assertEquals(ProcessLogLevel.WARNING, items.get(2).getAdditionalData(ProcessLogLevel.class));
    }

    @Test
    void streamingFromALaterOffsetGivesOnlyTheLaterItems() {
        // Token "6" skips the first six items and leaves the two FINISHED items. An empty token
        // streams all eight, just as null does.
        assertEquals(List.of("FINISHED unpack", "FINISHED install"), lines(stream("6")));
        assertEquals(8, stream("").size());
    }

    @Test
    void anItemWithoutAdditionalDataThrowsWhenAskedForIt() {
        // Token "3" starts at the fourth item, PROGRESS 50%, which carries no level.
        ProcessLogItem progress = stream("3").get(0);
        assertFalse(progress.hasAdditionalData(ProcessLogLevel.class));
        assertThrows(IllegalStateException.class, () -> progress.getAdditionalData(ProcessLogLevel.class));
    }
}
