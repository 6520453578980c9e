/* Stand-in for the framework (com.calnolio.actor): an actor that receives the calls delivered to its address. */
package com.calnolio.actor;

import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;

import java.io.IOException;

public interface Actor {

    /**
     * Reads the operation's arguments and writes its reply.
     */
    void receive(String operationId, ValueReader arguments, ValueWriter reply) throws IOException;
}
