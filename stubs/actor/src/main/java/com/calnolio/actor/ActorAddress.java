/* Stand-in for the framework (com.calnolio.actor): an actor's address, a path of names printed as a/b/c. */
package com.calnolio.actor;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.DeeplyImmutableBeamable;

import java.util.List;
import java.util.stream.Stream;

public record ActorAddress(List<String> names) implements DeeplyImmutableBeamable {

    public static final BeamInfo<ActorAddress> BEAM_INFO = BeamInfo.of(ActorAddress.class, 2, 1);

    public static ActorAddress of(String... names) {
        return new ActorAddress(List.of(names));
    }

    public ActorAddress actorAddressOf(String child) {
        return new ActorAddress(Stream.concat(names.stream(), Stream.of(child)).toList());
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @Override
    public String toString() {
        return String.join("/", names);
    }
}
