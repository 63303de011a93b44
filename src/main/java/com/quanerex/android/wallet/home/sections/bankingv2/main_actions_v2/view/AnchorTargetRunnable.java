/*
 * Runnable that looks up, inside the main actions container, the view tagged with the account-plus
 * item to attach, and sets it as the balloon's anchor target. Any exception thrown during the
 * lookup is captured as a Kotlin Result failure, and the anchor is then set to null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view;

import android.view.View;

import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response;

import kotlin.Result;
import kotlin.ResultKt;

public final class AnchorTargetRunnable implements Runnable {
    public final MainActionsV2Response response;
    public final MainActionsView view;
    public final View mainViewCards;
    public final AccountPlusBalloonView balloonView;

    public AnchorTargetRunnable(View view, MainActionsView mainActionsView, AccountPlusBalloonView accountPlusBalloonView, MainActionsV2Response response) {
        mainViewCards = view;
        this.view = mainActionsView;
        balloonView = accountPlusBalloonView;
        this.response = response;
    }

    @Override public final void run() {
        Object mainViewTag = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = view.binding.actionsContainer.findViewWithTag(response.getAccountPlus().getItemToAttach());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A failure leaves the tag null, so a lookup that throws and a lookup that finds no tagged
        // view both end with a null anchor.
        if (!(result instanceof Result.Failure)) {
            mainViewTag = result;
        }
        balloonView.setAnchorTargetView((View) mainViewTag);
    }
}
