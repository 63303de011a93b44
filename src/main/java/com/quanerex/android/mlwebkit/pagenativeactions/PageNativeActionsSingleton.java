/*
 * Provides one eagerly created instance with no fields through INSTANCE; the private constructor
 * blocks any other instance.
 */
package com.quanerex.android.mlwebkit.pagenativeactions;

import org.jetbrains.annotations.NotNull;

public final class PageNativeActionsSingleton {

    @NotNull
    public static final PageNativeActionsSingleton INSTANCE = new PageNativeActionsSingleton();

    private PageNativeActionsSingleton() {
    }
}
