/**
 * Declares the platform API module, which reads six other modules, opens six of its packages to
 * any module that reads it, and registers a ScottysAgent service provider from each of those
 * packages.
 */
module com.calnolio.platform_api {
	requires org.jetbrains.annotations;
	requires com.calnolio.actor;
	requires com.calnolio.base;
	requires com.calnolio.app_base;
	requires com.calnolio.app_descriptor;
	requires com.calnolio.app_shared_common;

	exports com.calnolio.platform_api;
	exports com.calnolio.platform_api.permission;
	exports com.calnolio.platform_api.parameters;
	exports com.calnolio.platform_api.incident;
	exports com.calnolio.platform_api.details;
	exports com.calnolio.platform_api.processlogger;

	// A ServiceLoader lookup of ScottysAgent finds all six classes listed here, and only those.
	provides com.calnolio.base.scotty.underthehood.ScottysAgent with
			com.calnolio.platform_api._ScottysAgent,
			com.calnolio.platform_api.details._ScottysAgent,
			com.calnolio.platform_api.permission._ScottysAgent,
			com.calnolio.platform_api.parameters._ScottysAgent,
			com.calnolio.platform_api.incident._ScottysAgent,
			com.calnolio.platform_api.processlogger._ScottysAgent;
}
