package com.quanerex.android.mlwebkit.webkitcomponent.utils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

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
        return MapsKt.hashMapOf(TuplesKt.to("cause", "validation_error"), TuplesKt.to("info", message));
    }

}
