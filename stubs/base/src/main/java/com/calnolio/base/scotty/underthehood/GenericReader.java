/* Stand-in for the framework (com.calnolio.base): reads one value, such as an element of a list or a map. */
package com.calnolio.base.scotty.underthehood;

import java.io.IOException;

public interface GenericReader<T> {

    T read(ValueReader reader) throws IOException;
}
