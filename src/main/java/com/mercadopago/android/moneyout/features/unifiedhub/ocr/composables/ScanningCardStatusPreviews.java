/*
 * Holds the reusable composable wrapper for the card-scan error content, built once when the class
 * loads.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScanningCardStatusPreviews {
    public static final ScanningCardStatusPreviews INSTANCE = new ScanningCardStatusPreviews();

    // Shared composable instance for the "lambda-1" content of ScanningCardStatusComponent.kt
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2028371258, false, DefaultContentLambda.INSTANCE);
}
