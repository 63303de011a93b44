/*
 * Lets the user pick one of their bank accounts, add a new one or delete one, and returns the
 * choice to the calling screen as an activity result. Accounts are reloaded through the presenter
 * on every onResume, and showBankAccounts rebuilds the list adapter each time. Adding an account
 * either opens an in-app deep link for a result with request code 101 or falls back to a web page.
 * A successful 101 result is forwarded to the caller as a bank_account_id. Deletion goes through a
 * confirmation modal that updates the presenter and the adapter and records tracking events.
 */
package com.mercadopago.withdraw.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.app.resources.R;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.withdraw.adapters.BankAccountAdapter;
import com.mercadopago.withdraw.components.DeleteBankModal;
import com.mercadopago.withdraw.components.ModalListener;
import com.mercadopago.withdraw.dto.AccountLimit;
import com.mercadopago.withdraw.dto.BankAccount;
import com.mercadopago.withdraw.dto.DeleteConfirmationModel;
import com.mercadopago.withdraw.dto.PrimaryAction;
import com.mercadopago.withdraw.dto.WithdrawFlowData;
import com.mercadopago.withdraw.presenters.SelectBankAccountPresenter;
import com.mercadopago.withdraw.utils.DeepLinkBuilder;
import com.mercadopago.withdraw.utils.WithdrawTracker;
import com.mercadopago.withdraw.views.SelectBankAccountView;

import java.util.HashMap;
import java.util.List;

public class SelectBankAccountActivity extends BaseMvpActivity<SelectBankAccountView, SelectBankAccountPresenter> implements BankAccountAdapter.AddAccountListener, SelectBankAccountView {

    private RecyclerView bankAccountList;
    /**
     * Stays null unless the launching intent carried "withdraw_data"; it is forwarded unchanged to
     * the add-account flow.
     */
    private WithdrawFlowData withdrawData;
    /**
     * Replaced on every showBankAccounts call; the delete confirmation works on whichever instance
     * is current.
     */
    private BankAccountAdapter adapter;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The close icon and the slide-up entry animation are applied only when a support action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().b(R.drawable.ui_ic_clear);
            overridePendingTransition(R.anim.design_trans_slide_up_in, R.anim.design_trans_no_move);
        }
        setTitle("");
        bindViews();
        if (getIntent().hasExtra("withdraw_data")) {
            withdrawData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
        }
    }

    private void bindViews() {
        bankAccountList = (RecyclerView) findViewById(R.id.bank_account_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list also refreshes after returning from the
        // add-account or web flow.
        showProgress();
        getPresenter().loadBankAccounts();
    }

    @Override
    protected SelectBankAccountPresenter createPresenter() {
        return new SelectBankAccountPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_select_bank_account;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "WITHDRAW/SELECT_BANK";
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showBankAccounts(List<BankAccount> accounts, AccountLimit limit, PrimaryAction action, String addAccountDescription) {
        // The account the caller already had selected is read from the intent and passed to the
        // adapter; it may be null if no such extra was sent.
        BankAccount selectedBankAccount = (BankAccount) getIntent().getSerializableExtra("selected_bank_account");
        // Taps on an account go to the presenter, and add-account taps reach onAddAccount because
        // this activity is passed as the AddAccountListener.
        adapter = new BankAccountAdapter(this, accounts, action, selectedBankAccount, this, new BankAccountAdapter.AccountSelectedListener() {
            @Override
            public void selectAccount(BankAccount account) {
                getPresenter().selectAccount(account);
            }
        }, addAccountDescription);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bankAccountList.setAdapter(adapter);
        bankAccountList.setLayoutManager(layoutManager);
        // The divider follows the orientation reported by the layout manager, so it matches the
        // list direction.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(bankAccountList.getContext(),
                layoutManager.h());
        bankAccountList.a(dividerItemDecoration);
        showRegularLayout();
    }

    @Override
    public void returnSelectedAccount(BankAccount selectedAccount) {
        // The launching intent is reused as the result, so its original extras travel back along
        // with the chosen account.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("selected_bank_account", selectedAccount);
        setResult(RESULT_OK, returnIntent);
        finish();
        // The slide-down exit animation is set after finish so that it replaces the default close
        // transition.
        overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
    }

    @Override
    public void onAddAccount(PrimaryAction addAccountAction) {
        Tracker2.trackEvent("WITHDRAW", "ADD_BANK_ACCOUNT", "SELECT_BANK");
        // The action's link is turned into a path by DeepLinkBuilder and placed behind the app's
        // URI scheme so it can be resolved inside the app.
        Uri addBankAccountUri = Uri.parse("mercadopago:/" + DeepLinkBuilder.buildPath(addAccountAction.getLink()));
        if (IntentUtils.canHandle(this, addBankAccountUri)) {
            Intent addAccountIntent = IntentUtils.createIntent(this, addBankAccountUri);
            addAccountIntent.putExtra("withdraw_data", withdrawData);
            addAccountIntent.putExtra("withdraw_add_account", true);
            // Request code 101 is the only one handled in onActivityResult.
            startActivityForResult(addAccountIntent, 101);
        } else {
            //WEB ROUTE
            Tracker2.trackEvent("WITHDRAW", "ADD_BANK_ACCOUNT", "SELECT_BANK");
            // The same link is opened as a web path when no app component can handle the deep
            // link.
            openUrl(addAccountAction.getLink());
        }
    }

    void openUrl(String url) {
        // The link is prefixed with a fixed web origin, so it is expected to be a path starting
        // with "/"; for example, "/accounts" becomes that origin followed by "/accounts".
        String utm = "http://www.mercadopago.com" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(utm));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    @Override
    public void onRetry() {
        showProgress();
        getPresenter().retry();
    }

    @Override
    public void showRefreshing() {
        showRefreshLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-account result closes this screen; any other result leaves the
        // list open so it can reload in onResume.
        if (resultCode == RESULT_OK && requestCode == 101) {
            Intent returnIntent = getIntent();
            Bundle bundle = data.getExtras();
            // Forwards the new account's id string to the caller instead of a BankAccount object.
            returnIntent.putExtra("bank_account_id", bundle.getString("bank_account_id"));
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield(null, "withdraw");
    }

    @Override
    public void showDeleteConfirmation(final BankAccount account, DeleteConfirmationModel deleteModel) {
        DeleteBankModal modal = new DeleteBankModal();
        Bundle bundleModal = new Bundle();
        // With a null model the bundle stays empty, so the modal receives no title, description or
        // button texts.
        if (deleteModel != null) {
            bundleModal.putString("modal_title", deleteModel.getModalTitle());
            bundleModal.putString("modal_description", deleteModel.getModalDescription());
            bundleModal.putString("modal_confirm_button", deleteModel.getConfirmButton());
            bundleModal.putString("modal_cancel_button", deleteModel.getCancelButton());
        }
        modal.setArguments(bundleModal);
        modal.setOnConfirmListener(new ModalListener() {
            @Override
            public void onConfirm() {
                // Tracks the confirmation first, then removes the account from the presenter and
                // the adapter and refreshes the list.
                deleteAccount(account.getId());
                getPresenter().removeAccount(account);
                adapter.removeAccount(account);
                adapter.notifyItemRemoved(adapter.indexOf(account));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDismiss() {
                cancelDelete();
            }
        });
        modal.show(getSupportFragmentManager(), "delete_account_modal");
        WithdrawTracker.trackPage("withdraw/select_bank/delete_account_modal", AuthSession.getSiteId(), AuthSession.getUserId(), this);
    }

    /**
     * Only records the confirm event with the account id as a string; the removal itself happens
     * in onConfirm.
     */
    private void deleteAccount(Long accountId) {
        HashMap<String, String> cardMap = new HashMap<>();
        cardMap.put("bank_account_id", Long.toString(accountId));
        WithdrawTracker.trackEventWithData("withdraw/select_bank/delete_account_modal/confirm", AuthSession.getSiteId(), AuthSession.getUserId(), "DELETE_CONFIRM", "DELETE_BANK_ACCOUNT_MODAL", cardMap, this);
    }

    private void cancelDelete() {
        WithdrawTracker.trackEvent("withdraw/select_bank/delete_account_modal/cancel", AuthSession.getSiteId(), AuthSession.getUserId(), "DELETE_CANCEL", "DELETE_BANK_ACCOUNT_MODAL", this);
    }

    @Override
    public SelectBankAccountView getMvpView() {
        return this;
    }
}
