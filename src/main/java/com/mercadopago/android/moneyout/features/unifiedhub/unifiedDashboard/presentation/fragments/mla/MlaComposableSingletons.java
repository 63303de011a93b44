package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MlaComposableSingletons {
    public static final MlaComposableSingletons INSTANCE = new MlaComposableSingletons();

    /** Shared composable that draws the divider spacer of the MLA search dashboard. */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(585752831, false, DividerSpacerLambda.INSTANCE);
}
