/* Stand-in for the framework (com.calnolio.base): a beamable value that never changes. */
package com.calnolio.base.scotty;

public interface DeeplyImmutableBeamable extends Beamable {
}
