/* Stand-in for the framework (com.calnolio.base): a read-only list, beamable as its size and elements. */
package com.calnolio.base.collection.list;

import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RList<E> extends AbstractList<E> implements Beamable {

    public static final BeamInfo<RList> BEAM_INFO = BeamInfo.of(RList.class, 1, 1);

    private final List<E> items;

    RList(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public BeamId beamId() {
        return BEAM_INFO.beamId();
    }
}
