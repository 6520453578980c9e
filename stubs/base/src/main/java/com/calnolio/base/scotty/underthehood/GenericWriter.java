/* Stand-in for the framework (com.calnolio.base): writes one value, such as an element of a list or a map. */
package com.calnolio.base.scotty.underthehood;

import java.io.IOException;

public interface GenericWriter<T> {

    void write(ValueWriter writer, T value) throws IOException;
}
