/*
 * Holds one composable lambda, created once when the class loads, that wraps the shared preview
 * renderer so every use reuses the same lambda object.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ConfirmAccountComposables class.
 *
 * Holds composable lambda singletons for ConfirmAccountScreen.
 */
public final class ConfirmAccountComposables {

    public static final ConfirmAccountComposables INSTANCE = new ConfirmAccountComposables();

    /**
     * Passes the integer key used by the preview renderer's trace calls; false creates the lambda
     * as untracked.
     */
    @NonNull
    public static final ComposableLambda confirmAccountScreenLambda = ComposableLambdaKt.composableLambdaInstance(-926570286, false, ConfirmAccountScreenPreviewLambda.INSTANCE);

}
