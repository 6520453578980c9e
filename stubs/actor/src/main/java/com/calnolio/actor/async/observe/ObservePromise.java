/* Stand-in for the framework (com.calnolio.actor): the result of an observed call. */
package com.calnolio.actor.async.observe;

import com.calnolio.actor.async.Promise;

public class ObservePromise<T> extends Promise<T> {
}
