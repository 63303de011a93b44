/*
 * Provider contract found via ServiceLoader, supplying item arrays grouped by key.
 */
package com.quanerex.android.place;

import java.util.Map;

public interface PlaceRegistrable {
    Map<String, PlaceItem[]> get();
}
