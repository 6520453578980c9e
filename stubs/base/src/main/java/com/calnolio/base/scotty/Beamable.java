/* Stand-in for the framework (com.calnolio.base): a value that the serializer writes under its beam id. */
package com.calnolio.base.scotty;

public interface Beamable {

    BeamId beamId();
}
