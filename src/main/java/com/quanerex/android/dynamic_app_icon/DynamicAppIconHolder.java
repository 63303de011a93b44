/*
 * Exposes one shared instance through the static field, and the private constructor blocks any
 * other.
 */
package com.quanerex.android.dynamic_app_icon;

public final class DynamicAppIconHolder {

   /**
     * The instance.
     */
    public static final DynamicAppIconHolder instance = new DynamicAppIconHolder();

    private DynamicAppIconHolder() {
    }
}
