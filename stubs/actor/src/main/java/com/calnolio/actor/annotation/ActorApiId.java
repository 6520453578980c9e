/* Stand-in for the framework (com.calnolio.actor): identifies an actor API, with no behaviour. */
package com.calnolio.actor.annotation;

public @interface ActorApiId {

    int vendorId();

    int classId();
}
