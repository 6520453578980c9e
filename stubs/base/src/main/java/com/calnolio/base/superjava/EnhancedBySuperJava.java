/* Stand-in for the framework (com.calnolio.base): a SuperJava marker, with no behaviour. */
package com.calnolio.base.superjava;

public @interface EnhancedBySuperJava {
}
