/*
 * Wraps an integer error code that is set once at construction.
 */
package com.quanerex.android.mlwebkit.webkitcomponent;

public class WebkitError {

    public final int code;

    public WebkitError(int code, String message) {
        this.code = code;
    }
}
