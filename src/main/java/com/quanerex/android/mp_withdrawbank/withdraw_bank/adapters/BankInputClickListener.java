/*
 * Handles a tap on a bank in the add-account activity's bank picker dialog. It first notifies the
 * activity. If the secondary list is visible, it animates the dialog's list out and leaves the
 * rest of the selection to BankSelectionAnimationListener. Otherwise it closes the dialog at once,
 * stores the bank's id on the account being added, shows the bank name as the current form field's
 * hint and brings up the keyboard.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.BankSelectionAnimationListener;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankInput;

public class BankInputClickListener implements View.OnClickListener {

    /**
     * Instance of Adapter
     */
    public final BankInputListAdapter adapter;

    /**
     * Selected input item index
     */
    public final int position;

    public BankInputClickListener( final BankInputListAdapter adapter, int position ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( final View view ) {
        AddBankAccountContract listener = adapter.listener;
        BankInput bankInput = adapter.bankInputs.get( position );
        // The adapter's listener must be the AddBankAccountActivity itself, because its views and
        // form state are used directly.
        AddBankAccountActivity activity = ( AddBankAccountActivity ) listener;

        activity.onBankInputClicked();
        // Checked after onBankInputClicked runs, so it sees any visibility change that call makes.
        if (activity.secondaryListView.getVisibility() == View.VISIBLE) {
            LinearLayout listLayout = (LinearLayout) activity.bankListDialog.findViewById(WithdrawBankViewIds.bank_list_dialog);
            Animation fade = AnimationUtils.loadAnimation(activity, AnimationResourceIds.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_out_to_left);
            fade.setAnimationListener(new BankSelectionAnimationListener(activity, bankInput));
            listLayout.startAnimation(fade);
        } else {
            activity.bankListDialog.dismiss();
            activity.bankAccountToAdd.bankInputItem = bankInput.getId();
            // currentEditTextIndex picks the form field being filled; the child at that index must
            // be a HorizontalInput.
            final HorizontalInput input = ( HorizontalInput ) activity.bankAccountFormLayout.getChildAt( activity.currentEditTextIndex );
            input.setHint(bankInput.getName());
            input.getHint().setVisibility(View.VISIBLE);
            activity.showKeyBoard( activity.getCurrentFocus() );
        }
    }
}
