/* Stand-in for the framework (com.calnolio.base): an immutable list, the form in which a list is read. */
package com.calnolio.base.collection.list;

import java.util.Collection;

public final class IList<E> extends RList<E> {

    private IList(Collection<? extends E> items) {
        super(items);
    }

    public static <E> IList<E> of(Collection<? extends E> items) {
        return new IList<>(items);
    }
}
