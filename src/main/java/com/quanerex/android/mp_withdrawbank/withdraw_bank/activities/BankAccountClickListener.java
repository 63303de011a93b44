/*
 * Handles taps that lead from the confirm screen to the account's secondary action. Unless the
 * activity is confirming, it maps the action link to an app URI. The create-account link opens for
 * result with code 101, and any other in-app link opens with code 100 and the selected bank
 * account. Links no app screen handles are tracked and opened in the browser.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawDetails;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.IntentUtils;

public class BankAccountClickListener implements View.OnClickListener {
    public final WithdrawDetails account;
    public final CheckAndConfirmActivity activity;

    public BankAccountClickListener(CheckAndConfirmActivity checkAndConfirmActivity, WithdrawDetails withdrawDetails) {
        this.activity = checkAndConfirmActivity;
        this.account = withdrawDetails;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isConfirming) {
            String link = this.account.getSecondaryAction().getLink();
            Uri parse = Uri.parse("payapp:/" + link.replace("withdraw/", "withdraw_"));
            if (IntentUtils.isHandledByOwnApp(this.activity, parse)) {
                String str = "withdraw_data";
                // equalsIgnoreCase means only this exact path, in any letter case, takes the
                // add-account branch; "/withdraw/create-account/x" would not.
                if (link.equalsIgnoreCase("/withdraw/create-account")) {
                    Intent createInternalViewIntent = IntentUtils.createInternalViewIntent(this.activity, parse);
                    createInternalViewIntent.putExtra(str, this.activity.withdrawFlowData);
                    createInternalViewIntent.putExtra("withdraw_add_account", true);
                    this.activity.startActivityForResult(createInternalViewIntent, 101);
                    return;
                }
                Intent createInternalViewIntent2 = IntentUtils.createInternalViewIntent(this.activity, parse);
                createInternalViewIntent2.putExtra("selected_bank_account", this.activity.bankAccount);
                createInternalViewIntent2.putExtra(str, this.activity.withdrawFlowData);
                this.activity.startActivityForResult(createInternalViewIntent2, 100);
                return;
            }
            // The tracked event and the browser open use the raw link appended to the web host,
            // not the rewritten app URI.
            MeliDataTracker.trackEvent("/WITHDRAW/ADD_BANK_ACCOUNT").withData("label", "CONFIRMATION").send();
            this.activity.openInChrome("http://www.payapp.example" + this.account.getSecondaryAction().getLink());
        }
    }
}
