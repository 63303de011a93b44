/*
 * Declares an empty interface; implementing it needs no methods at all.
 */
package com.quanerex.android.mp_search.search.uistorage;

public interface UiStorageEntry {
}
