/*
 * Empty singleton with no members; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository.mapper;

public final class DrawerMapper2 {

    public static final DrawerMapper2 INSTANCE = new DrawerMapper2();

    private DrawerMapper2() {
        
    }
}
