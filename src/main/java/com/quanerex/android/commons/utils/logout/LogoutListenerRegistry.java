/*
 * Exposes one shared instance and a public raw-typed list, and defines no methods of its own.
 */
package com.quanerex.android.commons.utils.logout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class LogoutListenerRegistry {

    @NotNull
    public static final LogoutListenerRegistry instance = new LogoutListenerRegistry();
    public static final ArrayList listeners = new ArrayList<>();

    private LogoutListenerRegistry() {
    }
}
