/*
 * Holds the one layout resource ID that AuthenticationActivityBinding.inflate inflates.
 */
package com.quanerex.android.onlinepayments.supertoken.core;

import androidx.annotation.LayoutRes;

public final class LayoutResources {

    private LayoutResources() {
    }

    @LayoutRes
    public static int supertoken_authentication_activity = 2131628982;
}
