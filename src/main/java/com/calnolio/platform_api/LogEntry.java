/*
 * Holds one immutable log line, pairing an InstantInMillis timestamp with its text. It travels
 * through the beamable serialization path: the reader constructor restores the fields in the same
 * order in which $write emits them. Equality and hashing compare both fields.
 */
package com.calnolio.platform_api;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.FacelessBeamableValue;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.base.time.InstantInMillis;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class LogEntry extends FacelessBeamableValue {

    public static final BeamInfo<LogEntry> BEAM_INFO = BeamInfo.of(LogEntry.class, 779, 4381); //$SuperJava

    @NotNull
    private final InstantInMillis logTime;

    @NotNull
    private final String logText;

    @EnhancedBySuperJava
    public LogEntry(@NotNull InstantInMillis logTime, @NotNull String logText) {
        this.logTime = logTime;                                 //$SuperJava
        this.logText = logText;                                 //$SuperJava
        BEAM_INFO.validate(this);
    }

    @NotNull
    public InstantInMillis logTime() {
        return logTime;
    }

    @NotNull
    public String logText() {
        return logText;
    }

    @GeneratedBySuperJava
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }

    @GeneratedBySuperJava
    protected LogEntry(BeamableObjectReader reader) throws IOException {
        super(reader);
        ValueReader valueReader = reader.position("logTime");
        logTime = valueReader.readBeamableParticle(InstantInMillis.BEAM_INFO);
        logText = valueReader.readString();
        reader.validate(this, BEAM_INFO);
    }

    @GeneratedBySuperJava
    protected static void $write(LogEntry entry, ValueWriter writer) throws IOException {
        // Each write call pairs with a read call in the reader constructor (particle with
        // particle, string with string), so changing one side requires the same change on the
        // other.
        writer.writeBeamableParticle(entry.logTime).writeString(entry.logText);
    }

    @Override
    @GeneratedBySuperJava
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogEntry that = (LogEntry) o;
        return Objects.equals(logTime, that.logTime) && Objects.equals(logText, that.logText);
    }

    @Override
    @GeneratedBySuperJava
    public int hashCode() {
        return Objects.hash(logTime, logText);
    }

}
