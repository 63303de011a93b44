/*
 * Pairs the stored navigation result with InterceptionResult.Handled each time invoke() runs. The
 * variant does not change the outcome, because both branches build the same Kotlin Pair.
 */
package com.quanerex.android.mlwebkit.component.interceptors.navigation;

import com.quanerex.android.mlwebkit.component.navigation.launcher.NavigationResult;
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a handled interception result paired with the given navigation result.
 */
public final class NavigationResultSupplier implements Function0 {
    public final int variant;
    public final NavigationResult navigationResult;

    /**
     * The result comes first and the variant second; both are kept unchanged for every later
     * invoke() call.
     */
    public NavigationResultSupplier(NavigationResult navigationResult, int variant) {
        this.variant = variant;
        this.navigationResult = navigationResult;
    }

    @Override
    public final Object invoke() {
        NavigationResult result = navigationResult;
        switch (variant) {
            case 0:
                // Each call creates a new Pair, whose second element is whatever result was passed
                // to the constructor.
                return TuplesKt.to(InterceptionResult.Handled, result);
            default:
                return TuplesKt.to(InterceptionResult.Handled, result);
        }
    }
}
