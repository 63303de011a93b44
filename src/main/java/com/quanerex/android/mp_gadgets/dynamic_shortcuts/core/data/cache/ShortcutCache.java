package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache;

import com.quanerex.android.local.storage.catalog.DataType;
import com.quanerex.android.local.storage.catalog.PropertyId;

import java.io.Serializable;

/**
 * Key-value storage used by the gadget caches; KvsShortcutCache implements it.
 */
public interface ShortcutCache {
    /** Stores value under id; null when the storage failed. */
    Object write(PropertyId<Serializable> id, Serializable value);

    /** The value stored under id read as type, or null when absent or unreadable. */
    Serializable read(PropertyId<Serializable> id, DataType type);

    /** Removes the value stored under id; null when the storage failed. */
    Object delete(PropertyId<Serializable> id);
}
