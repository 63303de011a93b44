/*
 * Shows the withdrawal review screen, with the amount breakdown, the destination bank account and
 * a confirm button, and drives confirmation through CheckAndConfirmPresenter. On create it shows
 * progress and may hand an account id from the intent to the presenter. The presenter calls back
 * showDetails, which fills the screen and picks the account to display. Tapping confirm starts a
 * security validation whose result comes back as request code 23 and only then calls
 * confirmWithdraw. The inProgress flag blocks repeat confirms, back navigation and the secondary
 * action until showResult, showError or onResume clears it, and account changes return through
 * onActivityResult with codes 100 and 101.
 */
package com.mercadopago.withdraw.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.security.security_preferences.SecurityHelper;
import com.quanerex.android.security.security_preferences.SecurityRequest;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.resources.withdraw.R;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.DeepLinkUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.withdraw.adapters.WithdrawAmountAdapter;
import com.mercadopago.withdraw.dto.Bank;
import com.mercadopago.withdraw.dto.BankAccount;
import com.mercadopago.withdraw.dto.CheckAndConfirmContent;
import com.mercadopago.withdraw.dto.Regulation;
import com.mercadopago.withdraw.dto.Result;
import com.mercadopago.withdraw.dto.WithdrawConfirmActivityDetails;
import com.mercadopago.withdraw.dto.WithdrawFlowData;
import com.mercadopago.withdraw.presenters.CheckAndConfirmPresenter;
import com.mercadopago.withdraw.utils.DeepLinkBuilder;
import com.mercadopago.withdraw.views.CheckAndConfirmView;
import com.squareup.picasso.Picasso;

public class CheckAndConfirmActivity extends BaseMvpActivity implements CheckAndConfirmView {
    /* default */ SecurityHelper securityHelper;
    private RecyclerView positiveAmountsList;
    private RecyclerView negativeAmountsList;
    private TextView totalConceptLabel;
    private TextView totalAmountLabel;
    private ImageView bankLogo;
    private TextView bankNameLabel;
    private TextView holderLabel;
    private TextView holderNameLabel;
    private TextView accountTypeLabel;
    private TextView cbuLabel;
    private MeliButton addBankAccountButton;
    private TextView confirmButton;
    private ProgressBar progressSpinner;
    private TextView investingDisclaimerTitle;
    private RelativeLayout investingDisclaimerContainer;
    /**
     * Stays null when the screen was opened with only a session id or with no known extras, so
     * extras that forward it then carry null.
     */
    private WithdrawFlowData withdrawData;
    /**
     * Account currently on screen; replaced by showDetails or by an account picked through request
     * code 100.
     */
    private BankAccount selectedBankAccount;
    /**
     * Non-null only between a result carrying "bank_account_id" and the next showDetails, which
     * then takes the account from the details and clears it.
     */
    private String selectedBankAccountId;
    private String primaryActionLabel;
    /**
     * Set once confirmation starts; guards confirm, back press and the secondary action against
     * running twice.
     */
    private boolean inProgress;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * Adds the account under the same "selected_bank_account" key that account-selection results
     * use.
     */
    public static Intent createIntent(Context context, WithdrawFlowData data, BankAccount account) {
        Intent intent = createIntent(context, data);
        intent.putExtra("selected_bank_account", account);
        return intent;
    }

    public static Intent createIntent(Context context, WithdrawFlowData data) {
        Intent intent = new Intent(context, CheckAndConfirmActivity.class);
        intent.putExtra("withdraw_data", data);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // Opening with a bare account id asks the presenter to load that account; the cast is
        // needed because getPresenter returns the base presenter type.
        if (getIntent().hasExtra("bank_account_id")) {
            ((CheckAndConfirmPresenter) getPresenter()).loadBankAccount(getIntent().getExtras().getString("bank_account_id"));
        }

        bindViews();
        setTitle("");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSecurityValidation();
            }
        });
        // The progress layout stays until showBankAccount calls showRegularLayout after details
        // arrive.
        showProgress();
    }

    private void requestSecurityValidation() {
        // Ignored while a confirmation is already running, so repeated taps start only one
        // validation.
        if (!inProgress) {
            // The result arrives in onActivityResult with request code 23
            SecurityRequest request = new SecurityRequest.SecurityRequestBuilder("withdraw").build();
            securityHelper.startValidation(this, request, 23);
        }
    }

    private void onSecurityValidated() {
        // Only reached from a successful validation result; the flag and spinner then stay until
        // the presenter reports a result or an error.
        if (!inProgress) {
            ((CheckAndConfirmPresenter) getPresenter()).confirmWithdraw();
            inProgress = true;
            showLoading();
        }
    }

    private void bindViews() {
        positiveAmountsList = (RecyclerView) findViewById(R.id.recyclerview_positive);
        negativeAmountsList = (RecyclerView) findViewById(R.id.recyclerview_negative);
        totalConceptLabel = (TextView) findViewById(R.id.label_total_concept);
        totalAmountLabel = (TextView) findViewById(R.id.label_total_amount);
        bankLogo = (ImageView) findViewById(R.id.imageview_bank);
        bankNameLabel = (TextView) findViewById(R.id.bank_name);
        holderLabel = (TextView) findViewById(R.id.label_name);
        holderNameLabel = (TextView) findViewById(R.id.label_name_user);
        accountTypeLabel = (TextView) findViewById(R.id.label_type_account_cbu);
        cbuLabel = (TextView) findViewById(R.id.label_cbu);
        addBankAccountButton = (MeliButton) findViewById(R.id.add_bank_account);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        progressSpinner = (ProgressBar) findViewById(R.id.progress_spinner_withdraw);
        investingDisclaimerTitle = (TextView) findViewById(R.id.investing_disclaimer_title);
        investingDisclaimerContainer = (RelativeLayout) findViewById(R.id.investing_disclaimer_container);
        securityHelper = new SecurityHelper();
    }

    protected CheckAndConfirmPresenter buildPresenter() {
        CheckAndConfirmPresenter presenter;

        // Three ways in: full flow data gives amount, advance flag and session id; a bare session
        // id gives amount "0.0" with the advance flag true; anything else gives an empty
        // presenter.
        if (getIntent().hasExtra("withdraw_data")) {
            withdrawData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
            presenter = new CheckAndConfirmPresenter(withdrawData.getAmount(), withdrawData.isAdvance(), withdrawData.getSessionId());
        } else if (getIntent().hasExtra("session_id")) {
            presenter = new CheckAndConfirmPresenter("0.0", true, getIntent().getStringExtra("session_id"));
        } else {
            presenter = new CheckAndConfirmPresenter("", false, "");
        }

        return presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_review_withdraw;
    }

    @Override
    public void showDetails(final WithdrawConfirmActivityDetails details) {
        // Warning text is rendered as HTML; a blank warning hides its whole layout instead of
        // leaving an empty row.
        if (!StringUtils.isBlank(details.getWarningMessage())) {
            TextView txtWarningMessage = (TextView) findViewById(R.id.warning_message);
            txtWarningMessage.setText(Html.fromHtml(details.getWarningMessage()));
        } else {
            ((RelativeLayout) findViewById(R.id.warning_layout)).setVisibility(View.GONE);
        }
        // An empty list hides both the list and its separator; the adapter's second argument is
        // false for the positive list and true for the negative one.
        if (!details.getAmountDetail().getPositiveAmounts().isEmpty()) {
            WithdrawAmountAdapter positiveAmountsAdapter = new WithdrawAmountAdapter(details.getAmountDetail().getPositiveAmounts(), false);
            positiveAmountsList.setAdapter(positiveAmountsAdapter);
            positiveAmountsList.setLayoutManager(new LinearLayoutManager(this));
        } else {
            positiveAmountsList.setVisibility(View.GONE);
            findViewById(R.id.separator_positive).setVisibility(View.GONE);
        }
        if (!details.getAmountDetail().getNegativeAmounts().isEmpty()) {
            WithdrawAmountAdapter negativeAmountsAdapter = new WithdrawAmountAdapter(details.getAmountDetail().getNegativeAmounts(), true);
            negativeAmountsList.setAdapter(negativeAmountsAdapter);
            negativeAmountsList.setLayoutManager(new LinearLayoutManager(this));
        } else {
            negativeAmountsList.setVisibility(View.GONE);
            findViewById(R.id.separator_negative).setVisibility(View.GONE);
        }

        totalConceptLabel.setText(details.getAmountDetail().getTotalAmounts().getLabel());
        totalAmountLabel.setText(details.getAmountDetail().getTotalAmounts().getValue().getTotalAmount());
        // The first call finds no account and takes the one from details. After a pick through
        // code 100 the account is set and the id is null, so later calls keep the user's choice.
        // After code 101 the id is set, so the next call takes the refreshed account from details
        // and clears the id.
        if (selectedBankAccount == null || selectedBankAccountId != null) {
            selectedBankAccount = details.getBankAccount();
            setSelectedAccountId(null);
        }

        showBankAccount(selectedBankAccount);

        addBankAccountButton.setText(details.getSecondaryAction().getLabel());
        addBankAccountButton.setFocusable(false);
        // The listener captures details, so the link used is from the most recent showDetails
        // call.
        addBankAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link becomes an in-app deep link. The create-account path opens with code
                // 101 and the add-account flag; any other path opens with code 100 and the current
                // account. If nothing resolves the deep link, the event is tracked and the same
                // path is opened on the website instead.
                if (!inProgress) {
                    String link = details.getSecondaryAction().getLink();
                    Uri deepLink = Uri.parse("mercadopago:/" + DeepLinkBuilder.toDeepLinkPath(link));

                    if (DeepLinkUtils.canResolve(CheckAndConfirmActivity.this, deepLink)) {
                        if (link.equalsIgnoreCase("/withdraw/create-account")) {
                            Intent intent = DeepLinkUtils.createIntent(CheckAndConfirmActivity.this, deepLink);
                            intent.putExtra("withdraw_data", withdrawData);
                            intent.putExtra("withdraw_add_account", true);
                            startActivityForResult(intent, 101);
                        } else {
                            Intent intent = DeepLinkUtils.createIntent(CheckAndConfirmActivity.this, deepLink);
                            intent.putExtra("selected_bank_account", selectedBankAccount);
                            intent.putExtra("withdraw_data", withdrawData);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        Tracker2.trackEvent("WITHDRAW", "ADD_BANK_ACCOUNT", "CONFIRMATION");

                        StringBuilder sb = new StringBuilder();
                        sb.append("https://www.mercadopago.com");
                        sb.append(details.getSecondaryAction().getLink());
                        openInChrome(sb.toString());
                    }
                }
            }
        });

        // Kept so hideLoading can restore the button text after the spinner replaced it.
        primaryActionLabel = details.getPrimaryAction().getLabel();
        confirmButton.setText(primaryActionLabel);

        String investDescription = details.getInvestedWarning();

        // The disclaimer is only ever made visible here; nothing in this class hides it again.
        if (!StringUtils.isEmpty(investDescription)) {
            investingDisclaimerTitle.setText(investDescription);
            investingDisclaimerContainer.setVisibility(View.VISIBLE);
        }

        setTitle(details.getTitle());
    }

    @Override
    public void showError() {
        inProgress = false;
        showRefreshLayout();
    }

    @Override
    public void showLoading() {
        confirmButton.setText("");
        progressSpinner.setVisibility(View.VISIBLE);
    }

    private void showBankAccount(BankAccount bankAccount) {
        // Without an account or its bank there is nothing to confirm, so the screen closes.
        if (bankAccount == null || bankAccount.getBank() == null) {
            finish();
            return;
        }

        showBankLogo(bankAccount.getBank());
        showRegulation(bankAccount.getRegulation());
        holderLabel.setText(bankAccount.getHolder().getLabel());
        holderNameLabel.setText(bankAccount.getHolder().getValue());
        accountTypeLabel.setText(bankAccount.getBankAccountDescription().getTypeAndNumberDescription());
        cbuLabel.setText(bankAccount.getBankAccountDescription().getNumber());
        ((CheckAndConfirmPresenter) getPresenter()).loadBankAccount(bankAccount.getId());
        showRegularLayout();
    }

    private void showBankLogo(Bank bank) {
        if (StringUtils.isEmpty(bank.getLogoRetina())) {
            bankLogo.setVisibility(View.GONE);
            bankNameLabel.setVisibility(View.VISIBLE);
            bankNameLabel.setText(bank.getDescription());
        } else {
            bankLogo.setVisibility(View.VISIBLE);
            bankNameLabel.setVisibility(View.GONE);
            // The logo is scaled to a third of the screen width and half that height; on a 1080 px
            // wide screen that is 360 by 180.
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            Picasso.with(this).load(bank.getLogoRetina()).b(size, size / 2).e().into(bankLogo);
        }
    }

    private void showRegulation(Regulation regulation) {
        RelativeLayout warningLayout = (RelativeLayout) findViewById(R.id.bank_account_disabled_layout);
        // A banned account shows the regulation warning and disables confirm; any other account
        // re-enables it, so switching away from a banned account restores the button.
        if (regulation != null && regulation.isBanned()) {
            String title = regulation.getTitle();
            String message = regulation.getMessage();
            warningLayout.setVisibility(View.VISIBLE);
            TextView warningTitle = (TextView) findViewById(R.id.warning_title);
            TextView warningContent = (TextView) findViewById(R.id.warning_content);
            warningTitle.setText(title);
            if (StringUtils.isEmpty(message)) {
                warningContent.setVisibility(View.GONE);
            } else {
                warningContent.setVisibility(View.VISIBLE);
                warningContent.setText(message);
            }
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
            warningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first branch covers a created account (101 OK) or any result that carries
        // "bank_account_id"; it shows progress and reloads that account. Code 100 OK shows the
        // picked account, and code 109 cancelled (the web view opened by showContent) closes this
        // screen.
        if ((requestCode == 101 && resultCode == Activity.RESULT_OK) ||
                (data != null && data.getExtras() != null && data.getExtras().getString("bank_account_id") != null)) {
            showProgress();
            setSelectedAccountId(data.getExtras().getString("bank_account_id"));
            ((CheckAndConfirmPresenter) getPresenter()).loadBankAccount(selectedBankAccountId);
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            selectedBankAccount = (BankAccount) data.getSerializableExtra("selected_bank_account");
            showBankAccount(selectedBankAccount);
        } else if (requestCode == 109 && resultCode == Activity.RESULT_CANCELED) {
            finish();
        }

        // Checked outside the else-if chain, so a successful validation is handled whatever the
        // branches above did.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            onSecurityValidated();
        }
    }

    private void setSelectedAccountId(String id) {
        selectedBankAccountId = id;
    }

    @Override
    public void showResult(Result result) {
        hideLoading();
        inProgress = false;

        // This screen stays in the back stack under the result screen, which receives the same
        // flow data.
        startActivity(ConfirmActivity.createIntent(this, result, withdrawData));
    }

    @Override
    public void showNextStep(String sessionId, String location) {
        hideLoading();
        Uri deepLink = Uri.parse("mercadopago:/" + DeepLinkBuilder.toDeepLinkPath(location));

        if (DeepLinkUtils.canResolve(this, deepLink)) {
            Intent intent = DeepLinkUtils.createIntent(this, deepLink);
            // Flow data takes priority; the session id is forwarded only when the screen was
            // opened without flow data.
            if (withdrawData != null) {
                intent.putExtra("withdraw_data", withdrawData);
            } else if (sessionId != null) {
                intent.putExtra("session_id", sessionId);
            }
            startActivity(intent);
        } else {

            StringBuilder sb = new StringBuilder();
            sb.append("https://www.mercadopago.com");
            sb.append(location);
            openInChrome(sb.toString());
        }
    }

    @Override
    public void showContent(CheckAndConfirmContent checkAndConfirmContent) {
        // Opened with request code 109, so cancelling the web view also closes this screen.
        openWebview(checkAndConfirmContent.getContent().getRedirect());
    }

    public void hideLoading() {
        // Before showDetails has run, the saved label is null.
        confirmButton.setText(primaryActionLabel);
        progressSpinner.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a confirmation is in progress.
        if (!inProgress) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRetry() {
        ((CheckAndConfirmPresenter) getPresenter()).retry();
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "WITHDRAW/CONFIRMATION";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared each time the screen comes to the foreground.
        inProgress = false;
    }

    // Prefers Chrome and falls back to any app that can open the URL
    void openInChrome(String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Both attempts use the same intent and flags; only the package restriction is dropped on
        // retry.
        intent.addFlags(268435456);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield(null, "withdraw");
    }

    public void openWebview(String url) {
        Uri uri = Uri.parse(url).buildUpon().build();

        // The web view gets an empty title, and its result returns as code 109.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", uri.toString());
        intent.putExtra("title", "");
        startActivityForResult(intent, 109);
    }

    public CheckAndConfirmView asView() {
        return this;
    }
}
