/* Stand-in for the framework module com.calnolio.actor: actor addresses, API proxies and in-process delivery. */
module com.calnolio.actor {
    requires transitive com.calnolio.base;

    exports com.calnolio.actor;
    exports com.calnolio.actor.annotation;
    exports com.calnolio.actor.api;
    exports com.calnolio.actor.async;
    exports com.calnolio.actor.async.observe;
    exports com.calnolio.actor.async.streams;
    exports com.calnolio.actor.underthehood;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.actor.underthehood._ScottysAgent;
}
