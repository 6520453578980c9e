/* Stand-in for the framework (com.calnolio.actor): writes a call's arguments. */
package com.calnolio.actor.underthehood;

import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.IOException;

public interface ArgumentWriter {

    void write(ValueWriter writer) throws IOException;
}
