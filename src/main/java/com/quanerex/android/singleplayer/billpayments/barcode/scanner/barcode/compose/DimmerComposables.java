/*
 * Holds a single composable lambda for the Dimmer, built at class load. Passing false makes it
 * untracked, and its key matches DimmerLambda's trace key.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DimmerComposables {
    public static final DimmerComposables INSTANCE = new DimmerComposables();
    public static final ComposableLambda dimmerLambda = ComposableLambdaKt.composableLambdaInstance(-878239058, false, DimmerLambda.INSTANCE);
}
