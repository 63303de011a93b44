/*
 * Lists the user's bank accounts and hands the chosen account id back to the caller. The presenter
 * fetches accounts on each resume and on retry, after a progress indicator is shown. An account
 * picked in a child screen comes back through onActivityResult and becomes this screen's result.
 * Both exits use the no-move and slide-up-out transition pair.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.BankAccountListAdapter;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.SelectBankAccountContract;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawFlowData;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.SelectBankAccountPresenter;

public class SelectBankAccountActivity extends WithdrawBaseActivity<SelectBankAccountActivity, SelectBankAccountPresenter>
    implements com.quanerex.android.uicomponents.mvp.c, SelectBankAccountContract {

    public static final int DEFAULT_INDEX = 0;
    public RecyclerView bankAccountList;
    public WithdrawFlowData withdrawData;
    public BankAccountListAdapter accountAdapter;

    @Override
    public final SelectBankAccountPresenter createPresenter() {
        return new SelectBankAccountPresenter();
    }

    @Override
    public final SelectBankAccountActivity getMvpView() {
        return this;
    }


    @Override
    public final int getLayoutResourceId() {
        return R.layout.mp_withdrawbank_withdraw_bank_activity_select_bank_account;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled: the returned bank_account_id is added
        // to this screen's own launching intent, which is set as the result before finishing. Any
        // other result leaves the screen open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            final Intent inData = getIntent();
            inData.putExtra("bank_account_id", data.getExtras().getString("bank_account_id"));
            setResult(RESULT_OK, inData);
            finish();
            overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move,
                    R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move,
                R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is overridden only when an action bar exists, so a screen without
        // one opens with the default animation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().z(R.drawable.ui_ic_clear);
            overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_in,
                    R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move);
        }
        setTitle("");
        bankAccountList = findViewById(R.id.bank_account_list);

        // withdrawData stays null when the intent carries no withdraw_data extra.
        if (getIntent().hasExtra("withdraw_data")){
            withdrawData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
        }

    }

    @Override
    public final void onResume() {
        // Accounts are fetched on every resume, so the list is requested again after returning
        // from a child screen.
        super.onResume();
        showProgress();
        getPresenter().fetchBankAccounts();
    }

    @Override
    public final void onRetry() {
        showProgress();
        getPresenter().fetchBankAccounts();
    }
}
