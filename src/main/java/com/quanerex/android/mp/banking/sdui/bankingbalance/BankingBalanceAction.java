/*
 * A no-argument callback that, when invoked, hands its Navigator to one handler chosen by the
 * variant number fixed at construction. Variants 0–2 go to BankingBalanceRow and 3–6 to
 * InfoActionCard. Variants 8, 11, 12, 14, 20 and 21 go to promo, card-message, pill, title and
 * acquisition-card handlers. Every other value calls goToSDUI(null) directly. Because one class
 * serves many call sites, each creator must pass the variant that matches its intended handler.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance;

import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard;
import com.quanerex.android.mp.banking.sdui.promoaction.PromoActionCard;
import com.quanerex.android.mp.toolkit.helper.Navigator;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage.CardMessageComponent;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillComponent;
import com.quanerex.android.mp_home.sections.creditcard.presentation.hometitle.HomeTitleSDUIComponent;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation.AcquisitionCardSDIComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankingBalanceAction implements Function0 {
    // Selects which call invoke() makes.
    public final int variant;
    /**
     * The same Navigator is passed to every branch, and it is never reassigned after construction.
     */
    public final Navigator helper;

    /**
     * The navigator comes first and the variant second. The variant is stored without any range
     * check, so an out-of-range value still constructs and then lands in the default branch.
     */
    public BankingBalanceAction(Navigator navigator, int i2) {
        this.variant = i2;
        this.helper = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Handler branches return whatever their static method returns. Direct goToSDUI branches
        // return Unit.INSTANCE so that invoke still yields an Object. For example, variant 7 calls
        // goToSDUI(null) and then yields Unit.
        switch (this.variant) {
            case 0:
                return BankingBalanceRow.releaseNavigator(this.helper);
            case 1:
                return BankingBalanceRow.clearNavigator(this.helper);
            case 2:
                return BankingBalanceRow.releaseNavigatorFlag(this.helper);
            case 3:
                return InfoActionCard.onActionItemReset(this.helper);
            case 4:
                return InfoActionCard.onInformationContainerClear(this.helper);
            case 5:
                return InfoActionCard.onInformationContainerReset(this.helper);
            case 6:
                return InfoActionCard.onActionContainerReset(this.helper);
            case 7:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 8:
                return PromoActionCard.navigateOnClick(this.helper);
            case 9:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 10:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 11:
                return CardMessageComponent.closeNavigator(this.helper);
            case 12:
                return MeliPlusPillComponent.invokeNavigator(this.helper);
            case 13:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 14:
                return HomeTitleSDUIComponent.navigateOnTap(this.helper);
            case 15:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 16:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 17:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 18:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 19:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
            case 20:
                return AcquisitionCardSDIComponent.onCardTap(this.helper);
            case 21:
                return AcquisitionCardSDIComponent.onButtonTap(this.helper);
            // Catches negative values and anything above 21, and behaves the same as variants 7,
            // 9, 10, 13 and 15–19.
            default:
                this.helper.goToSDUI(null);
                return Unit.INSTANCE;
        }
    }
}
