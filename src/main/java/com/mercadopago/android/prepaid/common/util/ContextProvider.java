/*
 * Adapts a Context to ContextHolder: the field keeps a strong reference, and each getContext call
 * wraps it in a new WeakReference.
 */
package com.mercadopago.android.prepaid.common.util;

import android.content.Context;

import com.mercadopago.android.prepaid.common.interfaces.ContextHolder;

import java.lang.ref.WeakReference;

public final class ContextProvider implements ContextHolder {

    public final Context context;

    public ContextProvider(final Context context) {
        this.context = context;
    }

    @Override
    public final WeakReference<Context> getContext() {
        return new WeakReference<>(context);
    }
}
