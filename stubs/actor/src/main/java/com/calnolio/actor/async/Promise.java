/* Stand-in for the framework (com.calnolio.actor): the result of a call. */
package com.calnolio.actor.async;

import java.util.concurrent.CompletableFuture;

public class Promise<T> extends CompletableFuture<T> {
}
