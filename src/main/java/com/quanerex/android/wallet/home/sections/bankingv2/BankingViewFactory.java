/*
 * Turns an integer view code into a new banking section view for a given Context.
 * BankingSectionRegistry pairs each subsection type with one factory instance, and createView
 * builds a fresh view on every call.
 */
package com.quanerex.android.wallet.home.sections.bankingv2;

import android.content.Context;

import com.quanerex.android.cardshome.CardsHomeRow;
import com.quanerex.android.cardsminicard.cardwidget.carousel.CarouselView2;
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.BankingAssetsSection;
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceRowView;
import com.quanerex.android.wallet.home.sections.bankingv2.benefit.view.BenefitView;
import com.quanerex.android.wallet.home.sections.bankingv2.inforow.InfoRowView;
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view.MainActionsView;
import com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view.OpenBankingAccountsView;
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.view.BankingPromotionView;
import com.quanerex.android.wallet.home.sections.bankingv2.separator.SeparatorView2;

public final class BankingViewFactory {

    /**
     * Codes 0 to 9 select a specific view; any other value, such as 10 or -1, yields a
     * CardsHomeRow.
     */
    public final int type;

    public BankingViewFactory(final int type) {
        this.type = type;
    }

    public BankingSection createView(final Context context) {
        switch (type) {
            case 0:
                return new BalanceRowView(context);
            case 1:
                return new OpenBankingAccountsView(context);
            case 2:
                return new BenefitView(context);
            case 3:
                return new BankingPromotionView(context);
            case 4:
                return new SeparatorView2(context);
            case 5:
                return new InfoRowView(context);
            case 6:
                return new MainActionsView(context);
            case 7:
                // The name is fully qualified because a different MainActionsView, used for code
                // 6, is already imported.
                return new com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view.MainActionsView(context);
            case 8:
                return new BankingAssetsSection(context);
            case 9:
                return new CarouselView2(context);
            default:
                // The default case also covers the registry's CARDS entry, which is registered
                // with code 10.
                return new CardsHomeRow(context);
        }
    }
}
