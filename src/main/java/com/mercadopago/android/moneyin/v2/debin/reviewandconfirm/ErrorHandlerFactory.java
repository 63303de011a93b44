/*
 * Builds the object that a caller's lazily created dependency needs, chosen by a selector that is
 * fixed at construction. Most selectors return a new ErrorReporter wrapping its own new Gson.
 * Selectors 23, 25, 27 and any value outside 0–28 return the result of
 * TrackingUtils.Companion.create(), and selector 13 returns Unit.INSTANCE. Nothing is cached here,
 * so each call to invoke produces a new object. The type parameter is not tied to the selector, so
 * each caller must pair the selector it passes with the type it expects.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm;

import com.google.gson.Gson;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.debin.router.DebinV2RouterActivity;
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity;
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2Fragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.DomiCalculatorFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2Fragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity;
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.DomiFeedbackFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.DomiFrequenciesFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.DomiOnboardingFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmFragment;
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueFragment;
import com.mercadopago.android.moneyin.v2.hub.HubActivity;
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.AccountDataWidget;
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.CashWidgetView;
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PixWidgetView;
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PullTransactionWidgetView;
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selector alone decides the runtime type, whatever T says. For example, an
 * ErrorHandlerFactory<ErrorReporter> built with selector 23 still returns a TrackingUtils.
 */
public final class ErrorHandlerFactory<T> implements Function0<T> {
    /**
     * Valid range is 0–28 for the specific cases; every other value falls to the default branch.
     */
    public final int selector;

    public ErrorHandlerFactory(int i) {
        this.selector = i;
    }

    /**
     * Typed as the caller's lazy property expects; the caller's selector decides what is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // The cast is unchecked because of type erasure, so no check happens here. If the selector
        // and T are mismatched, a ClassCastException is thrown later, where the caller uses the
        // result as T.
        return (T) create();
    }

    /**
     * Every call constructs a new object, so two invocations of the same instance return distinct
     * reporters or tracking helpers.
     */
    private Object create() {
        // The static member read at the top of each case names the screen or widget that owns that
        // selector; the value read has no effect on what is returned.
        switch (this.selector) {
            case 0:
                DebinV2ReviewAndConfirmActivity.Companion companion0 = DebinV2ReviewAndConfirmActivity.Companion;
                // Each reporter gets its own Gson instance; none is shared between selectors or
                // between calls.
                return new ErrorReporter(new Gson());
            case 1:
                int i = DebinV2RouterActivity.DEFAULT_CODE;
                return new ErrorReporter(new Gson());
            case 2:
                int i2 = DebinV2SearchAccountActivity.DEFAULT_REQUEST_CODE;
                return new ErrorReporter(new Gson());
            case 3:
                DomiAccountsFragment.Companion companion = DomiAccountsFragment.Companion;
                return new ErrorReporter(new Gson());
            case 4:
                DomiAccountsV2Fragment.Companion companion2 = DomiAccountsV2Fragment.Companion;
                return new ErrorReporter(new Gson());
            case 5:
                DomiAddAccountFragment.Companion companion3 = DomiAddAccountFragment.Companion;
                return new ErrorReporter(new Gson());
            case 6:
                DomiCalculatorFragment.Companion companion4 = DomiCalculatorFragment.Companion;
                return new ErrorReporter(new Gson());
            case 7:
                DomiCalculatorV2Fragment.Companion companion5 = DomiCalculatorV2Fragment.Companion;
                return new ErrorReporter(new Gson());
            case 8:
                DomiCapCheckFragment.Companion companion6 = DomiCapCheckFragment.Companion;
                return new ErrorReporter(new Gson());
            case 9:
                int i3 = DomiContainerActivity.DEFAULT_CODE;
                return new ErrorReporter(new Gson());
            case 10:
                DomiDeleteAccountFragment.Companion companion7 = DomiDeleteAccountFragment.Companion;
                return new ErrorReporter(new Gson());
            case 11:
                DomiDetailFragment.Companion companion8 = DomiDetailFragment.Companion;
                return new ErrorReporter(new Gson());
            case 12:
                DomiFeedbackFragment.Companion companion9 = DomiFeedbackFragment.Companion;
                return new ErrorReporter(new Gson());
            case 13:
                DomiFeedbackFragment.Companion companion10 = DomiFeedbackFragment.Companion;
                // Selector 13 yields Unit.INSTANCE instead of an object, so it suits only a caller
                // whose T is Unit or Object. Selector 12 supplies the reporter for the same
                // feedback screen.
                return Unit.INSTANCE;
            case 14:
                DomiFortnightlyFragment.Companion companion11 = DomiFortnightlyFragment.Companion;
                return new ErrorReporter(new Gson());
            case 15:
                DomiFrequenciesFragment.Companion companion12 = DomiFrequenciesFragment.Companion;
                return new ErrorReporter(new Gson());
            case 16:
                DomiHubFragment.Companion companion13 = DomiHubFragment.Companion;
                return new ErrorReporter(new Gson());
            case 17:
                DomiMonthlyFragment.Companion companion14 = DomiMonthlyFragment.Companion;
                return new ErrorReporter(new Gson());
            case 18:
                DomiOnboardingFragment.Companion companion15 = DomiOnboardingFragment.Companion;
                return new ErrorReporter(new Gson());
            case 19:
                DomiOtherFortnightlyFragment.Companion companion16 = DomiOtherFortnightlyFragment.Companion;
                return new ErrorReporter(new Gson());
            case 20:
                DomiReviewAndConfirmFragment.Companion companion17 = DomiReviewAndConfirmFragment.Companion;
                return new ErrorReporter(new Gson());
            case 21:
                DomiUniqueFragment.Companion companion18 = DomiUniqueFragment.Companion;
                return new ErrorReporter(new Gson());
            case 22:
                // The hub's siteTitles map is only read here; it is neither passed to nor changed
                // by the reporter.
                HashMap hashMap = HubActivity.siteTitles;
                return new ErrorReporter(new Gson());
            case 23:
                // The widgets use selectors in pairs, 23/24, 25/26 and 27/28: the odd selector
                // returns a tracking helper and the even one returns an error reporter.
                int i4 = AccountDataWidget.DEFAULT_ID;
                TrackingUtils.Companion.getClass();
                // Tracking helpers come from the companion's create() rather than a constructor,
                // so whether they are new instances depends on that method.
                return TrackingUtils.Companion.create();
            case 24:
                int i5 = AccountDataWidget.DEFAULT_ID;
                return new ErrorReporter(new Gson());
            case 25:
                int i6 = CashWidgetView.DEFAULT_KIND;
                TrackingUtils.Companion.getClass();
                return TrackingUtils.Companion.create();
            case 26:
                int i7 = CashWidgetView.DEFAULT_KIND;
                return new ErrorReporter(new Gson());
            case 27:
                int i8 = PixWidgetView.DEFAULT_KIND;
                TrackingUtils.Companion.getClass();
                return TrackingUtils.Companion.create();
            case 28:
                int i9 = PixWidgetView.DEFAULT_KIND;
                return new ErrorReporter(new Gson());
            // Besides the pull-transaction widget, any out-of-range selector, such as -1 or 29,
            // lands here and returns a tracking helper instead of throwing.
            default:
                int i10 = PullTransactionWidgetView.DEFAULT_KIND;
                TrackingUtils.Companion.getClass();
                return TrackingUtils.Companion.create();
        }
    }
}
