/* Stand-in for the framework (com.calnolio.actor): the API of an actor, reached at its address. */
package com.calnolio.actor.api;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.underthehood.ActorRegistry;

import java.util.function.Function;

public interface ActorApi extends Api {

    /**
     * Keeps one proxy per address and API class.
     */
    static <T extends ActorApi> T getOrCreateApi(ActorAddress address, Class<T> apiClass, Function<ActorAddress, ? extends T> proxyFactory) {
        return ActorRegistry.getOrCreateApi(address, apiClass, proxyFactory);
    }
}
