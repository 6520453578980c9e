/* Stand-in for the framework (com.calnolio.actor): the superclass of generated API proxies. */
package com.calnolio.actor.underthehood;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.async.observe.ObservePromise;
import com.calnolio.actor.async.streams.Publisher;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.scotty.underthehood.GenericReader;
import com.calnolio.base.scotty.underthehood.ValueReader;

public abstract class AbstractApiProxy {

    protected final ActorAddress targetAddress;

    private final String infix;

    protected AbstractApiProxy(ActorAddress targetAddress, String firmwareVersion) {
        this.targetAddress = targetAddress;
        this.infix = null;
    }

    /**
     * A sub-API proxy calls its parent's actor, and puts its infix before each of its operation ids.
     */
    protected AbstractApiProxy(AbstractApiProxy parentProxy, String infix) {
        this.targetAddress = parentProxy.targetAddress;
        this.infix = infix;
    }

    protected String createOperationId(String operationId) {
        return infix == null ? operationId : infix + "/" + operationId;
    }

    /**
     * Delivers the call and reads the reply with the reader given (null without one); no actor at the address,
     * or an actor that fails, gives a failed promise.
     */
    protected <T> Promise<T> call(String operationId, ArgumentWriter arguments, GenericReader<T> resultReader) {
        return deliver(new Promise<>(), new ObserveCallParameters(targetAddress, createOperationId(operationId), arguments), resultReader);
    }

    /**
     * Delivers the call; the reply is the list as it stands.
     */
    protected <E> ObservePromise<RList<E>> registerObservableList(ObserveCallParameters parameters, GenericReader<E> elementReader) {
        return deliver(new ObservePromise<>(), parameters, reply -> reply.readBeamable(RList.class, elementReader));
    }

    private static <T, P extends Promise<T>> P deliver(P promise, ObserveCallParameters parameters, GenericReader<T> replyReader) {
        try {
            ValueReader reply = ActorRegistry.deliver(parameters.targetAddress(), parameters.operationId(), parameters.arguments());
            promise.complete(replyReader == null ? null : replyReader.read(reply));
        } catch (Exception e) {
            promise.completeExceptionally(e);
        }
        return promise;
    }

    protected <T> Publisher<T> createRemotePublisher(String operationId, ArgumentWriter arguments, GenericReader<T> itemReader) {
        return subscriber -> registerObservableList(
                new ObserveCallParameters(targetAddress, createOperationId(operationId), arguments), itemReader)
                .thenAccept(items -> items.forEach(subscriber));
    }
}
