/*
 * Holds one shared instance of a class that has no fields and no behaviour.
 */
package com.quanerex.android.commons.core.behaviour.drawer;

import org.jetbrains.annotations.NotNull;

public final class DrawerBehaviour {
    @NotNull
    public static final DrawerBehaviour INSTANCE = new DrawerBehaviour();

    private DrawerBehaviour() {
    }
}
