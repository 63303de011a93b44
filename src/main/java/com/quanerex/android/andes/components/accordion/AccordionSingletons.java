/*
 * Builds two composable lambda objects at class load, each from an empty body and the same key
 * that body traces under, and exposes them as static fields.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda singletons of AndesAccordionBase.
 */
public final class AccordionSingletons {

    public static final ComposableLambda accordionLambda1 = ComposableLambdaKt.composableLambdaInstance(-561622230, false, AccordionBaseLambda1.INSTANCE);

    public static final ComposableLambda accordionLambda2 = ComposableLambdaKt.composableLambdaInstance(1997170915, false, AccordionBaseLambda2.INSTANCE);

    public static final AccordionSingletons INSTANCE = new AccordionSingletons();


}
