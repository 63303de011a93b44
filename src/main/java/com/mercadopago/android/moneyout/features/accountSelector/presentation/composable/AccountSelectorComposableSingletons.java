/*
 * Holds two Compose lambdas that are created once when the class loads, each wrapping a singleton
 * body. HeaderLambda reads skeletonLambda when it runs and uses it as its header title.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final public class AccountSelectorComposableSingletons {

    public static final AccountSelectorComposableSingletons instance = new AccountSelectorComposableSingletons();

    /**
     * skeleton screen lambda
     */
    public static final ComposableLambda skeletonLambda = ComposableLambdaKt.composableLambdaInstance(958617310, false, SkeletonScreenLambda.instance);
    /**
     * header lambda
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1690183075, false, HeaderLambda.instance);

}
