/*
 * Keeps a single eagerly created instance, since the private constructor blocks other
 * construction.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.di.providers.permissions;

public final class PermissionsProvider {
    public static final PermissionsProvider instance = new PermissionsProvider();

    private PermissionsProvider() {
    }
}
