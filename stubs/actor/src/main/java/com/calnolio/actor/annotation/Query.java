/* Stand-in for the framework (com.calnolio.actor): numbers an API member, with no behaviour. */
package com.calnolio.actor.annotation;

public @interface Query {

    int value();
}
