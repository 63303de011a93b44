/*
 * Builds, once at class initialization, a lookup table from ISPermissionKey ordinals to small case
 * numbers that switch statements can use.
 */
package com.quanerex.android.instore.framework.ui.utils.permissions;

public abstract class PermissionKeyMapping {
    // Maps each ISPermissionKey ordinal to its switch case index.
    public static final int[] PERMISSION_KEY_CASES;

    static {
        // There is one slot per enum constant. CAMERA gets 1, LOCATION 2 and BLUETOOTH 3, and any
        // other constant keeps the default 0.
        int[] cases = new int[ISPermissionKey.values().length];
        // Each assignment has its own catch, so if a constant is missing from the enum at runtime,
        // only that entry is skipped and initialization still finishes.
        try {
            cases[ISPermissionKey.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ISPermissionKey.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ISPermissionKey.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        PERMISSION_KEY_CASES = cases;
    }
}
