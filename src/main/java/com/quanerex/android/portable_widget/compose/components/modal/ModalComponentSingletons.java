/*
 * Builds one composable lambda when the class loads, wrapping ModalLogoutPreview.INSTANCE. Its key
 * is the same number that the preview passes to traceEventStart.
 */
package com.quanerex.android.portable_widget.compose.components.modal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ModalComponentSingletons {
    public static final ModalComponentSingletons INSTANCE = new ModalComponentSingletons();
    public static final ComposableLambda modalLambda = ComposableLambdaKt.composableLambdaInstance(-1698659249, false, ModalLogoutPreview.INSTANCE);
}
