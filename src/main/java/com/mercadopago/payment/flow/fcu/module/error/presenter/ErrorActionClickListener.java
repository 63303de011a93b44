/*
 * Routes a click on an error or version-blacklist screen to a handler chosen by actionCode. Codes
 * 0 to 3 call static ViewErrorPresenter handlers with the stored target and flag. Any other code
 * treats target as a VersionBlacklistActivity and, depending on flag, either moves on to a stored
 * next intent or closes with a result.
 */
package com.mercadopago.payment.flow.fcu.module.error.presenter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity;

public final class ErrorActionClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int actionCode;
    public final Object target;
    public final boolean flag;

    public ErrorActionClickListener(Object target, boolean flag, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.actionCode) {
            case 0: {
                ViewErrorPresenter.onCalculatorClick((ViewErrorPresenter)target, flag, view);
                return;
            }
            case 1: {
                ViewErrorPresenter.onConfigurationsClick((ViewErrorPresenter)target, flag, view);
                return;
            }
            case 2: {
                ViewErrorPresenter.onAcceptedCardsClick((ViewErrorPresenter)target, flag, view);
                return;
            }
            case 3: {
                ViewErrorPresenter.onContactFormClick((ViewErrorPresenter)target, flag, view);
                return;
            }
        }
        // Reached for every code outside 0 to 3, so for those codes the constructor's target must
        // be a VersionBlacklistActivity or this cast throws ClassCastException.
        VersionBlacklistActivity versionBlacklistActivity = (VersionBlacklistActivity)target;
        // When flag is true, the next intent carried in this activity's launching intent is
        // started and this activity finishes; if no next intent was stored, the click does nothing
        // and the screen stays open.
        if (flag) {
            Intent intent = (Intent)versionBlacklistActivity.getIntent().getParcelableExtra("version_blacklist_next_intent_extra");
            if (intent != null) {
                // The payment flow state is copied only when the launching intent carries it, so
                // the next screen receives the same flow state this one got.
                if (versionBlacklistActivity.getIntent().hasExtra("PaymentFlowState")) {
                    intent.putExtra("PaymentFlowState", (Parcelable)versionBlacklistActivity.getIntent().getParcelableExtra("PaymentFlowState"));
                }
                intent.putExtra("version_blacklist_will_update_later_extra", true);
                versionBlacklistActivity.startActivity(intent);
                versionBlacklistActivity.finish();
            }
        } else {
            // -1 is Activity.RESULT_OK, so the caller receives an OK result with no data before
            // this screen closes.
            versionBlacklistActivity.setResult(-1);
            versionBlacklistActivity.finish();
        }
    }
}
