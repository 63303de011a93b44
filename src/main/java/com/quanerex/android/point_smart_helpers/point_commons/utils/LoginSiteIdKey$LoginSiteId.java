/*
 * Lists three site keys, each holding a fixed id string that getId returns unchanged.
 */
package com.quanerex.android.point_smart_helpers.point_commons.utils;

public enum LoginSiteIdKey$LoginSiteId {
    MLA("PAX-A910-MLA"),
    MLB("PAX-A910-MLB"),
    MLM("PAX-A910-MLM");
    
    private final String id;

    private LoginSiteIdKey$LoginSiteId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
