/*
 * Deferred action for CardCreationErrorActivity, run as a Kotlin Function0, that asks the screen's
 * view model for the view of the activity's wallet.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view;

import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.viewmodel.CardCreationErrorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCreationErrorAction implements Function0 {
    public final int index;
    public final CardCreationErrorActivity activity;

    public CardCreationErrorAction(CardCreationErrorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int switchIndex = index;
        CardCreationErrorActivity activity = this.activity;
        int code;
        Unit result;
        // Index 0 and every other index take identical steps: get the view model through
        // viewModelDelegate.getValue(), cast it to CardCreationErrorViewModel, and call getView
        // with activity.wallet. The index given at construction therefore changes nothing
        // observable.
        switch (switchIndex) {
        case 0:
            code = CardCreationErrorActivity.DEFAULT_INDEX;
            ((CardCreationErrorViewModel) activity.viewModelDelegate.getValue()).getView(activity.wallet);
            result = Unit.INSTANCE;
            break;
        default:
            code = CardCreationErrorActivity.DEFAULT_INDEX;
            ((CardCreationErrorViewModel) activity.viewModelDelegate.getValue()).getView(activity.wallet);
            result = Unit.INSTANCE;
        }

        return result;
    }
}
