/*
 * Holds one shared ComposableLambda that wraps ScannerTopBarLambda. It is created once at class
 * load under key -1003270251, the same key that lambda passes to its trace events.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScannerTopBarComposables {
    public static final ScannerTopBarComposables instance = new ScannerTopBarComposables();
    public static final ComposableLambda scannerTopBarLambda = ComposableLambdaKt.composableLambdaInstance(-1003270251, false, ScannerTopBarLambda.instance);
}
