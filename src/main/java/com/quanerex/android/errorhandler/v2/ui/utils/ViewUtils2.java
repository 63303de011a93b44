/*
 * Holds only a singleton instance; the private constructor prevents any other instance.
 */
package com.quanerex.android.errorhandler.v2.ui.utils;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils2 {

    @NotNull
    public static final ViewUtils2 INSTANCE = new ViewUtils2();

    private ViewUtils2() {
    }
}
