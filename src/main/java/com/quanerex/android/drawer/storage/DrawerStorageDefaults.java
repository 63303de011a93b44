/*
 * Exposes one shared DrawerStorage instance through the static field, and the private constructor
 * prevents creating any other.
 */
package com.quanerex.android.drawer.storage;

public final class DrawerStorageDefaults extends DrawerStorage {

    public static final DrawerStorageDefaults instance = new DrawerStorageDefaults();

    private DrawerStorageDefaults() {
        super();
    }
}
