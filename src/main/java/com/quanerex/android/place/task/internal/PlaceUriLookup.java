/*
 * Builds a lookup key from a uri string and fetches the matching list of place items from a map
 * given at construction. The key is the scheme and host, plus the path when there is one. The key
 * is returned paired with the list. As a Callable it can run on an executor, and it returns null
 * when either the map or the uri string is empty.
 */
package com.quanerex.android.place.task.internal;

import android.net.Uri;
import android.text.TextUtils;


import com.quanerex.android.place.PlaceItem;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PlaceUriLookup implements Callable<AbstractMap.SimpleImmutableEntry<String, List<PlaceItem>>> {

    public final String uriString;
    public final Map entries;

    public PlaceUriLookup(Map<String, List<PlaceItem>> collectedPlaces, String uriString) {
        this.uriString = uriString;
        this.entries = collectedPlaces;
    }

    @Override
    public final AbstractMap.SimpleImmutableEntry<String, List<PlaceItem>> call() {
        Map map = this.entries;
        if (map.isEmpty()) {
            return null;
        }
        if (this.uriString.isEmpty()) {
            return null;
        }
        Uri parsedUri = Uri.parse(uriString);
        String uri = TextUtils.isEmpty(parsedUri.getPath())
                ? parsedUri.getScheme() + "://" + parsedUri.getHost()
                : parsedUri.getScheme() + "://" + (parsedUri.getHost() + parsedUri.getPath());
        // The lookup ignores a trailing slash; the returned key keeps the uri as built
        List places = (List) map.get(uri.endsWith("/") ? uri.substring(0, uri.length() - 1) : uri);
        // The entry's value is null when the map holds no list under the looked-up key, so callers
        // must check the value as well as the entry.
        return new AbstractMap.SimpleImmutableEntry(uri, places);
    }
}
