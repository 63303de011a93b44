/*
 * Empty singleton with no members; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component;

public final class DrawerComponentDefaults {

    public static final DrawerComponentDefaults INSTANCE = new DrawerComponentDefaults();

    private DrawerComponentDefaults() {
        
    }
}
