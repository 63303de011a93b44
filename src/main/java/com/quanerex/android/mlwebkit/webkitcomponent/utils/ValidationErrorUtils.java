package com.quanerex.android.mlwebkit.webkitcomponent.utils;

import androidx.media3.exoplayer.h;

import java.util.HashMap;

/**
 *
 * Creates a validation error map carrying the given info
 */
public class ValidationErrorUtils {

    /**
     * Passes the fixed cause "validation_error" with message under "info"; null is not checked.
     */
    public static HashMap validationError(String message) {
        return h.w("cause", "validation_error", "info", message);
    }

}
