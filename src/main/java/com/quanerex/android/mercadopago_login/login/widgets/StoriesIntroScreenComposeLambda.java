/*
 * Captures the arguments of one StoriesIntroScreenCompose call (screens, page index, count and
 * limit, autoplay, both listeners, page callback and Modifier) so Compose can run it again. Each
 * invoke repeats the call with the given Composer and returns Unit.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener;
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-renders {@code StoriesIntroScreenCompose} with its captured arguments.
 */
public final class StoriesIntroScreenComposeLambda implements Function2<Composer, Integer, Object> {
    public final int $$changed;
    public final int $$default;
    public final boolean $autoPlay;
    public final int $pageCount;
    public final int $pageIndex;
    public final int $pageLimit;
    public final List<ScreenModel> $screens;
    public final LoginActionListener $clickListener;
    public final Modifier $modifier;
    public final Function1<? super Integer, Unit> $onPageChanged;
    public final TrackingListener $trackingListener;

    /**
     * Parameter order is pageIndex, pageCount, pageLimit, matching the call in invoke.
     */
    public StoriesIntroScreenComposeLambda(List<ScreenModel> list, int pageIndex, int pageCount, int pageLimit, boolean autoPlay, LoginActionListener loginActionListener, TrackingListener trackingListener, Function1<? super Integer, Unit> function1, Modifier modifier, int i, int i2) {
        $screens = list;
        $pageIndex = pageIndex;
        $pageCount = pageCount;
        $pageLimit = pageLimit;
        $autoPlay = autoPlay;
        $clickListener = loginActionListener;
        $trackingListener = trackingListener;
        $onPageChanged = function1;
        $modifier = modifier;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Composer composer, Integer num) {
        ((Number) num).intValue();
        // ORing 1 into $$changed sets its lowest bit before updateChangedFlags is applied; for
        // example, 6 becomes 7 and 7 stays 7. $$default passes through unchanged.
        StoriesIntroScreenComposeKt.StoriesIntroScreenCompose($screens, $pageIndex, $pageCount, $pageLimit, $autoPlay, $clickListener, $trackingListener, $onPageChanged, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        // Returns Unit whatever the composable did.
        return Unit.INSTANCE;
    }
}
