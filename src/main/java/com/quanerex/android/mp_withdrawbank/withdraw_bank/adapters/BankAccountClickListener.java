/*
 * Commits a choice from the bank account list. It records the tapped position in the adapter so
 * the selector redraws, then returns the account at that position to the caller by putting it into
 * the activity's own launching intent. It then sets RESULT_OK and finishes with a slide-out
 * animation.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount;

/**
 * The click listener for each bank card
 */
public class BankAccountClickListener implements View.OnClickListener {

    /**
     * Row index captured when the row was bound; a new listener is made on every bind, so the
     * index matches the current data.
     */
    public final int position;

    public final BankAccountListAdapter adapter;

    public BankAccountClickListener(BankAccountListAdapter adapter, int position ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View view ) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        final BankAccount bankAccount = adapter.bankAccounts.get( adapter.selectedPosition );
        final Activity activity = ( SelectBankAccountActivity ) adapter.activityContract;
        final Intent intent = activity.getIntent();
        intent.putExtra( "selected_bank_account", bankAccount );
        activity.setResult( Activity.RESULT_OK, intent );
        activity.finish();
        activity.overridePendingTransition( AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move,
                AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out );
    }
}
