/* Stand-in for the framework (com.calnolio.base): the declared type of a beamable field. */
package com.calnolio.base.scotty.underthehood;

public record Type(String name, Type... parameters) {
}
