/*
 * Wraps a callback and picks its behaviour by an integer variant chosen at construction. Most
 * variants run the callback once and return Unit. Variants 6 and 7 ignore it. Variant 8 wraps it
 * in a variant-9 dispatcher and passes that to ErrorSnackBarManager.dismiss. Variants 22 and 23
 * hand it to BankingBalanceRow and return that call's result.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils.PaymentCheckboxMapper;
import com.quanerex.android.da_management.features.limits_cross_site.LimitsCrossSiteActivity;
import com.quanerex.android.da_management.features.limits_cross_site.LimitsDetailCrossSiteActivity;
import com.quanerex.android.errorhandler.v2.core.ErrorSnackBarManager;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.instore.core.utils.ErrorPresenter2;
import com.quanerex.android.loyalty_ui_components.components.utils.LoyaltyTextUtils;
import com.quanerex.android.maxwell_integrations.components.fab.core.FabView;
import com.quanerex.android.mlwebkit.page.error.PageWebkitErrorScreenInfo;
import com.quanerex.android.modalsengine.ui.composables.util.ComposableUtils;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Values 0 to 28 have their own cases. Any other value, including a negative one, takes the
     * default branch, which allows a null callback.
     */
    public final int variant;
    /**
     * Only variants 0, 15, 26 and the default check this for null. Variants 1–5, 9–14, 16, 17,
     * 19–21, 24, 25, 27 and 28 call it directly, so those need a non-null callback.
     */
    public final Function0 function;

    public ActionDispatcher(int i, Function0 function) {
        this.variant = i;
        this.function = function;
    }

    /**
     * Returns Unit.INSTANCE for every variant except 22 and 23, whose return value comes from
     * BankingBalanceRow.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function = this.function;
        switch (this.variant) {
            case 0:
                int i = OptionsCardView.CLASS_INIT;
                if (function != null) {
                    function.invoke();
                }
                return unit;
            case 1:
                function.invoke();
                return unit;
            case 2:
                function.invoke();
                return unit;
            case 3:
                PaymentCheckboxMapper paymentCheckboxMapper = PaymentCheckboxMapper.INSTANCE;
                function.invoke();
                return unit;
            case 4:
                int i2 = LimitsCrossSiteActivity.CLASS_INIT;
                function.invoke();
                return unit;
            case 5:
                int i3 = LimitsDetailCrossSiteActivity.CLASS_INIT;
                function.invoke();
                return unit;
            // Variants 6 and 7 return without running the callback, even when one is set.
            case 6:
                return unit;
            case 7:
                return unit;
            // The callback is not run here. It is wrapped as variant 9, which only invokes it when
            // dismiss or whatever dismiss passes it to calls that wrapper.
            case 8:
                ErrorSnackBarManager.dismiss(ErrorSnackBarManager.instance, new ActionDispatcher(9, function));
                return unit;
            case 9:
                function.invoke();
                return unit;
            case 10:
                ErrorPresenter2 errorPresenter2 = ErrorPresenter2.INSTANCE;
                function.invoke();
                return unit;
            case 11:
                function.invoke();
                return unit;
            case 12:
                function.invoke();
                return unit;
            case 13:
                function.invoke();
                return unit;
            case 14:
                function.invoke();
                return unit;
            case 15:
                LoyaltyTextUtils loyaltyTextUtils = LoyaltyTextUtils.Instance;
                if (function != null) {
                    function.invoke();
                }
                return unit;
            case 16:
                int i4 = FabView.CLASS_INIT;
                function.invoke();
                return unit;
            case 17:
                PageWebkitErrorScreenInfo.Companion companion = PageWebkitErrorScreenInfo.Companion;
                function.invoke();
                return unit;
            case 18:
                new ScreenAction(null, new ActionDispatcher(19, function), 1, null);
                return unit;
            case 19:
                function.invoke();
                return unit;
            case 20:
                function.invoke();
                return unit;
            case 21:
                ComposableUtils composableUtils = ComposableUtils.INSTANCE;
                function.invoke();
                return unit;
            // The result here is whatever the BankingBalanceRow helper returns, so callers of
            // variants 22 and 23 cannot assume Unit.
            case 22:
                return BankingBalanceRow.setupEvent$lambda$1(function);
            case 23:
                return BankingBalanceRow.setupIcon$lambda$6(function);
            case 24:
                function.invoke();
                return unit;
            case 25:
                function.invoke();
                return unit;
            case 26:
                if (function != null) {
                    function.invoke();
                }
                return unit;
            case 27:
                function.invoke();
                return unit;
            case 28:
                function.invoke();
                return unit;
            default:
                int i5 = BaseActivityMvvm.CLASS_INIT;
                if (function != null) {
                    function.invoke();
                }
                return unit;
        }
    }
}
