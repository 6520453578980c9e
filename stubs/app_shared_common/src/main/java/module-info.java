/* Stand-in for the framework module com.calnolio.app_shared_common: the platform's shared enums. */
module com.calnolio.app_shared_common {
    requires transitive com.calnolio.base;

    exports com.calnolio.api.permission;
    exports com.calnolio.api.processlogger;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.api._ScottysAgent;
}
