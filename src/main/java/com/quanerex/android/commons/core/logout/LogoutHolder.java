/*
 * Exposes one shared stateless instance through INSTANCE, and the private constructor blocks any
 * other instance.
 */
package com.quanerex.android.commons.core.logout;

import org.jetbrains.annotations.NotNull;

public final class LogoutHolder {
    @NotNull
    public static final LogoutHolder INSTANCE = new LogoutHolder();

    private LogoutHolder() {
    }
}
