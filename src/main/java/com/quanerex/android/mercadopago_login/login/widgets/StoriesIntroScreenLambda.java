/*
 * Holds the arguments of one renderStoriesStepper call and repeats that call on invoke with the
 * given Composer, returning whatever it returns.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-renders the stories stepper with its captured arguments.
 */
public final class StoriesIntroScreenLambda implements Function2<Composer, Integer, Object> {
    public final int $$changed;
    public final int $$default;
    public final boolean $autoPlay;
    public final Function1 $onAction;
    public final int $pageCount;
    public final int $pageIndex;
    public final float $progress;
    public final Modifier $modifier;

    /**
     * Takes pageCount before pageIndex, the reverse of StoriesIntroScreenComposeLambda; both go
     * straight into fields.
     */
    public StoriesIntroScreenLambda(int pageCount, int pageIndex, boolean autoPlay, float progress, Function1 onAction, Modifier modifier, int $$changed, int $$default) {
        $pageCount = pageCount;
        $pageIndex = pageIndex;
        $autoPlay = autoPlay;
        $progress = progress;
        $onAction = onAction;
        $modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        // The Integer argument is ignored; $$changed and $$default reach the stepper exactly as
        // captured.
        return StoriesIntroScreenComposeKt.renderStoriesStepper($pageCount, $pageIndex, $autoPlay, $progress, $onAction, $modifier, composer, $$changed, $$default);
    }
}
