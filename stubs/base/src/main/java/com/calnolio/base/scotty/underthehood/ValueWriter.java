/* Stand-in for the framework (com.calnolio.base): writes values to a byte stream. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.collection.list.RList;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.BeamableEnum;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ValueWriter {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    private final DataOutputStream out = new DataOutputStream(bytes);

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public ValueWriter writeLong(long value) throws IOException {
        out.writeLong(value);
        return this;
    }

    public ValueWriter writeBoolean(boolean value) throws IOException {
        out.writeBoolean(value);
        return this;
    }

    /**
     * Writes the length of the UTF-8 bytes (-1 for null), then the bytes.
     */
    public ValueWriter writeString(String value) throws IOException {
        if (value == null) {
            out.writeInt(-1);
        } else {
            byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
            out.writeInt(utf8.length);
            out.write(utf8);
        }
        return this;
    }

    /**
     * Writes the beam id (0 for null), then the value: an enum by constant name, a list or a map as its size and
     * elements through the writers given, anything else through its def's writer.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ValueWriter writeBeamable(T value, GenericWriter<?>... elementWriters) throws IOException {
        if (value == null) {
            return writeLong(0);
        }
        writeLong(((Beamable) value).beamId().value());
        if (value instanceof BeamableEnum) {
            return writeString(((Enum<?>) value).name());
        }
        if (value instanceof RList<?> list) {
            writeLong(list.size());
            for (Object item : list) {
                ((GenericWriter) elementWriters[0]).write(this, item);
            }
            return this;
        }
        if (value instanceof RMap<?, ?> map) {
            writeLong(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                ((GenericWriter) elementWriters[0]).write(this, entry.getKey());
                ((GenericWriter) elementWriters[1]).write(this, entry.getValue());
            }
            return this;
        }
        return writeBeamableParticle(value);
    }

    /**
     * Writes the value through its def's writer, without beam id.
     */
    public <T> ValueWriter writeBeamableParticle(T value) throws IOException {
        BeamableDef.forBeamId(((Beamable) value).beamId().value()).writer.write(value, this);
        return this;
    }
}
