/* Stand-in for the framework (com.calnolio.actor): numbers an API member, with no behaviour. */
package com.calnolio.actor.annotation;

public @interface Observe {

    int value();
}
