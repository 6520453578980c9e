/* Stand-in for the framework module com.calnolio.app_base: an app's context and version. */
module com.calnolio.app_base {
    requires transitive com.calnolio.base;

    exports com.calnolio.app_base;
    exports com.calnolio.app_base.context_provider;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.app_base.context_provider._ScottysAgent;
}
