/*
 * Recharges a prepaid card from the account balance. When the base class reports the balance,
 * showBalanceState either shows an unavailable panel for balances under 25 or fetches recipients,
 * preselecting the first one. The user can pick another recipient through
 * RecipientSelectionActivity (request 1) or add one through AddPrepaidCardActivity (request 2);
 * both return a Recipient under the same extra key. submitRecharge validates amount, recipient and
 * second password, then either opens the PIN screen or calls executeRecharge, which posts a
 * Transfer and routes field errors from the response back to the matching input.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.api.RechargeApi;
import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.preferences.PinUtils;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.dto.Withdraw;
import com.mercadopago.dto.rechargeprepaid.Recipient;
import com.mercadopago.dto.rechargeprepaid.Transfer;
import com.mercadopago.formatters.CardTextFormatter;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.callbacks.ApiCallbackAdapter;
import com.mercadopago.sdk.utils.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrepaidRechargeActivity extends WalletBaseActivity {

    /**
     * Retrofit service created in onCreateActivity and used both to fetch recipients and to post
     * the recharge.
     */
    RechargeApi rechargeApi;
    private View genericFrame;
    private View prepaidContainer;
    private View unavailableLayout;
    private View emptyRecipientFrame;
    private Button rechargeButton;
    private TextView infoText;
    private EditText secondPassword;
    private View secondPasswordLayout;
    private TextView unavailableTitle;
    private TextView unavailableSubtitle;
    private TextView unavailableAction;
    /**
     * Last fetched recipient list, kept so openRecipientSelection can pass it on; null until
     * loadRecipients succeeds.
     */
    private Search<Recipient> recipients;

    /**
     * Currently chosen recipient. It is null until a fetch returns at least one result or a
     * selection comes back, and validateInput rejects the form while it is null.
     */
    private Recipient recipient = null;

    public PrepaidRechargeActivity() {
        super(8);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Must exist before any listener or callback can reach loadRecipients or executeRecharge.
        rechargeApi = ApiClient.getInstance().getRetrofit().create(RechargeApi.class);
        //Views
        genericFrame = findViewById(R.id.generic_frame);
        prepaidContainer = findViewById(R.id.prepaid_container);
        unavailableLayout = findViewById(R.id.unavailable_layout_container);
        emptyRecipientFrame = findViewById(R.id.recipient_frame_empty);
        rechargeButton = (Button) findViewById(R.id.button);
        infoText = (TextView) findViewById(R.id.info);
        secondPassword = (EditText) findViewById(R.id.prepaid_second_password);
        secondPasswordLayout = findViewById(R.id.second_password_layout);
        unavailableTitle = (TextView) findViewById(R.id.unavailable_layout_title);
        unavailableSubtitle = (TextView) findViewById(R.id.unavailable_layout_subtitle);
        unavailableAction = (TextView) findViewById(R.id.unavailable_layout_action);

        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRecharge(view);
            }
        });

        genericFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipientSelection();
            }
        });

        emptyRecipientFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddCard();
            }
        });
        unavailableAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFundAccount();
            }
        });

        // The keyboard's Go action in the password field submits just like the button. Returning
        // true consumes that action; any other action returns false and falls through to default
        // handling.
        secondPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    submitRecharge(v);
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void onBalanceLoaded(BalanceWrapperResponse balance) {
        // Base handling runs first; the balance then decides which layout this screen shows.
        super.onBalanceLoaded(balance);
        showBalanceState(balance);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result resets to the regular layout, cancelled ones included, before the request
        // code is examined.
        showRegularLayout();
        // 1 = recipient selected from the list, 2 = new prepaid card added
        if (resultCode == RESULT_OK && (requestCode == 1 ||
        requestCode == 2)) {
            // Replaces any recipient preselected by loadRecipients. The key matches the one
            // RecipientSelectionActivity.selectRecipient writes.
            recipient = (Recipient) data.getSerializableExtra("com.mercadopago.dto.rechargeprepaid.Recipient");
            showRecipientDetails();
        } else {
            // Other request codes and non-OK results are left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared entry point for the button and the Go key.
     */
    void submitRecharge(View v) {
        if (validateInput()) {
            //Hide keyboard
            hideKeyBoard(v);

            // When a PIN is required, no recharge is sent from this method; only the PIN screen is
            // started.
            if (PinUtils.pinRequired(PrepaidRechargeActivity.this)) {
                PinUtils.startActivity(PrepaidRechargeActivity.this);
            } else {
                // The text is rounded to cents, half-up: "10.005" becomes 10.01 and "7" becomes
                // 7.00. It parses here because validateInput already ran new BigDecimal on the
                // same text before returning true.
                BigDecimal amountValue = new BigDecimal(amountInput.getText().toString()).
                        setScale(2, RoundingMode.HALF_UP);
                executeRecharge(amountValue, recipient, secondPassword.getText().toString());
            }
        }
    }

    public void openRecipientSelection() {
        Intent intent = new Intent(this, RecipientSelectionActivity.class)
                .putExtra("com.mercadopago.dto.Recipients", recipients);
        startActivityForResult(intent, 1);
    }

    public void openAddCard() {
        // Request code 2 is handled in onActivityResult the same way as a selection from the list.
        startActivityForResult(new Intent(this, AddPrepaidCardActivity.class),
                2);
    }

    public void openFundAccount() {
        startActivity(new Intent(this, FundAccountActivity.class));
    }

    private void showBalanceState(BalanceWrapperResponse balanceResponse) {
        // 24.99 compares as -1 and shows the unavailable panel with the fund-account action; 25.00
        // compares as 0 and goes on to load recipients. In the first case the form and button are
        // hidden, so nothing can be submitted.
        if (balanceResponse.raw.availableBalance.compareTo(BigDecimal.valueOf(25L)) < 0) {
            unavailableLayout.setVisibility(View.VISIBLE);
            prepaidContainer.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.GONE);
            unavailableTitle.setText(getString(R.string.cellphone_error_without_available_balance));
            unavailableSubtitle.setText(getString(R.string.cellphone_error_without_available_balance_subtitle));
            unavailableAction.setText(getString(R.string.cellphone_error_without_available_balance_action));
            showRegularLayout();
        } else {
            loadRecipients();
        }
    }

    /**
     * Checks run in order and only the first failure is reported, with focus moved to its field.
     * For example, amount "50" with an inherited availableAmount of 30 fails the second check
     * before the recipient or password are looked at.
     */
    private boolean validateInput() {
        String amount = amountInput.getText().toString();
        // Falls back to zero when the text is not a valid amount, so invalid text is never parsed
        // here.
        BigDecimal value = TextValidator.isValidAmount(amountInput) ?
                new BigDecimal(amount) : BigDecimal.ZERO;
        View focusView;
        if (!TextValidator.isValidAmount(amountInput)) {
            amountInput.setError(getString(R.string.value_required));
            focusView = amountInput;
        } else if (new BigDecimal(amount).compareTo(availableAmount) > 0) {
            amountInput.setError(getString(R.string.withdraw_money_exceeded));
            focusView = amountInput;
        } else if (recipient == null || value.compareTo(BigDecimal.ZERO) <= 0) {
            amountInput.setError(getString(R.string.error_field_required));
            focusView = amountInput;
        } else if (TextUtils.isEmpty(secondPassword.getText().toString())) {
            secondPassword.setError(getString(R.string.value_required));
            focusView = secondPassword;
        } else {
            // Clears any earlier amount error once every check passes.
            amountInput.setError(null);
            return true;
        }

        focusView.requestFocus();
        return false;

    }

    private void loadRecipients() {
        // The progress view stays until the callback swaps in the regular or refresh layout.
        showProgress();

        rechargeApi.getRecipients()
                .enqueue(ApiCallbackAdapter.wrap(new ApiCallback<Search<Recipient>>() {
                    @Override
                    public void success(Search<Recipient> recipients) {
                        try {
                            PrepaidRechargeActivity.this.recipients = recipients;
                            // An empty list hides the recipient frame and the password, and shows
                            // only the add-card frame. recipient keeps whatever value it had.
                            if (PrepaidRechargeActivity.this.recipients.getResults().isEmpty()) {
                                genericFrame.setVisibility(View.GONE);
                                secondPasswordLayout.setVisibility(View.GONE);
                                emptyRecipientFrame.setVisibility(View.VISIBLE);
                            } else {
                                // The first result becomes the default recipient.
                                recipient = PrepaidRechargeActivity.this.recipients.getResults().get(0);
                                showRecipientDetails();
                            }
                            showRegularLayout();
                        } catch (Exception exception) {
                            // Any exception while applying the result, such as a null results
                            // list, falls back to the refresh layout with an alert.
                            showRefreshLayout();
                            ErrorUtils.alertRareException(getApplicationContext(), exception.getMessage());
                        }
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        // Network failures get the network retry layout without an alert; other
                        // API errors also show the server message.
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            showRefreshLayout();
                            ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
                        }
                    }
                }));
    }

    private void showRecipientDetails() {
        rechargeButton.setEnabled(true);
        // Builds the card label from the recipient's last four digits through CardTextFormatter
        // and renders it as HTML; the font is applied after the text is set.
        infoText.setText(
                Html.fromHtml(
                        CardTextFormatter.format("prepaid_card",
                                "", recipient.card.lastFourDigits, PrepaidRechargeActivity.this))
        );

        TextFontApplier.apply(infoText, FontStyle.REGULAR);
        genericFrame.setVisibility(View.VISIBLE);
        secondPasswordLayout.setVisibility(View.VISIBLE);
        emptyRecipientFrame.setVisibility(View.GONE);
    }

    private void executeRecharge(BigDecimal amount, final Recipient recipient, String secondAuthFactor) {
        showProgress();

        Transfer.Builder transferBuilder = new Transfer.Builder()
                .withAmount(amount);
        // A recipient with an id is referenced by that id; one without an id is sent as its card
        // data.
        if (recipient.id != null) {
            transferBuilder.withRecipient(recipient.id);
        } else {
            transferBuilder.withCard(recipient.card);
        }
        rechargeApi.recharge(transferBuilder.build(), secondAuthFactor)
                .enqueue(ApiCallbackAdapter.wrap(new ApiCallback<WrapperResponse<Withdraw>>() {
                    @Override
                    public void success(WrapperResponse<Withdraw> withdrawWrapperResponse) {
                        // Actions are checked in order. An invalid_second_auth_factor action puts
                        // the server message on the password field; otherwise an invalid_amount
                        // action puts it on the amount field. If both are present, only the
                        // password error shows. With neither, the response goes to
                        // onOperationResponse.
                        if (CollectionUtils.contains(withdrawWrapperResponse.formatted.actions, new Predicate<Action>() {
                            @Override
                            public boolean apply(Action action) {
                                return "invalid_second_auth_factor".equals(action.id);
                            }
                        })) {
                            showRegularLayout();
                            secondPassword.setError(withdrawWrapperResponse.formatted.message);
                            secondPassword.requestFocus();

                        } else if (CollectionUtils.contains(withdrawWrapperResponse.formatted.actions, new Predicate<Action>() {
                            @Override
                            public boolean apply(Action action) {
                                return "invalid_amount".equals(action.id);
                            }
                        })) {
                            showRegularLayout();
                            amountInput.setError(withdrawWrapperResponse.formatted.message);
                            amountInput.requestFocus();
                        } else {
                            PrepaidRechargeActivity.this.onOperationResponse(withdrawWrapperResponse);
                        }
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
                        } else {
                            showRefreshLayout();
                        }
                    }
                }));
    }

    /**
     * Base class hook. It rebuilds the amount with the same rounding as submitRecharge and sends
     * the current recipient and password, without running validateInput again.
     */
    @Override
    protected void executeOperation() {
        BigDecimal amountValue = new BigDecimal(amountInput.getText().toString()).
                setScale(2, RoundingMode.HALF_UP);
        executeRecharge(amountValue, recipient, secondPassword.getText().toString());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_prepaid_recharge;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "FILL_RECHARGE_DATA";
    }

    @Override
    protected String getFlow() {
        return "PREPAID_RECHARGE";
    }


}
