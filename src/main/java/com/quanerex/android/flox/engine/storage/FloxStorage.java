package com.quanerex.android.flox.engine.storage;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Generic storage for the Flox engine, backed by a simple map.
 */
public class FloxStorage<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 8164779137214804898L;
    /**
     * A ConcurrentHashMap rejects null values, so write removes the key instead of storing null.
     */
    private final Map<String, Serializable> storage = new ConcurrentHashMap<>();

    public FloxStorage() {
    }

    /**
     * Raw map: keys must be Strings and values Serializable, or the casts throw; null values
     * remove their keys.
     */
    public final void writeAll(final Map values) {
        for (final Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            this.write((String) entry.getKey(), (Serializable) entry.getValue());
        }
    }

    /**
     * Keys missing from values stay; keys present are overwritten.
     */
    public void merge(final Map<String, T> values) {
        this.writeAll(values);
    }

    /**
     * Every stored value passes the Serializable cast; an absent key gives null.
     */
    public Serializable read(final String key) {
        return this.read(key, (Class<T>) (Class) Serializable.class);
    }

    /**
     * It returns a {@link Map} with all the key value pairs stored on this instance.
     *
     * @return the {@link Map} with the key value pairs stored on this instance
     */
    public Map<String, Serializable> readAll() {
        // This is the backing map itself, so changes made through it change the storage.
        return this.storage;
    }

    /**
     * The clear runs first; if a later cast throws, the storage is left partly filled.
     */
    public void replace(final Map<String, T> values) {
        this.storage.clear();
        this.writeAll(values);
    }

    public void write(final String key, final Serializable value) {
        if (value == null) {
            this.storage.remove(key);
            return;
        }
        this.storage.put(key, value);
    }

    /**
     * Reads the value from the storage for the given key. It casts it to the provided type if possible otherwise
     * throws an exception.
     *
     * @param key the identifier for reading the value from the storage
     * @param type the {@link Class} of the value to be returned
     * @return the value from the storage cast to the given type
     */
    public T read(final String key, final Class<T> type) {
        // An absent key gives null, since Class.cast accepts null.
        return type.cast(this.storage.get(key));
    }
}
