/*
 * Singleton with no members; its private constructor leaves the static instance as the only
 * object.
 */
package com.quanerex.android.reseller.common.di.permissions;

public final class PermissionsDefaults {
    public static final PermissionsDefaults instance = new PermissionsDefaults();
    private PermissionsDefaults() {
    }

}
