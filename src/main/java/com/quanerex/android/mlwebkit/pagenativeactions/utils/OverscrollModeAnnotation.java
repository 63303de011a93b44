/*
 * Source-retained annotation for overscroll behavior values; it declares no elements of its own.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * Annotation for the overscroll behavior values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OverscrollModeAnnotation {
    /**
     * Exposes the "none" and "pull" strings under the annotation's name.
     */
    @NotNull
    OverscrollDefaults DEFAULTS = OverscrollDefaults.INSTANCE;
}
