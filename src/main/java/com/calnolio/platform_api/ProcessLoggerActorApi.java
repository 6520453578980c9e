/*
 * Declares the remote calls an actor accepts for tracking processes and sub-processes: registering
 * them, logging at a level, updating progress and debug details, and stopping them with a
 * timestamp. Each command returns a Promise<Void>, while requestLogEntries streams ProcessLogItem
 * values through a Publisher, starting from an offset token. of() gets a proxy that implements
 * this interface for a given actor address.
 */
package com.calnolio.platform_api;

import mivevan.com.calnolio.platform_api._ProcessLoggerActorApiProxy;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.annotation.ActorApiId;
import com.calnolio.actor.annotation.Command;
import com.calnolio.actor.annotation.Downstream;
import com.calnolio.actor.api.ActorApi;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.streams.Publisher;
import com.calnolio.api.processlogger.ProcessLogLevel;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.time.LocalDateTime;
import com.calnolio.document.locale.UIText;
import com.calnolio.platform_api.processlogger.ProcessLogItem;

@ActorApiId(vendorId = 779, classId = 6213)
@EnhancedBySuperJava
public interface ProcessLoggerActorApi extends ActorApi {

    @Command(1)
    Promise<Void> addProcess(String processId);

    /**
     * The two log overloads carry distinct command numbers, 2 and 3. The numbers identify each
     * call, not the Java signatures.
     */
    @Command(2)
    Promise<Void> log(String processId, ProcessLogLevel level, @UIText(UIText.Language.EN) String enDescription);

    @Command(3)
    Promise<Void> log(String processId, ProcessLogLevel level, @UIText(UIText.Language.EN) String enDescription, String detailedInfo);

    @Command(4)
    Promise<Void> updateProgress(String processId, String detailedInfo);

    @Command(5)
    Promise<Void> setDebugDetails(String processId, String debugInfo);

    @Command(6)
    Promise<Void> addSubProcess(String subProcessId, @UIText(UIText.Language.EN) String enSubProcessDescription, LocalDateTime createdOn);

    @Command(7)
    Promise<Void> stopSubProcess(String subProcessId, LocalDateTime stoppedOn);

    @Command(8)
    Promise<Void> stopProcess(String processId, LocalDateTime stoppedOn);

    @Downstream(9)
    Publisher<ProcessLogItem> requestLogEntries(String offsetToken);

    @GeneratedBySuperJava
    static ProcessLoggerActorApi of(ActorAddress targetActorAddress) {
        // Delegates to ActorApi.getOrCreateApi, passing the proxy constructor as the factory.
        return ActorApi.getOrCreateApi(targetActorAddress, ProcessLoggerActorApi.class, _ProcessLoggerActorApiProxy::new);
    }

}
