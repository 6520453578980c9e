/* Stand-in for the framework module com.calnolio.app_descriptor: an app's descriptor. */
module com.calnolio.app_descriptor {
    requires transitive com.calnolio.app_base;

    exports com.calnolio.app_descriptor;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.app_descriptor._ScottysAgent;
}
