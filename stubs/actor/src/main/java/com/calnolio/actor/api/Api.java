/* Stand-in for the framework (com.calnolio.actor): an API that a proxy implements. */
package com.calnolio.actor.api;

public interface Api {
}
