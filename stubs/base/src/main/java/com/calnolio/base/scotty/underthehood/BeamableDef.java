/* Stand-in for the framework (com.calnolio.base): how a beamable class is read and written, found through the agents. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.LongStream;

public final class BeamableDef<T> {

    private static final List<ScottysAgent> AGENTS = ServiceLoader.load(ScottysAgent.class).stream()
            .map(ServiceLoader.Provider::get).toList();

    private static final Map<Long, BeamableDef<?>> DEFS = new ConcurrentHashMap<>();

    final BeamInfo<T> info;

    final String name;

    final Map<String, Type> fields = new LinkedHashMap<>();

    BeamId superClass;

    Reader<T> reader;

    Writer writer;

    BeamableDef(BeamInfo<T> info, String name) {
        this.info = info;
        this.name = name;
    }

    /**
     * Asks the agent that manages the id for its def; fails where no agent manages it.
     */
    public static BeamableDef<?> forBeamId(long beamId) {
        BeamableDef<?> def = DEFS.get(beamId);
        if (def == null) {
            for (ScottysAgent agent : AGENTS) {
                if (LongStream.of(agent.getManagedBeamIds()).anyMatch(id -> id == beamId)) {
                    def = agent.load(beamId);
                }
            }
            if (def == null) {
                throw new IllegalStateException("No agent manages beam id " + beamId);
            }
            DEFS.put(beamId, def);
        }
        return def;
    }

    public BeamableDef<T> superClass(BeamId superClass) {
        this.superClass = superClass;
        return this;
    }

    public BeamableDef<T> field(int version, String name, Type type) {
        fields.put(name, type);
        return this;
    }

    public BeamableDef<T> read(Reader<T> reader) {
        this.reader = reader;
        return this;
    }

    public BeamableDef<T> write(Writer writer) {
        this.writer = writer;
        return this;
    }

    public interface Reader<T> {

        T read(BeamableObjectReader reader) throws IOException;
    }

    public interface Writer {

        void write(Object value, ValueWriter writer) throws IOException;
    }
}
