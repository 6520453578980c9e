/* Stand-in for the framework (com.calnolio.actor): the superclass of generated actor API proxies. */
package com.calnolio.actor.underthehood;

import com.calnolio.actor.ActorAddress;

public abstract class AbstractActorApiProxy extends AbstractApiProxy {

    protected AbstractActorApiProxy(ActorAddress address) {
        super(address, null);
    }
}
