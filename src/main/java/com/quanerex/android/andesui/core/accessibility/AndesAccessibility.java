/*
 * Declares a holder that cannot be instantiated, whose single shared INSTANCE is created eagerly
 * when the class loads.
 */
package com.quanerex.android.andesui.core.accessibility;

import org.jetbrains.annotations.NotNull;

public final class AndesAccessibility {

    @NotNull
    public static final AndesAccessibility INSTANCE = new AndesAccessibility();

    private AndesAccessibility() {
        // Private constructor prevents instantiation
    }

}
