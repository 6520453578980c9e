/* Stand-in for the framework (com.calnolio.base): an enum that the serializer writes by constant name. */
package com.calnolio.base.scotty;

public interface BeamableEnum extends Beamable {
}
