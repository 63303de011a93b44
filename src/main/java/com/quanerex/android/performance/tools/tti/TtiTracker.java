package com.quanerex.android.performance.tools.tti;

import org.jetbrains.annotations.NotNull;

public interface TtiTracker {
    /**
     * As an interface field, this is implicitly public static final.
     */
    @NotNull
    public static final TtiHolder DEFAULT = TtiHolder.INSTANCE;

    /**
     * Receives each fully-interactive report of a screen.
     */
    void handleEvent(@NotNull TtiEvent event);
}
