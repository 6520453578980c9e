/* Stand-in for the platform's server side: its two actors, plain and in memory. */
module com.calnolio.platform {
    requires transitive com.calnolio.platform_api;
    requires transitive com.calnolio.actor;
    requires transitive com.calnolio.app_descriptor;
    requires transitive com.calnolio.app_shared_common;

    exports com.calnolio.platform;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.platform._ScottysAgent;
}
