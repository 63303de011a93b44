/*
 * Shows the withdrawal review screen: the amount, the destination bank account and a confirm
 * button, while a CheckAndConfirmPresenter loads the details and posts the withdrawal.
 * createPresenter takes the amount, the advance flag and the session from the launching intent.
 * onCreate binds the views and shows progress until showBankAccount fills the account section and
 * switches to the regular layout. Results from other screens come back through onActivityResult,
 * which can update the account, close the screen or post the withdrawal. isConfirming keeps a post
 * from starting twice and blocks back navigation while it runs. handleDeepLink sends a redirect
 * path either to an in-app screen or to an external browser.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Bank;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Regulation;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawFlowData;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.CheckAndConfirmPresenter;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.IntentUtils;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils2;

import kotlin.NoWhenBranchMatchedException;

public class CheckAndConfirmActivity
        extends WithdrawBaseActivity<CheckAndConfirmActivity, CheckAndConfirmPresenter>
        implements com.quanerex.android.uicomponents.mvp.c {

    /**
     * With RESULT_OK, this request code sends the result into the account-id branch of
     * onActivityResult even when the extras hold no id.
     */
    private static final int ACTION_CODE_BLOCKED = 101;

    /**
     * An OK result with this code carries the chosen BankAccount under "selected_bank_account",
     * which is then shown.
     */
    private static final int BANK_ACCOUNT_SERVICE_REQUEST = 100;
    /**
     * An OK result with this code starts posting the withdrawal, and a cancelled one re-enables
     * the confirm button.
     */
    private static final int SCREEN_LOCK_REQUEST = 23;
    /**
     * Read both from the launching intent in onCreate and from any returned result in
     * onActivityResult.
     */
    private static final String BANK_ACCOUNT_ID_EXTRA_KEY = "bank_account_id";
    /**
     * A cancelled result with this code finishes this screen.
     */
    private static final int REQUEST_KYC = 109;

    public RecyclerView positiveRecyclerView;
    public RecyclerView negativeRecyclerView;

    public TextView totalConceptLabel;
    public TextView totalAmountLabel;
    public ImageView bankImageView;

    public TextView bankNameLabel;
    public TextView holderNameLabel;
    public TextView holderUserNameLabel;
    public TextView accountTypeLabel;
    public TextView cbuLabel;
    public AndesButton addBankAccountButton;
    public TextView confirmButton;
    public ProgressBar progressSpinner;
    public TextView investingDisclaimerTitle;
    public RelativeLayout investingDisclaimerContainer;

    /**
     * Set only when the screen is launched with "withdraw_data". handleDeepLink forwards it when
     * it is non-null.
     */
    public WithdrawFlowData withdrawFlowData;
    public BankAccount bankAccount;

    public String bankAccountId;

    /**
     * Text put back on the confirm button by handleDeepLink, because starting a post blanks the
     * button so the spinner shows instead.
     */
    public String confirmButtonLabel;
    /**
     * True from the start of a post until resetConfirmButton. While it is true, back presses are
     * ignored and further screen-lock results post nothing.
     */
    public boolean isConfirming;
    public com.quanerex.android.security.security_preferences.t securityPreferences;

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.mp_withdrawbank_withdraw_bank_activity_review_withdraw;
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.b createPresenter() {
        // Sources are checked in order: full flow data, then only a session id, then nothing.
        // Example: with only "session_id" = s, the presenter gets amount "0.0", advance true and
        // session s. With neither extra, it gets an empty amount, an empty session and advance
        // false.
        CheckAndConfirmPresenter presenter;
        if (getIntent().hasExtra("withdraw_data")) {
            withdrawFlowData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
            presenter = new CheckAndConfirmPresenter(withdrawFlowData.getAmount(), withdrawFlowData.isAdvance(), withdrawFlowData.getSessionId());
        } else if (getIntent().hasExtra("session_id")) {
            presenter = new CheckAndConfirmPresenter("0.0", true, getIntent().getStringExtra("session_id"));
        } else {
            presenter = new CheckAndConfirmPresenter("", false, "");
        }
        return presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose extras hold a non-null bank_account_id takes this branch, whatever its
        // request code. Because it is tested first, such a result never reaches the
        // account-selection branch below.
        if ((requestCode == ACTION_CODE_BLOCKED && resultCode == RESULT_OK)
                || (data != null && data.getExtras() != null && data.getExtras().getString(BANK_ACCOUNT_ID_EXTRA_KEY) != null)) {
            showProgress();
            bankAccountId = data.getExtras().getString(BANK_ACCOUNT_ID_EXTRA_KEY);
            // The presenter keeps its own copy of the id, which onRetry later passes to
            // loadConfirmDetails.
            getPresenter().bankAccountId = bankAccountId;
        } else if (requestCode == BANK_ACCOUNT_SERVICE_REQUEST && resultCode == RESULT_OK) { // Bank account selected
            bankAccount = (BankAccount) data.getSerializableExtra("selected_bank_account");
            showBankAccount(bankAccount);
        } else if (requestCode == REQUEST_KYC && resultCode == RESULT_CANCELED) {
            finish();
        }
        // This test stands outside the chain above, so it runs even when an earlier branch has
        // already matched.
        if (requestCode == SCREEN_LOCK_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The guard keeps a repeated OK result from posting twice. The button is made
                // unclickable and its text is cleared so the spinner takes its place.
                if (!isConfirming) {
                    getPresenter().postWithdrawData();
                    isConfirming = true;
                    confirmButton.setClickable(false);
                    confirmButton.setText("");
                    progressSpinner.setVisibility(View.VISIBLE);
                }

            } else if (resultCode == RESULT_CANCELED) {
                // Clears the guard and makes the button clickable again. The cleared label and the
                // spinner are left unchanged.
                resetConfirmButton();
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // While a post is running, the back press is swallowed so the user cannot leave
        // mid-request.
        if (!isConfirming) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id from the launch intent is stored on the presenter before any view work, ready for
        // loading the details.
        if (getIntent().hasExtra(BANK_ACCOUNT_ID_EXTRA_KEY)) {
            getPresenter().bankAccountId = getIntent().getExtras().getString(BANK_ACCOUNT_ID_EXTRA_KEY);
        }
        positiveRecyclerView = (RecyclerView) findViewById(WithdrawBankViewIds.recyclerview_positive);
        negativeRecyclerView = (RecyclerView) findViewById(WithdrawBankViewIds.recyclerview_negative);
        totalConceptLabel = (TextView) findViewById(WithdrawBankViewIds.label_total_concept);
        totalAmountLabel = (TextView) findViewById(WithdrawBankViewIds.label_total_amount);
        bankImageView = (ImageView) findViewById(WithdrawBankViewIds.imageview_bank);

        bankNameLabel = (TextView) findViewById(WithdrawBankViewIds.bank_name);
        holderNameLabel = (TextView) findViewById(WithdrawBankViewIds.label_name);
        holderUserNameLabel = (TextView) findViewById(WithdrawBankViewIds.label_name_user);
        accountTypeLabel = (TextView) findViewById(WithdrawBankViewIds.label_type_account_cbu);
        cbuLabel = (TextView) findViewById(WithdrawBankViewIds.label_cbu);
        addBankAccountButton = (AndesButton) findViewById(WithdrawBankViewIds.add_bank_account);
        confirmButton = (TextView) findViewById(WithdrawBankViewIds.confirm_button);
        progressSpinner = (ProgressBar) findViewById(WithdrawBankViewIds.progress_spinner_withdraw);
        investingDisclaimerTitle = (TextView) findViewById(WithdrawBankViewIds.investing_disclaimer_title);
        investingDisclaimerContainer = (RelativeLayout) findViewById(WithdrawBankViewIds.investing_disclaimer_container);

        securityPreferences = new com.quanerex.android.security.security_preferences.t();

        setTitle("");
        confirmButton.setOnClickListener(new ConfirmWithdrawClickListener(this));
        // The progress state stays until showBankAccount ends with showRegularLayout.
        showProgress();
    }

    /**
     * Tries a fixed browser package first. If no activity handles that, the package restriction is
     * cleared and the system picks any handler for the URI. NEW_TASK is set because the intent may
     * leave the app.
     */
    public final void openInChrome(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    /**
     * Nothing happens when the presenter has no view. GET_DETAILS reloads the details with the
     * stored amount, session, account id and advance flag. POST_DATA returns to the regular
     * layout, blanks the button, shows the spinner and posts again. Any other request type throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final void onRetry() {
        CheckAndConfirmPresenter presenter = getPresenter();
        CheckAndConfirmActivity view = (CheckAndConfirmActivity) presenter.getView();
        if (view != null) {
            switch (presenter.requestType) {
                case GET_DETAILS:
                    view.showProgress();
                    presenter.loadConfirmDetails(presenter.amount, presenter.sessionId, presenter.bankAccountId, presenter.advance);
                    break;
                case POST_DATA:
                    view.showRegularLayout();
                    view.confirmButton.setText("");
                    view.progressSpinner.setVisibility(View.VISIBLE);
                    presenter.postWithdrawData();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final void resetConfirmButton() {
        isConfirming = false;
        confirmButton.setClickable(true);
    }

    /**
     * Restores the button label and hides the spinner before leaving the screen.
     */
    public final void handleDeepLink(String toolTip, String redirectURL) {

        confirmButton.setText(confirmButtonLabel);
        progressSpinner.setVisibility(View.GONE);

        // The path gets the app's own scheme plus one slash, and every "withdraw/" becomes
        // "withdraw_". Example: "/withdraw/result" becomes the host "withdraw_result" under the
        // app scheme.
        Uri url = Uri.parse("mercadopago:/" + redirectURL.replace("withdraw/", "withdraw_"));

        if (IntentUtils.isHandledByOwnApp(this, url)) {
            Intent intent = IntentUtils.createInternalViewIntent(this, url);

            // Flow data takes priority. toolTip is forwarded as "session_id" only when there is no
            // flow data, and only when it is non-null.
            if (withdrawFlowData != null) {
                intent.putExtra("withdraw_data", withdrawFlowData);
            } else if (toolTip != null) {
                intent.putExtra("session_id", toolTip);
            }
            startActivity(intent);
        } else {
            // A path the app cannot handle is opened on a fixed web host through the browser
            // fallback above.
            openInChrome("http://www.wallet.example" + redirectURL);
        }
    }

    /**
     * A null account, or an account without a bank, finishes the screen at once.
     */
    public final void showBankAccount(BankAccount bankAccount) {
        if (bankAccount == null || bankAccount.getBank() == null) {
            finish();
            return;
        }

        Bank bank = bankAccount.getBank();

        if (StringUtils2.isNullOrEmpty(bank.getLogoRetina())) {
            bankImageView.setVisibility(View.GONE);
            bankNameLabel.setVisibility(View.VISIBLE);
            bankNameLabel.setText(bank.getDescription());
        } else {
            bankImageView.setVisibility(View.VISIBLE);
            bankNameLabel.setVisibility(View.GONE);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The logo is resized into a box one third of the screen width wide and half that
            // high, with FIT scaling. Example: a 1080 px wide screen gives a 360 × 180 box.
            int imageWidth = metrics.widthPixels / 3;

            CanvasOptions options = new CanvasOptions.Builder()
                    .withCustomization(new CanvasImageOptions().withResizing(imageWidth, (float) imageWidth / 2, CanvasScale.FIT))
                    .build();

            CanvasManager
                    .getInstance()
                    .loadImage(
                            this,
                            bank.getLogoRetina(),
                            bankImageView,
                            options);
        }

        //Regulation check
        Regulation regulation = bankAccount.getRegulation();
        RelativeLayout bankAccountLayout = findViewById(WithdrawBankViewIds.bank_account_disabled_layout);

        // For a banned account, the disabled-account panel shows the regulation title, and the
        // message row only when the message is non-empty. Confirm is disabled. Otherwise confirm
        // is enabled again and the panel is hidden, so the method can be called again for a new
        // account.
        if (regulation != null && regulation.isBanned()) {
            bankAccountLayout.setVisibility(View.VISIBLE);
            String title = regulation.getTitle();
            String message = regulation.getMessage();
            TextView textWarningTitle = findViewById(WithdrawBankViewIds.warning_title);
            TextView textWarningContent = findViewById(WithdrawBankViewIds.warning_content);
            textWarningTitle.setText(title);

            if (StringUtils2.isNullOrEmpty(message)) {
                textWarningContent.setVisibility(View.GONE);
            } else {
                textWarningContent.setVisibility(View.VISIBLE);
                textWarningContent.setText(message);
            }
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
            bankAccountLayout.setVisibility(View.GONE);
        }
        holderNameLabel.setText(bankAccount.getHolder().getLabel());
        holderUserNameLabel.setText(bankAccount.getHolder().getValue());
        accountTypeLabel.setText(bankAccount.getBankAccountDescription().getTypeAndNumberDescription());
        cbuLabel.setText(bankAccount.getBankAccountDescription().getNumber());
        // The shown account's id goes into selectedBankAccountId, a field separate from the
        // bankAccountId set by onCreate and onActivityResult.
        getPresenter().selectedBankAccountId = bankAccount.getId();
        showRegularLayout();
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }
}
