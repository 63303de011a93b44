/*
 * Captures every argument of one renderStoriesUIOverlay call so Compose can call it again with the
 * same values. invoke passes the captured values, in their original order, together with the
 * Composer it is given.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.compose.runtime.Composer;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-renders the stories UI overlay with its captured arguments.
 */
public final class StoriesIntroScreenBuilderLambda implements Function2<Composer, Integer, Object> {
    /**
     * Together with $$default, this is forwarded exactly as captured and is never recomputed
     * between runs.
     */
    public final int $$changed;
    public final int $$default;
    public final boolean $animated;
    public final boolean $showBack;
    public final boolean $showDots;
    public final boolean $showProgress;
    public final boolean $showSkip;
    /**
     * Passed as a float; this class does no range check on it.
     */
    public final float $progress;
    public final int $paddingBottom;
    public final int $paddingStart;
    public final int $paddingTop;
    public final int $pageCount;
    /**
     * Assigned directly from the caller, so re-renders read whatever that list holds at the time.
     */
    public final List<ScreenModel> $screens;
    public final Function0<Unit> $onComplete;
    public final LoginActionListener $clickListener;
    public final Function1<? super Integer, Unit> $onPageChanged;

    /**
     * Only stores arguments; nothing renders until invoke, which may run many times with the same
     * captured values.
     */
    public StoriesIntroScreenBuilderLambda(List<ScreenModel> list, int pageCount, boolean showProgress, boolean showDots, boolean showSkip, boolean showBack, float progress, int paddingTop, int paddingBottom, int paddingStart, boolean animated, LoginActionListener loginActionListener, Function1<? super Integer, Unit> function1, Function0<Unit> function0, int i, int i2) {
        $screens = list;
        $pageCount = pageCount;
        $showProgress = showProgress;
        $showDots = showDots;
        $showSkip = showSkip;
        $showBack = showBack;
        $progress = progress;
        $paddingTop = paddingTop;
        $paddingBottom = paddingBottom;
        $paddingStart = paddingStart;
        $animated = animated;
        $clickListener = loginActionListener;
        $onPageChanged = function1;
        $onComplete = function0;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        // The Integer argument is not read. The value from renderStoriesUIOverlay is returned as
        // is, rather than Unit.
        return StoriesIntroScreenComposeKt.renderStoriesUIOverlay($screens, $pageCount, $showProgress, $showDots, $showSkip, $showBack, $progress, $paddingTop, $paddingBottom, $paddingStart, $animated, $clickListener, $onPageChanged, $onComplete, composer, $$changed, $$default);
    }
}
