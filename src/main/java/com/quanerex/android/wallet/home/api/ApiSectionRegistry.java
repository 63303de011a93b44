/*
 * Keeps sections in a map from key to RegistryEntry, which pairs an index with a section,
 * alongside a separate order list. findStorage reads a section's storage by key and returns null
 * when the key is absent.
 */
package com.quanerex.android.wallet.home.api;

import com.quanerex.android.wallet.home.api.storage.Storage;

import java.util.ArrayList;
import java.util.HashMap;

public class ApiSectionRegistry implements ApiMarker, HomeSectionTag, HomeSectionMarker {
    public final HashMap entries = new HashMap();
    public final ArrayList order = new ArrayList();

    public final Storage findStorage(String key) {
        if (this.entries.containsKey(key)) {
            // Every entry reached here must hold an ApiSection, because the cast rejects any other
            // ApiElement type.
            return ((ApiSection) ((RegistryEntry) this.entries.get(key)).section).storage;
        }
        return null;
    }

    public static class RegistryEntry {
        public final int index;
        public final ApiElement section;

        public RegistryEntry(int index, ApiElement section) {
            this.index = index;
            this.section = section;
        }
    }
}
