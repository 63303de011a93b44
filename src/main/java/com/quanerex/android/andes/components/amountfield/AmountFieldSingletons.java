/*
 * Builds, once at class load, a composable lambda from the empty amount-field body under the key
 * that body also traces with, and offers it as a static field.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda singletons of AndesAmountFieldBase.
 */
public final class AmountFieldSingletons {

    public static final ComposableLambda amountFieldLambda1 = ComposableLambdaKt.composableLambdaInstance(-1119695433, false, AmountFieldBaseLambda1.INSTANCE);

    public static final AmountFieldSingletons INSTANCE = new AmountFieldSingletons();


}
