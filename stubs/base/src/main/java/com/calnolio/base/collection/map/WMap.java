/* Stand-in for the framework (com.calnolio.base): a writable map, the form in which a map is read. */
package com.calnolio.base.collection.map;

public final class WMap<K, V> extends RMap<K, V> {

    private WMap() {
    }

    public static <K, V> WMap<K, V> of() {
        return new WMap<>();
    }

    public void inject(K key, V value) {
        entries.put(key, value);
    }
}
