/*
 * Holds every argument of one DashboardScreen call and replays it as a Function2 taking a Composer
 * and an Integer. invoke ignores the integer, recomputes both changed-flag words with
 * RecomposeScopeImplKt.updateChangedFlags, and forwards the stored screen state, content,
 * callbacks and composer to DashboardScreenKt.DashboardScreen, returning Unit.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardScreenContent implements Function2 {
    public final Function0 onBack;
    public final Function3 content;
    public final int changed;
    public final int changed1;
    public final Function1 onDeeplink;
    public final Function1 onDismiss;
    public final Function1 onEvent;
    public final Function0 onError;
    public final Function1 onNavigate;
    public final Function1 onRefresh;
    public final Function1 onRetry;
    public final Function1 onSelect;
    public final Function0 sheetContent;
    public final DashboardState screenState;
    public final Function2 onAction;

    /**
     * Parameters arrive in the order they are later forwarded to DashboardScreen. Several
     * callbacks share a Function type, so swapping two positions here would still compile but
     * silently mis-wire the handlers.
     */
    public DashboardScreenContent(
        DashboardState dashboardState, Function3 function3, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, Function1 function15, Function0 function03, Function2 function2, Function1 function16, Function1 function17, int i, int i2) {
        this.screenState = dashboardState;
        this.content = function3;
        this.onBack = function0;
        this.onNavigate = function1;
        this.onSelect = function12;
        this.onDeeplink = function13;
        this.onRetry = function14;
        this.onError = function02;
        this.onDismiss = function15;
        this.sheetContent = function03;
        this.onAction = function2;
        this.onEvent = function16;
        this.onRefresh = function17;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final java.lang.Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before anything is drawn.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Only the first flags word gets its lowest bit set before the update; for example,
        // changed = 6 becomes 7. changed1 goes through updateChangedFlags unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DashboardScreenKt.DashboardScreen(
            this.screenState,
            this.content,
            this.onBack,
            this.onNavigate,
            this.onSelect,
            this.onDeeplink,
            this.onRetry,
            this.onError,
            this.onDismiss,
            this.sheetContent,
            this.onAction,
            this.onEvent,
            this.onRefresh,
            composer,
            changedFlags,
            changedFlags1
        );
        // The screen draws through the composer as a side effect, so the return value is only
        // Unit.
        return Unit.INSTANCE;
    }
}
