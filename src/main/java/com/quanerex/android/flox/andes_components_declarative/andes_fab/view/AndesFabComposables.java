/*
 * Exposes the two empty FAB composable bodies as ComposableLambda singletons. Each is created once
 * at class initialisation, with the same key its body passes to tracing and with tracking turned
 * off.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AndesFabComposables {
    public static final AndesFabComposables INSTANCE = new AndesFabComposables();
    public static final ComposableLambda fabLambda1 = ComposableLambdaKt.composableLambdaInstance(1818738529, false, AndesFabComposableLambda1.INSTANCE);
    public static final ComposableLambda fabLambda2 = ComposableLambdaKt.composableLambdaInstance(-374342888, false, AndesFabComposableLambda2.INSTANCE);
}
