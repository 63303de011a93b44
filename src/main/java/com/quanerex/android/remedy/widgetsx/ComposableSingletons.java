/*
 * Holds three shared ComposableLambda wrappers, each built once from the matching stateless
 * LinkableLabelLambda singleton with a fixed integer key and tracking off, so callers reuse the
 * same lambda objects instead of allocating new ones.
 */
package com.quanerex.android.remedy.widgetsx;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons Instance = new ComposableSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-653655167, false, LinkableLabelLambda1.Instance);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-134747605, false, LinkableLabelLambda2.Instance);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-368787858, false, LinkableLabelLambda3.Instance);
}
