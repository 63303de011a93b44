/*
 * Replaces the system back action with opening a deep link. The callback is registered enabled,
 * and on back press it passes the stored activity and message string to openDeepLink.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Activity activity;

    public final String message;

    public BackPressCallback(Activity activity, String str) {
        super(true);
        this.activity = activity;
        this.message = str;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ContextExtensionsKt.openDeepLink(this.activity, this.message);
    }
}
