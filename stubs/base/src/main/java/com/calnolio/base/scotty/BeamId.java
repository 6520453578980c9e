/* Stand-in for the framework (com.calnolio.base): a beam id, the vendor in its upper 32 bits, the type number in the lower. */
package com.calnolio.base.scotty;

public record BeamId(long value) {
}
