/*
 * Holds a single shared instance and no behaviour. The private constructor keeps INSTANCE the only
 * object of this class.
 */
package com.quanerex.android.permission.utils;

import org.jetbrains.annotations.NotNull;

public final class PermissionUtils {

    @NotNull
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
        // Intentionally empty
    }
}
