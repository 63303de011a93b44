/*
 * Replays one DashboardHomeScreen call. An instance captures every argument of that call, along
 * with the call's two change-flag words and its default mask. When invoked with a composer, it
 * calls the screen again with the same arguments in the same order. Nothing is computed from the
 * stored values, so the field list must stay aligned with the screen's parameter list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenContent implements Function2 {
    // Selects the variant; every variant recomposes the same screen.
    public final int variant;
    public final UnifiedDashboardFragmentViewModel $viewModel;
    public final State $dashboardState;
    public final Function2 $onInputFocus;
    public final Function0 $onCoachMarkDismiss;
    public final Function1 $onAmountChange;
    public final Function1 $onContactClick;
    public final Function1 $onProfileClick;
    public final Function1 $onHeaderClick;
    public final Function1 $onSearch;
    public final Function0 $onMepClick;
    public final Function0 $onBack;
    public final Function1 $onItemSelect;
    public final Function0 $onTooltipDismiss;
    public final Function2 $onEvent;
    /**
     * Nullable boxed flag, passed straight through as the screen's fifteenth argument.
     */
    public final Boolean $toolbar;
    /**
     * Change flags of the captured call: the first word covers the first ten arguments and the
     * second word the remaining five.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Default mask of the captured call, passed on unchanged so that any argument left to its
     * default stays defaulted on replay.
     */
    public final int $$default;

    public DashboardScreenContent(UnifiedDashboardFragmentViewModel $viewModel, State $dashboardState, Function2 $onInputFocus, Function0 $onCoachMarkDismiss, Function1 $onAmountChange, Function1 $onContactClick, Function1 $onProfileClick, Function1 $onHeaderClick, Function1 $onSearch, Function0 $onMepClick, Function0 $onBack, Function1 $onItemSelect, Function0 $onTooltipDismiss, Function2 $onEvent, Boolean $toolbar, int $$changed, int $$changed1, int $$default, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
        this.$dashboardState = $dashboardState;
        this.$onInputFocus = $onInputFocus;
        this.$onCoachMarkDismiss = $onCoachMarkDismiss;
        this.$onAmountChange = $onAmountChange;
        this.$onContactClick = $onContactClick;
        this.$onProfileClick = $onProfileClick;
        this.$onHeaderClick = $onHeaderClick;
        this.$onSearch = $onSearch;
        this.$onMepClick = $onMepClick;
        this.$onBack = $onBack;
        this.$onItemSelect = $onItemSelect;
        this.$onTooltipDismiss = $onTooltipDismiss;
        this.$onEvent = $onEvent;
        this.$toolbar = $toolbar;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets bit 0 of the first word, and updateChangedFlags then adjusts both
                // words before the screen is called again.
                DashboardHomeScreenKt.DashboardHomeScreen(this.$viewModel, this.$dashboardState, this.$onInputFocus, this.$onCoachMarkDismiss, this.$onAmountChange, this.$onContactClick, this.$onProfileClick, this.$onHeaderClick, this.$onSearch, this.$onMepClick, this.$onBack, this.$onItemSelect, this.$onTooltipDismiss, this.$onEvent, this.$toolbar, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return Unit.INSTANCE;
            default:
                DashboardHomeScreenKt.DashboardHomeScreen(this.$viewModel, this.$dashboardState, this.$onInputFocus, this.$onCoachMarkDismiss, this.$onAmountChange, this.$onContactClick, this.$onProfileClick, this.$onHeaderClick, this.$onSearch, this.$onMepClick, this.$onBack, this.$onItemSelect, this.$onTooltipDismiss, this.$onEvent, this.$toolbar, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
