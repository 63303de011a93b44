/*
 * Starts loading a drawable named by a string and routes the result to a waiting coroutine. invoke
 * calls ImageLoadingKt.loadResource with the stored resources and string and a
 * DrawableLoadedListener that wraps the continuation.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

import android.content.res.Resources;

import com.mercadopago.android.px.internal.callbacks.FactoryDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringResourceLoader implements Function0 {
    public final kotlinx.coroutines.CancellableContinuation $continuation;
    public final Resources $resources;
    public final String $string;

    public StringResourceLoader(String str, Resources resources, kotlinx.coroutines.CancellableContinuation continuation) {
        this.$string = str;
        this.$resources = resources;
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.$string;
        // A null string starts no load, so nothing here resumes the continuation in that case.
        if (str != null) {
            ImageLoadingKt.loadResource(this.$resources, str, new DrawableLoadedListener(this.$continuation), new FactoryDispatcher(13));
        }
        return Unit.INSTANCE;
    }
}
