/* Stand-in for the framework (com.calnolio.base): a read-only map, beamable as its size and entries. */
package com.calnolio.base.collection.map;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class RMap<K, V> extends AbstractMap<K, V> implements Beamable {

    public static final BeamInfo<RMap> BEAM_INFO = BeamInfo.of(RMap.class, 1, 2);

    final Map<K, V> entries = new LinkedHashMap<>();

    RMap() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
