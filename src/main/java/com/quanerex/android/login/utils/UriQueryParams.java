/*
 * Wraps an Android Uri, parsed from a string if needed, and copies its query parameters into a raw
 * HashMap, which is empty when the uri is null.
 */
package com.quanerex.android.login.utils;

import android.net.Uri;

import java.util.HashMap;

public class UriQueryParams {

    public final Uri uri;

    public UriQueryParams(Uri uri) {
        this.uri = uri;
    }

    public UriQueryParams(String uri) {
        this.uri = uri == null ? null : Uri.parse(uri);
    }

    public final HashMap toMap(){
        if (uri == null) {
            return new HashMap<>();
        }

        HashMap map = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            // getQueryParameter gives the first value of a repeated name, so a query of a=1&a=2
            // maps a to 1 and the second value is dropped.
            map.put(key, uri.getQueryParameter(key));
        }

        return map;
    }
}
