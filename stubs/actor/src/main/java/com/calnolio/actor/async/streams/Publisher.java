/* Stand-in for the framework (com.calnolio.actor): a stream of items from an actor. */
package com.calnolio.actor.async.streams;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public interface Publisher<T> {

    /**
     * Delivers the call and hands each item of the reply to the subscriber; completes when all are handed on,
     * or fails with the call.
     */
    CompletableFuture<Void> subscribe(Consumer<? super T> subscriber);
}
