/*
 * Narrows one registry entry to the items whose check passes for a given key: PlaceUriLookup finds
 * the entry, each item is tested with CheckUnhandledDeeplinkTask, and the shared map is updated in
 * place, dropping the entry when no item passes. PlaceIntentTask runs it on the I/O executor.
 */
package com.quanerex.android.place.task;

import com.quanerex.android.place.PlaceItem;
import com.quanerex.android.place.task.internal.CheckUnhandledDeeplinkTask;
import com.quanerex.android.place.task.internal.PlaceUriLookup;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlaceEntryFilterTask implements Runnable {

    public final String key;
    public final Map<String, List<PlaceItem>> map;

    public PlaceEntryFilterTask(final String str, final Map<String, List<PlaceItem>> map) {
        this.key = str;
        this.map = map;
    }

    @Override
    public final void run() {
        AbstractMap.SimpleImmutableEntry simpleImmutableEntryCall = new PlaceUriLookup(this.map, this.key).call();
        // A missing entry, a null list or an empty list leaves the map untouched.
        if (simpleImmutableEntryCall == null || simpleImmutableEntryCall.getValue() == null || ((List) simpleImmutableEntryCall.getValue()).isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (PlaceItem placeItem : (List<PlaceItem>) simpleImmutableEntryCall.getValue()) {
            if (new CheckUnhandledDeeplinkTask(placeItem, this.key).call()) {
                arrayList.add(placeItem);
            }
        }
        if (arrayList.isEmpty()) {
            // Removal and replacement use the key of the found entry, not this.key.
            this.map.remove(simpleImmutableEntryCall.getKey());
        } else {
            this.map.put((String) simpleImmutableEntryCall.getKey(), arrayList);
        }
    }
}
