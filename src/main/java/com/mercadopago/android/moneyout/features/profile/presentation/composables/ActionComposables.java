/*
 * Keeps one shared ComposableLambda for the chevron action icon. It is created once from
 * ActionIconComposable's singleton, using the same group key that composable traces with.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionComposables {

    public static final ActionComposables INSTANCE = new ActionComposables();

    public static final ComposableLambda actionIconLambda = ComposableLambdaKt.composableLambdaInstance(-1852829061, false, ActionIconComposable.INSTANCE);
}
