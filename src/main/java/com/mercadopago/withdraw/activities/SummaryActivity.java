/*
 * Shows the summary screen for taking money out, either as a plain withdrawal of an amount passed
 * as a formatted string or as a money advance built from a passed option, and submits it to the
 * withdraw service. onCreateActivity picks the mode, binds the views, then loads or restores the
 * user's bank accounts. showBankAccounts fills the account frame and recomputes the net amount
 * from the shared amount, fee rate, option and account-result fields. The confirm button reads
 * mode when tapped and calls requestWithdraw or requestMoneyAdvance, whose callbacks open the
 * result screen or an error layout. The bank-selection screen reports back through
 * onActivityResult, which refreshes the same views.
 */
package com.mercadopago.withdraw.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.network.callbacks.ApiCallbackAdapter;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.SiteConfigs;
import com.mercadopago.withdraw.R;
import com.mercadopago.withdraw.intents.BankSelectionIntent;
import com.mercadopago.withdraw.intents.ResultIntent;
import com.mercadopago.withdraw.dto.BankAccount;
import com.mercadopago.withdraw.dto.BankAccountResult;
import com.mercadopago.withdraw.dto.MoneyAdvance;
import com.mercadopago.withdraw.dto.MoneyAdvanceRequest;
import com.mercadopago.withdraw.dto.MoneyAdvanceResult;
import com.mercadopago.withdraw.dto.Withdraw;
import com.mercadopago.withdraw.formatters.BankAccountFormatter;
import com.mercadopago.withdraw.views.text.AmountEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import timber.log.Timber;

public class SummaryActivity extends WithdrawBaseActivity {

    /**
     * Request code for the bank-selection screen; onActivityResult matches on it to read the
     * chosen account.
     */
    private static final int REQ_CODE_SELECT_BANK = 100;
    /**
     * The two values mode can hold. bindViews always sets the withdrawable one, so
     * setupMoneyAdvance must overwrite it after calling bindViews.
     */
    private static final int MODE_WITHDRAWABLE = 102;
    private static final int MODE_MONEY_ADVANCE = 101;

    private int mode;

    /**
     * Requested gross amount; in advance mode it is the option's advanceable amount.
     * showBankAccounts restarts netAmount from it on every call, so repeated calls do not compound
     * deductions.
     */
    private BigDecimal amount = null;
    /**
     * Amount sent by requestWithdraw. It is set by showBankAccounts and stays null until accounts
     * have been shown.
     */
    BigDecimal netAmount;
    private Date optionAcreditationDate = null;
    /**
     * Percentage rate for the advance fee, set only in advance mode; null skips the fee step in
     * showBankAccounts.
     */
    private BigDecimal feeRate = null;
    private MoneyAdvance.Option moneyAdvanceOption = null;

    /**
     * Account used for the request; kept across showBankAccounts calls and replaced by the
     * bank-selection result.
     */
    private BankAccount selectedBankAccount = null;
    /**
     * Last account result, saved in onSaveInstanceState so a recreated screen can redraw without a
     * network call.
     */
    private BankAccountResult bankAccountResult;
    private ArrayList<BankAccount> bankAccounts;

    View bankFrame;
    TextView bankEditButton;
    View bankFrameEmpty;
    View separator;
    TextView accountName;
    TextView accountId;

    private LinearLayout withdrawalFeeContainer;
    TextView withdrawalFee;

    TextView amountToWithdraw;

    View moneyAdvanceRow;
    View moneyAdvanceDebtRow;
    TextView moneyAdvanceLabel;
    TextView moneyAdvanceFee;
    TextView moneyAdvanceDebt;

    AmountEditText withdrawAmountTotal;
    TextView dateConfirmed;
    Button initWithdrawButton;

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        this.setTitle(getString(R.string.summary_activity_title));

        // A withdrawal amount extra marks plain-withdrawal mode; it is parsed with the current
        // site's number format.
        if (getIntent().hasExtra("amount_to_withdraw")) {
            amount = AmountFormatter.parseAmount((String) getIntent().getSerializableExtra("amount_to_withdraw"), getSiteId());
        }

        // Without a parsed amount, the intent is expected to carry a money advance option and its
        // accreditation date.
        if (amount == null) {
            moneyAdvanceOption = (MoneyAdvance.Option) getIntent().getSerializableExtra("option_to_advance");
            optionAcreditationDate = (Date) getIntent().getSerializableExtra("option_acreditation_date");
            amount = BigDecimal.valueOf(moneyAdvanceOption.advanceableAmount);
            feeRate = BigDecimal.valueOf(moneyAdvanceOption.feeRate);
            setupMoneyAdvance();
        } else {
            bindViews();
        }

        // Mode must already be set here, because loadBankAccounts chooses its account-status
        // filter from it.
        if (savedInstanceState == null || savedInstanceState.getSerializable("BANK_ACCOUNT_RESULT") == null) {
            loadBankAccounts();
        } else {
            showBankAccounts((BankAccountResult) savedInstanceState.getSerializable("BANK_ACCOUNT_RESULT"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_withdrawal_summary;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "TAKE_MONEY_OUT";
    }

    private void bindViews() {
        // Default mode; setupMoneyAdvance replaces it after this method returns.
        mode = MODE_WITHDRAWABLE;
        moneyAdvanceRow = findViewById(R.id.money_advance_row);
        moneyAdvanceRow.setVisibility(View.GONE);
        moneyAdvanceLabel = (TextView) findViewById(R.id.money_advance_label);
        moneyAdvanceFee = (TextView) findViewById(R.id.money_advance_fee);
        moneyAdvanceDebtRow = findViewById(R.id.money_advance_debt_row);
        moneyAdvanceDebt = (TextView) findViewById(R.id.money_advance_debt);

        amountToWithdraw = (TextView) findViewById(R.id.amount_to_withdraw);

        withdrawalFeeContainer = (LinearLayout) findViewById(R.id.withdrawal_fee_container);
        withdrawalFee = (TextView) findViewById(R.id.withdrawal_fee);
        withdrawAmountTotal = (AmountEditText) findViewById(R.id.withdraw_amount_total);
        // The total field uses the currency configured for the current site.
        withdrawAmountTotal.setCurrency(SiteConfigs.getSiteConfig(getSiteId()).getCurrency());
        dateConfirmed = (TextView) findViewById(R.id.date_confirmed);

        amountToWithdraw.setText(String.format(getString(R.string.amount_format), AmountFormatter.formatAmount(amount, getSiteId())));

        separator = findViewById(R.id.activity_separator);
        accountName = (TextView) findViewById(R.id.account);
        accountId = (TextView) findViewById(R.id.account_id);
        bankFrame = findViewById(R.id.bank_frame);
        bankFrameEmpty = findViewById(R.id.bank_frame_empty);
        bankEditButton = (TextView) findViewById(R.id.bank_edit_buttom);
        bankFrame = findViewById(R.id.bank_frame);

        bankEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openBankSelection();
            }
        });

        // With no accounts, tapping the empty frame opens the web form for adding one.
        bankFrameEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openCreateWithdrawForm();
            }
        });

        initWithdrawButton = (Button) findViewById(R.id.init_withdraw_button);
        initWithdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // mode is read at tap time, and netAmount and selectedBankAccount hold whatever
                // showBankAccounts or the selection result last set.
                if (mode == MODE_WITHDRAWABLE) {
                    requestWithdraw(netAmount, selectedBankAccount);
                } else {
                    requestMoneyAdvance(moneyAdvanceOption, selectedBankAccount);
                }
            }
        });

        // The debt row starts hidden; showBankAccounts shows it only when the advance carries a
        // positive debt.
        moneyAdvanceDebtRow.setVisibility(View.GONE);
    }

    private void setupMoneyAdvance() {
        bindViews();
        mode = MODE_MONEY_ADVANCE;
    }

    public void openBankSelection() {
        // The boolean tells the selection screen whether this is an advance; its result returns to
        // onActivityResult under REQ_CODE_SELECT_BANK.
        startActivityForResult(new BankSelectionIntent(this, mode == MODE_MONEY_ADVANCE), REQ_CODE_SELECT_BANK);
    }

    public void openCreateWithdrawForm() {
        // The site id is lower-cased to build the path of the web form.
        Uri uri = Uri.parse("https://www.wallet.example/" + getSiteId().toLowerCase(Locale.getDefault()) + "/withdraw/create-form");
        // If no app can open the link, a long toast tells the user.
        if (!IntentUtils.tryStartActivity(this, new Intent(Intent.ACTION_VIEW, uri), 0)) {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.cant_handle_intent), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == REQ_CODE_SELECT_BANK) {
            if (resultCode == RESULT_OK) {
                // A refreshed account list, when returned, is shown first; the chosen account is
                // applied afterwards so it replaces the default picked by showBankAccounts.
                if (data.getSerializableExtra("BANK_ACCOUNT_RESULT") != null) {
                    showBankAccounts((BankAccountResult) data.getSerializableExtra("BANK_ACCOUNT_RESULT"));
                }

                selectedBankAccount = (BankAccount) data.getSerializableExtra("bankSelected");
                BankAccountFormatter formatter = new BankAccountFormatter(this);
                accountName.setText(formatter.formatName(selectedBankAccount));
                accountId.setText(formatter.formatId(selectedBankAccount));
            }
        } else if (requestCode == 0) {
            loadBankAccounts();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestWithdraw(final BigDecimal amount, final BankAccount bankAccount) {
        showProgress();
        Withdraw withdraw = new Withdraw();
        withdraw.amount = amount;
        withdraw.bankAccount = bankAccount;

        // The withdrawal is tied to the device profile of the active authentication session.
        String deviceProfileId = AuthenticationManager.getInstance().getActiveSession().getDeviceProfileId();

        WithdrawApi.getWithdrawService()
                .createWithdraw(deviceProfileId, withdraw)
                .a(ApiCallbackAdapter.wrap(new ApiCallback<Withdraw>() {
                    @Override
                    public void success(final Withdraw withdraw) {
                        openWithdrawResult(withdraw);
                    }

                    private void openWithdrawResult(final Withdraw withdraw) {
                        ResultIntent intent = new ResultIntent(SummaryActivity.this, withdraw);
                        startActivity(intent);
                        // The summary closes after a successful withdrawal, so back does not
                        // return to it.
                        finish();
                    }

                    @Override
                    public void failure(final ApiError apiError) {
                        final String message = getString(R.string.api_failed_message);
                        showRegularLayout();

                        // Network errors show a retry layout handled by onRetry; any other error
                        // opens the result screen without a withdrawal.
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            ResultIntent intent = new ResultIntent(SummaryActivity.this);
                            startActivity(intent);
                        }
                    }
                }));
    }

    private void requestMoneyAdvance(final MoneyAdvance.Option option, final BankAccount bankAccount) {
        showProgress();
        MoneyAdvanceRequest request = new MoneyAdvanceRequest();
        request.date = option.date;
        // The request carries only the option's date and the account id as an int, not an amount.
        request.bankAccount = bankAccount.id.intValue();

        WithdrawApi.getWithdrawService()
                .createMoneyAdvance(request)
                .a(ApiCallbackAdapter.wrap(new ApiCallback<MoneyAdvanceResult>() {
                    @Override
                    public void success(final MoneyAdvanceResult moneyAdvanceResult) {
                        openMoneyAdvanceResult(moneyAdvanceResult);
                    }

                    private void openMoneyAdvanceResult(final MoneyAdvanceResult moneyAdvanceResult) {
                        // The result screen receives the accreditation date that came in with the
                        // intent.
                        ResultIntent intent = new ResultIntent(SummaryActivity.this, moneyAdvanceResult, optionAcreditationDate);
                        startActivity(intent);
                    }

                    @Override
                    public void failure(final ApiError apiError) {
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            ResultIntent intent = new ResultIntent(SummaryActivity.this);
                            startActivity(intent);
                        }
                    }
                }));
    }

    private void loadBankAccounts() {
        showProgress();
        // Plain withdrawals accept active or verified accounts; advances accept only verified
        // ones.
        String status = mode == MODE_WITHDRAWABLE ? "active,verified" : "verified";
        WithdrawApi.getWithdrawService()
                .getBankAccounts(status)
                .a(ApiCallbackAdapter.wrap(new ApiCallback<BankAccountResult>() {
                    @Override
                    public void success(final BankAccountResult bankAccountResult) {
                        showBankAccounts(bankAccountResult);
                    }

                    @Override
                    public void failure(final ApiError apiError) {
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            // Other errors show the plain refresh layout instead of the network
                            // one.
                            showRefreshLayout();
                        }
                    }

                }));
    }

    private BankAccount getSelectedBankAccount() {
        // Keeps an existing choice; otherwise falls back to the first account, so the list must be
        // non-empty when this runs.
        return (selectedBankAccount != null) ? selectedBankAccount : bankAccounts.get(0);
    }

    private void showBankAccounts(final BankAccountResult bankAccountResult) {
        this.bankAccountResult = bankAccountResult;
        try {
            BankAccountFormatter formatter = new BankAccountFormatter(this);
            // The array is copied into a list; an empty one disables the confirm button and shows
            // the add-account frame.
            bankAccounts = new ArrayList<>(Arrays.asList(bankAccountResult.accounts));

            if (bankAccounts.isEmpty()) {
                bankFrame.setVisibility(View.GONE);
                bankFrameEmpty.setVisibility(View.VISIBLE);
                initWithdrawButton.setEnabled(false);
            } else {
                initWithdrawButton.setEnabled(true);
                selectedBankAccount = getSelectedBankAccount();

                accountName.setText(formatter.formatName(selectedBankAccount));
                accountId.setText(formatter.formatId(selectedBankAccount));
                bankEditButton.setVisibility(View.VISIBLE);
                bankFrame.setVisibility(View.VISIBLE);
                bankFrameEmpty.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }

            // Net amount: requested amount minus advance debt, advance fee and withdrawal fee
            netAmount = amount;

            // Advance mode shows the option's accreditation date; withdrawal mode shows the one
            // returned with the accounts.
            if (mode == MODE_MONEY_ADVANCE) {
                dateConfirmed.setText(String.format(getString(R.string.withdraw_amount_detail), formatter.formatDate(optionAcreditationDate)));
            } else {
                dateConfirmed.setText(String.format(getString(R.string.withdraw_amount_detail), formatter.formatDate(bankAccountResult.acreditationDate)));
            }

            // BigDecimal.equals also compares scale, so only a fee equal to ZERO with scale 0
            // hides the row; a fee of 0.00 is displayed.
            if (BigDecimal.ZERO.equals(this.bankAccountResult.fee)) {
                withdrawalFeeContainer.setVisibility(View.GONE);
            } else {
                withdrawalFee.setText(String.format(getString(R.string.withdraw_fee_format), AmountFormatter.formatAmount(this.bankAccountResult.fee, getSiteId())));
            }

            if (mode == MODE_MONEY_ADVANCE) {
                moneyAdvanceRow.setVisibility(View.VISIBLE);
                // Debt is the gap between the advanceable gross and net amounts. For example, 1000
                // and 900 give a debt of 100, which is shown and subtracted, leaving 900.
                BigDecimal debt = new BigDecimal(moneyAdvanceOption.advanceableAmount - moneyAdvanceOption.advanceableNetAmount);
                // For BigDecimal, compareTo returns 1 only when debt is above zero, so a zero or
                // negative debt leaves the row hidden.
                if (debt.compareTo(BigDecimal.ZERO) == 1) {
                    moneyAdvanceDebtRow.setVisibility(View.VISIBLE);
                    moneyAdvanceDebt.setText(String.format(getString(R.string.withdraw_fee_format), AmountFormatter.formatAmount(debt, getSiteId())));
                    netAmount = netAmount.subtract(debt);
                }
            }

            if (feeRate != null) {
                // The rate is a percentage of the net amount after debt: a rate of 2 on 900 gives
                // a fee of 18, leaving 882.
                BigDecimal advanceFee = feeRate.multiply(netAmount).divide(new BigDecimal(100));
                moneyAdvanceLabel.setText(String.format(getString(R.string.money_advance_cost), AmountFormatter.formatDecimal(feeRate, getSiteId(), false)));
                moneyAdvanceFee.setText(String.format(getString(R.string.withdraw_fee_format), AmountFormatter.formatAmount(advanceFee, getSiteId())));
                netAmount = netAmount.subtract(advanceFee);
            }

            // The account result's fee is subtracted last: 882 minus a fee of 5 gives 877, shown
            // as 877.00.
            netAmount = netAmount.subtract(bankAccountResult.fee);
            withdrawAmountTotal.setCurrencySymbol(AmountFormatter.getCurrency(getSiteId()).getSymbol());
            // Rounded to two places half up, so 877.005 is shown as 877.01.
            withdrawAmountTotal.setCompleteAmount(netAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            showRegularLayout();
        } catch (Exception ex) {
            Timber.e(ex, "Error in Summary");
            showRegularLayout();
            Toast.makeText(this, getString(R.string.api_failed_message), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a result exists; onCreateActivity checks for this key before deciding
        // whether to reload.
        if (bankAccountResult!=null) {
            outState.putSerializable("BANK_ACCOUNT_RESULT", bankAccountResult);
        }
    }

    @Override
    public void onRetry() {
        showProgress();
        loadBankAccounts();
    }
}
