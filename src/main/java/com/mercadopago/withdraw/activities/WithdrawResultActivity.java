/*
 * Shows the outcome of a withdrawal or a money advance that arrives in the launching Intent's
 * extras. readExtras runs before super.onCreate and computes the approved flag once; that flag
 * picks the theme, the layout, the button wiring and the result_status analytics value.
 * onCreateActivity then binds the views and renders the withdraw result, the money advance result,
 * or an unknown error if neither extra is present. Back, the operations button and each primary
 * button all send the user home.
 */
package com.mercadopago.withdraw.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.withdraw.R;
import com.mercadopago.withdraw.dto.MoneyAdvanceResult;
import com.mercadopago.withdraw.dto.Withdraw;
import com.mercadopago.withdraw.utils.BankAccountFormatter;
import com.mercadopago.withdraw.views.Check;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WithdrawResultActivity extends WithdrawBaseActivity {

    private TextView congratsMessage;
    private Button primaryButton;
    private Button operationsButton;
    private Withdraw withdraw;
    private MoneyAdvanceResult moneyAdvanceResult;
    private BankAccountFormatter dateFormatter;
    private View okLayout;
    private View failLayout;

    private ImageView errorImage;
    private TextView errorMessage;
    private TextView errorDetail;
    private boolean approved;

    /**
     * Reads both extras and decides approval. Because && binds tighter than ||, either check alone
     * is enough: a withdraw in "in_process", or a money advance in "done" or "in_progress". For
     * example, no withdraw and an advance in "in_progress" gives approved = true and the green
     * theme. getExtras() must be non-null here.
     */
    private void readExtras() {
        withdraw = (Withdraw) getIntent().getExtras().get("withdraw");
        moneyAdvanceResult = (MoneyAdvanceResult) getIntent().getExtras().get("money_advance");
        approved = (withdraw != null && Withdraw.STATUS_IN_PROCESS.equals(withdraw.status) ||
                (moneyAdvanceResult != null &&
                        (MoneyAdvanceResult.STATUS_DONE.equals(moneyAdvanceResult.status) ||
                                MoneyAdvanceResult.IN_PROGRESS.equals(moneyAdvanceResult.status))));
        if (approved) {
            setTheme(R.style.TransparentStatusBarActivityGreenTheme);
        } else {
            setTheme(R.style.TransparentStatusBarActivityTheme);
        }
    }

    public WithdrawResultActivity() {
        super(8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so that setTheme takes effect before the base class
        // inflates the layout.
        readExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // The show methods below write to these fields, so views must be bound first.
        bindViews();

        dateFormatter = new BankAccountFormatter(this);
        // If both extras are present, both results render into the same views, and the money
        // advance result is drawn last.
        if (withdraw != null) {
            showWithdrawResult(withdraw);
        }

        // Read for every result but only used by the money advance branch.
        Date moneyAdvanceAccreditation = (Date) getIntent().getExtras().get("money_advance_accreditation");
        if (moneyAdvanceResult != null) {
            showMoneyAdvanceResult(moneyAdvanceAccreditation);
        }

        if (withdraw == null && moneyAdvanceResult == null) {
            showUnknownError();
        }
    }

    private void bindViews() {
        setTitle("");

        congratsMessage = (TextView) findViewById(R.id.congrats_check_message);
        primaryButton = (Button) findViewById(R.id.withdraw_error_btn);
        operationsButton = (Button) findViewById(R.id.bank_to_operations);

        okLayout = findViewById(R.id.result_ok_layout);
        failLayout = findViewById(R.id.result_fail_layout);

        errorImage = (ImageView) findViewById(R.id.image_view_error);
        errorMessage = (TextView) findViewById(R.id.error_message_message);
        errorDetail = (TextView) findViewById(R.id.error_message_message_detail);

        // Leaves for home whatever the result was.
        operationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
                finish();
            }
        });
    }

    @Override
    public void goToHome() {
        super.goToHome();
        finish();
    }

    /**
     * Shows exactly one of the two layouts. On success the check animation waits for okLayout's
     * first layout pass, so the Check view has a size before it plays.
     */
    private void showResultLayout(boolean ok) {
        okLayout.setVisibility(ok ? View.VISIBLE : View.GONE);
        failLayout.setVisibility(ok ? View.GONE : View.VISIBLE);

        if (ok) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().a(new ColorDrawable(getResources().getColor(R.color.ok_main)));
            }
            okLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Check check = (Check) findViewById(R.id.check);
                    check.playSequence();
                    check.setListener(new Check.CheckListener() {
                        @Override
                        public void onStrokesEnd() {
                        }

                        @Override
                        public void onSweepEnd() {
                            LinearLayout text = (LinearLayout) findViewById(R.id.check_text);
                            text.setVisibility(View.VISIBLE);
                            Animation slideInUp = AnimationUtils.loadAnimation(WithdrawResultActivity.this, R.anim.slide_in_up);
                            text.startAnimation(slideInUp);
                        }
                    });
                    // Removes the listener after the first pass, so later relayouts don't replay
                    // the animation or reattach the listener.
                    okLayout.removeOnLayoutChangeListener(this);
                }
            });
        }
    }

    /**
     * Fallback used when neither a withdraw nor a money advance was passed. It shows only the
     * generic message and a continue button.
     */
    private void showUnknownError() {
        primaryButton.setText(getString(R.string.continue_label));
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });

        showResultLayout(false);
        errorMessage.setText(R.string.withdraw_error_unknown);
        errorDetail.setVisibility(View.GONE);
    }

    /**
     * The approved message substitutes the formatted accreditation date into the withdraw_eta
     * text, the same template used for withdrawals.
     */
    private void showMoneyAdvanceResult(Date accreditation) {
        if (approved) {
            showResultLayout(true);

            StringBuffer messageBuffer = new StringBuffer();
            messageBuffer.append(String.format(getString(R.string.withdraw_eta), dateFormatter.formatDate(accreditation)));
            congratsMessage.setText(messageBuffer.toString());
        } else {
            // A rejected advance always shows the same generic advance error and detail, whatever
            // its status is.
            showResultLayout(false);

            errorImage.setImageDrawable(getResources().getDrawable(R.drawable.withdraw_error_billete));
            errorMessage.setText(R.string.money_advance_error_unknown);
            errorDetail.setText(R.string.money_advance_error_unknown_detail);
            primaryButton.setText(getString(R.string.continue_label));
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToHome();
                }
            });
        }
    }

    /**
     * The approved message uses dateConfirmed as the estimated date. When the withdraw is
     * rejected, statusDetail is compared with equals, so it needs to be non-null on that path.
     */
    private void showWithdrawResult(Withdraw withdraw) {
        if (approved) {
            showResultLayout(true);

            StringBuffer messageBuffer = new StringBuffer();
            messageBuffer.append(String.format(getString(R.string.withdraw_eta), dateFormatter.formatDate(withdraw.dateConfirmed)));
            congratsMessage.setText(messageBuffer.toString());
        } else {
            // Sets the default continue-to-home button first; the blacklist branch then replaces
            // both its text and its listener.
            primaryButton.setText(getString(R.string.continue_label));
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToHome();
                }
            });

            showResultLayout(false);

            if (withdraw.statusDetail.equals(Withdraw.STATUS_DETAIL_BY_BLACKLIST)) {
                primaryButton.setText(getString(R.string.withdraw_add_account));
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The site id from the active session is lowercased with the default
                        // locale and used as a path segment of the account-creation page. If no
                        // app can open the link, a toast is shown instead.
                        String site = AuthenticationManager.getInstance().getActiveSession().getSiteId().toLowerCase(Locale.getDefault());
                        Uri addAccountUri = Uri.parse("https://www.payments.example/" + site + "/withdraw/create-form");
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, addAccountUri);
                        if (!IntentUtils.tryStartActivity(WithdrawResultActivity.this, browserIntent)) {
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.cant_handle_intent), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                errorImage.setImageDrawable(getResources().getDrawable(R.drawable.withdraw_error_banco));
                errorMessage.setText(R.string.withdraw_error_blacklist);
                errorDetail.setVisibility(View.GONE);
            } else if (withdraw.statusDetail.equals(Withdraw.STATUS_DETAIL_BY_CAP_QUERYFISCAL)) {
                errorImage.setImageDrawable(getResources().getDrawable(R.drawable.withdraw_error_billete));
                errorMessage.setText(R.string.withdraw_error_cap);
                // maxLimit is substituted into the cap detail string as a format argument.
                errorDetail.setText(getString(R.string.withdraw_error_cap_detail, withdraw.maxLimit));
            } else {
                // Any other detail keeps the default continue button and hides the detail line.
                errorMessage.setText(R.string.withdraw_error_unknown);
                errorDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "RESULT";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_withdrawal_result;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back always leaves the result screen for home instead of returning to the withdrawal
        // flow.
        goToHome();
        finish();
    }

    @Override
    public Map<String, String> getExtraParams() {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("result_status", approved ? "approved" : "rejected");
        return extraParams;
    }
}
