/*
 * Supplies a new ClipboardViewModelModule on each invoke, built from three factory objects that
 * all capture the Context given at construction.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel;

import android.content.Context;

import com.quanerex.android.transfers_components.clipboard_ui.presentation.di.ClipboardViewModelModule;

import kotlin.jvm.functions.Function0;

public final class ClipboardViewModelProvider implements Function0<Object> {
    public final Context context;

    public ClipboardViewModelProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Context context = this.context;
        // Nothing is cached, so two calls return two distinct modules whose factories share the
        // one captured Context.
        return new ClipboardViewModelModule(
                new ClipboardViewModelFactory$module$2$1(context),
                new ClipboardViewModelFactory$module$2$2(context),
                new ClipboardViewModelFactory$module$2$3(context));
    }
}
