/* Stand-in for the framework module com.calnolio.base: the serializer, its value types and annotations. */
module com.calnolio.base {
    exports com.calnolio.base.collection.list;
    exports com.calnolio.base.collection.map;
    exports com.calnolio.base.io;
    exports com.calnolio.base.scotty;
    exports com.calnolio.base.scotty.underthehood;
    exports com.calnolio.base.superjava;
    exports com.calnolio.base.time;
    exports com.calnolio.document.locale;

    uses com.calnolio.base.scotty.underthehood.ScottysAgent;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with
            com.calnolio.base.scotty.underthehood._ScottysAgent;
}
