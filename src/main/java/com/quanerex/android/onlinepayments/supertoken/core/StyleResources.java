/*
 * Holds three raw resource IDs as static ints, annotated @RawRes so lint checks that they are
 * passed where raw resources are expected.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.RawRes;

public final class StyleResources {

    private StyleResources() {
    }

    @RawRes
    public static int supertoken_entrance = 2131886278;
    @RawRes
    public static int supertoken_exit = 2131886279;
    @RawRes
    public static int supertoken_loading = 2131886280;
}
