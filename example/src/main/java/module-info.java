/**
 * Requires the platform and provides _ScottysAgent as the ScottysAgent service.
 */
module com.calnolio.example {
    requires com.calnolio.platform;

    provides com.calnolio.base.scotty.underthehood.ScottysAgent with com.calnolio.example._ScottysAgent;
}
