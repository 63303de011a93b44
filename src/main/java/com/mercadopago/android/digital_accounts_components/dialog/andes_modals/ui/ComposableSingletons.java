/*
 * Keeps one ComposableLambda around the GenericModalViewPreview content, created once so every
 * caller reuses the same instance.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Key 87408213 matches the key GenericModalViewPreview passes to traceEventStart; false is the
     * tracked argument.
     */
    public static final ComposableLambda genericModalViewLambda = ComposableLambdaKt.composableLambdaInstance(87408213, false, GenericModalViewPreview.INSTANCE);
}
