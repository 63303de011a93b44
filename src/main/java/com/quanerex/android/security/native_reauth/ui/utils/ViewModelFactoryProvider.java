/*
 * Function0 that wraps its stored factory function in a ReauthViewModel2 each time it is invoked.
 */
package com.quanerex.android.security.native_reauth.ui.utils;

import androidx.lifecycle.L;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final Function0 factory;

    public ViewModelFactoryProvider(Function0<L> function0) {
        this.factory = function0;

    }

    @Override
    public final Object invoke() {
        // A new view model is built on every call, since nothing here caches the result.
        return new ReauthViewModel2(this.factory);
    }
}
