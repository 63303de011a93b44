/*
 * Holds one public static int value, mp_drawer_retry; the private constructor means it is only
 * read statically.
 */
package com.quanerex.android.mp_drawer.drawer;

public final class DrawerResources {

    private DrawerResources() {
        
    }

    public static int mp_drawer_retry = 2131956081;
}
