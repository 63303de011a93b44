/*
 * Wraps a ReauthCallback as a Kotlin Function0. The integer type fixed at construction chooses
 * which callback method runs on each invoke, and onCancel is never called from here.
 */
package com.quanerex.android.security.native_reauth.webview.infraestructure.business;

import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReauthCallbackInvoker implements Function0 {
    public final int type;
    public final ReauthCallback callback;

    public ReauthCallbackInvoker(ReauthCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    // 0 notifies success, 1 a retry and any other type a redirect
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                callback.onSuccess();
                // Unit.INSTANCE is returned because Function0 must yield an object, as a Kotlin
                // function returning Unit does.
                return Unit.INSTANCE;
            case 1:
                callback.onRetry();
                return Unit.INSTANCE;
            default:
                callback.onRedirect();
                return Unit.INSTANCE;
        }
    }
}
