/* Stand-in for the framework (com.calnolio.actor): the in-process registry of actors and of API proxies. */
package com.calnolio.actor.underthehood;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ActorRegistry {

    private static final Map<ActorAddress, Actor> ACTORS = new ConcurrentHashMap<>();

    private static final Map<List<Object>, Object> APIS = new ConcurrentHashMap<>();

    private ActorRegistry() {
    }

    public static void register(ActorAddress address, Actor actor) {
        ACTORS.put(address, actor);
    }

    public static <T> T getOrCreateApi(ActorAddress address, Class<T> apiClass, Function<ActorAddress, ? extends T> proxyFactory) {
        return apiClass.cast(APIS.computeIfAbsent(List.of(address, apiClass), key -> proxyFactory.apply(address)));
    }

    /**
     * Hands the written arguments to the actor at the address and gives a reader of its reply.
     */
    static ValueReader deliver(ActorAddress address, String operationId, ArgumentWriter arguments) throws IOException {
        Actor actor = ACTORS.get(address);
        if (actor == null) {
            throw new IOException("No actor at " + address);
        }
        ValueWriter request = new ValueWriter();
        arguments.write(request);
        ValueWriter reply = new ValueWriter();
        actor.receive(operationId, new ValueReader(request.toByteArray()), reply);
        return new ValueReader(reply.toByteArray());
    }
}
