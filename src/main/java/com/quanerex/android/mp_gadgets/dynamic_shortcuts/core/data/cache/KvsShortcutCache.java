/*
 * Adapts the local SimpleKVS store to the ShortcutCache interface: the constructor gets one store
 * from StorageProvider, and each write, read and delete call forwards its arguments to that store
 * and returns whatever the store returns.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache;

import com.quanerex.android.local.storage.catalog.DataType;
import com.quanerex.android.local.storage.catalog.PropertyId;
import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

import java.io.Serializable;

public final class KvsShortcutCache implements ShortcutCache {

    public final SimpleKVS kvs;

    public KvsShortcutCache(){
        // Every instance obtains its own store here, and all three methods share it.
        this.kvs = StorageProvider.getSimpleKvs(
                new TeamId("TAE"),
                true);
    }

    @Override
    public Object write(PropertyId<Serializable> id, Serializable value) {
        return kvs.put(id, value);
    }

    @Override
    public Serializable read(PropertyId<Serializable> id, DataType type) {
        return kvs.getAndMigrate(id, type, null, null);
    }

    @Override
    public Object delete(PropertyId<Serializable> id) {
        return kvs.delete(id);
    }
}
