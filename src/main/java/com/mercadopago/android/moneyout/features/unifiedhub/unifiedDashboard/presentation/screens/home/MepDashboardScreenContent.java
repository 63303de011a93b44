/*
 * Replays one DashboardHomeMEPScreen call. The constructor captures the
 * UnifiedDashboardMepFragmentViewModel, the collected state, ten callbacks and both change-flag
 * words. invoke then runs the screen again with the composer it is given. It mirrors
 * DashboardScreenContent, but it has no search, MEP-click or toolbar arguments and no default
 * mask, and its header callback takes no argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MepDashboardScreenContent implements Function2 {
    // Selects the variant; every variant recomposes the same screen.
    public final int variant;
    public final UnifiedDashboardMepFragmentViewModel $viewModel;
    public final State $dashboardState;
    public final Function2 $onInputFocus;
    public final Function0 $onCoachMarkDismiss;
    public final Function1 $onAmountChange;
    public final Function1 $onContactClick;
    public final Function1 $onProfileClick;
    /**
     * A no-argument callback here, unlike the one-argument header callback of
     * DashboardScreenContent; a Function1 would not compile in this slot.
     */
    public final Function0 $onHeaderClick;
    public final Function0 $onBack;
    public final Function1 $onItemSelect;
    public final Function0 $onTooltipDismiss;
    public final Function2 $onEvent;
    /**
     * Flag words of the captured call. With twelve screen arguments, the first word covers ten of
     * them and the second word the last two.
     */
    public final int $$changed;
    public final int $$changed1;

    public MepDashboardScreenContent(UnifiedDashboardMepFragmentViewModel $viewModel, State $dashboardState, Function2 $onInputFocus, Function0 $onCoachMarkDismiss, Function1 $onAmountChange, Function1 $onContactClick, Function1 $onProfileClick, Function0 $onHeaderClick, Function0 $onBack, Function1 $onItemSelect, Function0 $onTooltipDismiss, Function2 $onEvent, int $$changed, int $$changed1, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
        this.$dashboardState = $dashboardState;
        this.$onInputFocus = $onInputFocus;
        this.$onCoachMarkDismiss = $onCoachMarkDismiss;
        this.$onAmountChange = $onAmountChange;
        this.$onContactClick = $onContactClick;
        this.$onProfileClick = $onProfileClick;
        this.$onHeaderClick = $onHeaderClick;
        this.$onBack = $onBack;
        this.$onItemSelect = $onItemSelect;
        this.$onTooltipDismiss = $onTooltipDismiss;
        this.$onEvent = $onEvent;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is taken from the arguments; the incoming int is dropped in favour of
        // the stored flag words.
        Composer $composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Bit 0 is set in the first word and both words pass through updateChangedFlags.
                // The argument order must match the screen's, since several callbacks share the
                // same raw function types.
                DashboardHomeMEPScreenKt.DashboardHomeMEPScreen(this.$viewModel, this.$dashboardState, this.$onInputFocus, this.$onCoachMarkDismiss, this.$onAmountChange, this.$onContactClick, this.$onProfileClick, this.$onHeaderClick, this.$onBack, this.$onItemSelect, this.$onTooltipDismiss, this.$onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
            default:
                DashboardHomeMEPScreenKt.DashboardHomeMEPScreen(this.$viewModel, this.$dashboardState, this.$onInputFocus, this.$onCoachMarkDismiss, this.$onAmountChange, this.$onContactClick, this.$onProfileClick, this.$onHeaderClick, this.$onBack, this.$onItemSelect, this.$onTooltipDismiss, this.$onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
        }
    }
}
