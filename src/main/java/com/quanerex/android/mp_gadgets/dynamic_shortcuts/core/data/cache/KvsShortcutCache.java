/*
 * Implements ShortcutCache by holding a SimpleKVS that StorageProvider supplies at construction.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache;

import com.quanerex.android.local.storage.catalog.TeamId;
import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

public final class KvsShortcutCache implements ShortcutCache {

    public final SimpleKVS kvs;

    public KvsShortcutCache(){
        // Each new instance asks StorageProvider again, passing team id TAE and true.
        this.kvs = StorageProvider.getSimpleKvs(
                new TeamId("TAE"),
                true);
    }
}
