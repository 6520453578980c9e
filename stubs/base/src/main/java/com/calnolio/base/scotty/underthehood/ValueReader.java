/* Stand-in for the framework (com.calnolio.base): reads what ValueWriter wrote, in the same order. */
package com.calnolio.base.scotty.underthehood;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.scotty.BeamInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ValueReader {

    private final DataInputStream in;

    public ValueReader(byte[] bytes) {
        in = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public long readLong() throws IOException {
        return in.readLong();
    }

    public boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public String readString() throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] utf8 = new byte[length];
        in.readFully(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }

    /**
     * Mirrors ValueWriter.writeBeamable: a list is read as an IList, a map as a WMap. Fails where the value is
     * not of the class asked for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T readBeamable(Class<?> expected, GenericReader<?>... elementReaders) throws IOException {
        long beamId = readLong();
        if (beamId == 0) {
            return null;
        }
        BeamableDef<?> def = BeamableDef.forBeamId(beamId);
        Class<?> beamClass = def.info.beamClass();
        Object value;
        if (beamClass.isEnum()) {
            value = Enum.valueOf((Class) beamClass, readString());
        } else if (beamClass == RList.class) {
            List<Object> items = new ArrayList<>();
            for (long size = readLong(); size > 0; size--) {
                items.add(elementReaders[0].read(this));
            }
            value = IList.of(items);
        } else if (beamClass == RMap.class) {
            WMap<Object, Object> map = WMap.of();
            for (long size = readLong(); size > 0; size--) {
                map.inject(elementReaders[0].read(this), elementReaders[1].read(this));
            }
            value = map;
        } else {
            value = readBeamableParticle(def.info);
        }
        if (!expected.isInstance(value)) {
            throw new IOException(beamClass.getName() + " is not a " + expected.getName());
        }
        return (T) value;
    }

    /**
     * Reads a value without beam id, through the def of the info given.
     */
    @SuppressWarnings("unchecked")
    public <T> T readBeamableParticle(BeamInfo<?> info) throws IOException {
        BeamableDef<?> def = BeamableDef.forBeamId(info.beamId().value());
        return (T) def.reader.read(new BeamableObjectReader(def, this));
    }

    /**
     * Reads a presence flag, then the value where there is one.
     */
    public <T> T readNullable(GenericReader<T> reader) throws IOException {
        return readBoolean() ? reader.read(this) : null;
    }
}
