/*
 * Deferred action for CardCreationActivity, run as a Kotlin Function0, that chooses its work from
 * the index fixed at construction. Index 0 asks the activity's view model for the view of
 * walletId. Index 1 asks the view model to create a card. Any other index calls the activity's
 * onBackPressed. Every path returns Unit.INSTANCE.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view;

import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationContent;
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationDTO;
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel.CardCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCreationAction implements Function0 {
    public final int index;
    public final CardCreationActivity activity;

    public CardCreationAction(CardCreationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int switchIndex = index;
        CardCreationActivity cardCreationActivity = activity;
        int code;
        Unit result;
        switch (switchIndex) {
        case 0:
            code = CardCreationActivity.DEFAULT_CODE;
            cardCreationActivity.getViewModel().getView(cardCreationActivity.walletId);
            result = Unit.INSTANCE;
            break;
        case 1:
            code = CardCreationActivity.DEFAULT_CODE;
            CardCreationViewModel viewModel = cardCreationActivity.getViewModel();
            CardCreationDTO dto = cardCreationActivity.cardCreationDTO;
            Long timeOutPage;
            // The page timeout is read through two nullable levels: a null cardCreationDTO or a
            // null content both yield null, so createCard receives null rather than failing. When
            // content holds 30000L, createCard receives 30000L along with walletId.
            if (dto != null) {
                CardCreationContent content = dto.getContent();
                if (content != null) {
                    timeOutPage = content.getTimeOutPage();
                } else {
                    timeOutPage = null;
                }
            } else {
                timeOutPage = null;
            }

            viewModel.createCard(timeOutPage, cardCreationActivity.walletId);
            result = Unit.INSTANCE;
            break;
        default:
            code = CardCreationActivity.DEFAULT_CODE;
            cardCreationActivity.onBackPressed();
            result = Unit.INSTANCE;
        }

        return result;
    }
}
