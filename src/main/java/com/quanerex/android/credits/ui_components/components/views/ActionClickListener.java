/*
 * Adapts a Kotlin no-argument function to an Android click listener, so a click on the view it is
 * set on runs the stored callback. An integer selector given at construction picks a branch of the
 * switch in onClick. Selectors 0 to 28 have their own cases, and every other value, negatives
 * included, falls to the default. Each branch ignores the clicked view and only runs the callback.
 * Selector 10 is the only one that accepts a null callback.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.view.View;

import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView.ButtonViewHolder;
import com.quanerex.android.portable_widget.ui_v2.components.HeaderView2;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodComponent;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction because the field is final, and it decides which case of onClick runs.
     * For example, 10 picks the null-checked branch, while 29 and 100 both land in the default.
     */
    public final int selector;
    /**
     * Invoked on each click, and its return value is discarded. It must be non-null for every
     * selector other than 10, because those cases call it without a check and throw
     * NullPointerException on the first click.
     */
    public final Function0 callback;

    /**
     * Stores both arguments as given, with no validation. An unknown selector or a null callback
     * only shows its effect when onClick runs.
     */
    public ActionClickListener(int i, Function0 function0) {
        this.selector = i;
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        switch (this.selector) {
            case 0:
                int i = CardBannerView.$stable;
                function0.invoke();
                return;
            case 1:
                int i2 = CardContentView.ZERO;
                function0.invoke();
                return;
            case 2:
                int i3 = AmountSummaryView.$stable;
                function0.invoke();
                return;
            case 3:
                int i4 = CreditAssetView.$stable;
                function0.invoke();
                return;
            case 4:
                int i5 = CustomRowView2.$stable;
                function0.invoke();
                return;
            case 5:
                int i6 = CustomTextListView.$stable;
                function0.invoke();
                return;
            case 6:
                int i7 = ChartSummaryView.$stable;
                function0.invoke();
                return;
            // Cases 7 and 8 do the same thing, as do 12 to 14, 15 to 17, and 18 and 19. Switching
            // a call site between selectors in one of these groups does not change what a click
            // does.
            case 7:
                int i8 = InformationView.$stable;
                function0.invoke();
                return;
            case 8:
                int i9 = InformationView.$stable;
                function0.invoke();
                return;
            case 9:
                int i10 = InstallmentCardView.$stable;
                function0.invoke();
                return;
            // This is the only branch that checks for null. A listener built with selector 10 and
            // a null callback does nothing when clicked instead of throwing.
            case 10:
                int i11 = InstallmentCardView.$stable;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 11:
                int i12 = OnboardingPageView.$stable;
                function0.invoke();
                return;
            case 12:
                int i13 = OnboardingPagesView.$stable;
                function0.invoke();
                return;
            case 13:
                int i14 = OnboardingPagesView.$stable;
                function0.invoke();
                return;
            case 14:
                int i15 = OnboardingPagesView.$stable;
                function0.invoke();
                return;
            case 15:
                int i16 = OptionsCardView.$stable;
                function0.invoke();
                return;
            case 16:
                int i17 = OptionsCardView.$stable;
                function0.invoke();
                return;
            case 17:
                int i18 = OptionsCardView.$stable;
                function0.invoke();
                return;
            case 18:
                int i19 = MessageButtonsView.$stable;
                function0.invoke();
                return;
            case 19:
                int i20 = MessageButtonsView.$stable;
                function0.invoke();
                return;
            case 20:
                int i21 = SeparatorContainerView.stable;
                function0.invoke();
                return;
            case 21:
                int i22 = ThumbnailBadgeView.$stable;
                function0.invoke();
                return;
            case 22:
                SingleButtonCardView.Companion companion = SingleButtonCardView.Companion;
                function0.invoke();
                return;
            case 23:
                int i23 = CircularChartView2.$stable;
                function0.invoke();
                return;
            case 24:
                int i24 = StoreCardView.$stable;
                function0.invoke();
                return;
            case 25:
                int i25 = SummaryView2.$stable;
                function0.invoke();
                return;
            case 26:
                int i26 = ThumbnailBadgeView2.$stable;
                function0.invoke();
                return;
            case 27:
                int i27 = ButtonViewHolder.$stable;
                function0.invoke();
                return;
            case 28:
                int i28 = HeaderView2.$stable;
                function0.invoke();
                return;
            // Reached for selector 29 and for any value not matched above. Listeners built with 29
            // and with -1 therefore behave the same.
            default:
                int i29 = PaymentMethodComponent.$stable;
                function0.invoke();
                return;
        }
    }
}
