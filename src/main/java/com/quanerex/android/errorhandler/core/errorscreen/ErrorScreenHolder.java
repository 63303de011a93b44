package com.quanerex.android.errorhandler.core.errorscreen;

import org.jetbrains.annotations.NotNull;

/**
 * The singleton of the core.
 */
public final class ErrorScreenHolder {

    /**
     * The singleton reference.
     */
    @NotNull
    public static final ErrorScreenHolder instance = new ErrorScreenHolder();

    /**
     * The constructor, only used from here.
     */
    private ErrorScreenHolder() {
    }
}
