/*
 * Runs the screen where the user enters a withdrawal amount. onCreate binds the views, may
 * redirect to a transfers home link when a remote flag is on, sets the input's decimal places from
 * the user's site currency and a max length of 12, then shows progress; onRetry shows progress
 * again and asks the presenter to load. Each keyboard hide goes through hideKeyBoard to
 * restoreAmountState, which revalidates the amount in the presenter. openRoute moves to the next
 * step in-app or in a browser, and showWarningToast blocks the withdraw button.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.AnimationResourceIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.AmountEditTextInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.AmountInputListener;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountStepResponse;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Currency;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawFlowData;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.AmountWithdrawPresenter;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.IntentUtils;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.SiteCatalog;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils2;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class AmountWithdrawActivity extends WithdrawBaseActivity<AmountWithdrawActivity, AmountWithdrawPresenter> implements MvpView, AmountInputListener {
    public TextView advanceAmountText;
    public CheckBox advanceCheckBox;
    public RelativeLayout advanceLayout;
    public TextView advanceLabel;
    public TextView availableText;
    public AmountEditTextInput amountInput;
    public View separatorView;
    public Button withdrawButton;
    public LinearLayout warningToastLayout;
    public TextView warningToastText;

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.mp_withdrawbank_withdraw_bank_activity_amount_withdraw;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // super runs first so the touch reaches the views as usual; the hide check only adds to
        // that, and the original result is returned unchanged.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        View currentFocus = getCurrentFocus();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        if (currentFocus instanceof EditText) {
            View currentFocus2 = getCurrentFocus();
            // 1 is MotionEvent.ACTION_UP, so the check fires once per gesture, when the finger
            // lifts, and only while an EditText holds focus.
            if (motionEvent.getAction() == 1) {
                // Hides the keyboard when the touch ends outside the amount input.
                View view = this.amountInput;
                // The bounds come from getLocationOnScreen plus the input's size: at (40, 300) and
                // 600 by 120 it spans x 40 to 640 and y 300 to 420, so a lift at (700, 350) hides
                // the keyboard.
                Rect rect = new Rect();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                rect.left = location[0];
                rect.top = location[1];
                rect.right = view.getWidth() + location[0];
                rect.bottom = view.getHeight() + location[1];
                if (!rect.contains(x, y)) {
                    hideKeyBoard(currentFocus2);
                }
            }
        }
        return dispatchTouchEvent;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Resets the separator to grey after the default back handling.
        this.separatorView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), ColorResources.ui_meli_mid_grey));
    }

    @Override
    public void hideKeyBoard(View view) {
        // Every hide, including the one from dispatchTouchEvent, also runs restoreAmountState.
        super.hideKeyBoard(view);
        restoreAmountState();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the flag is on, the user is sent to the transfers home link and the activity
        // finishes; the setup below still runs, since finish() does not leave onCreate.
        if (FeatureFlagChecker.INSTANCE.isFeatureEnabled(this, "transfer_withdraw_redirection_enabled", false)) {
            System.out.println("REDIRECT TO NEW TRANSFER HUB");
            startActivity(IntentUtils.createInternalViewIntent(this, Uri.parse("payapp://money-out/transfers/home")));
            finish();
        }
        this.amountInput = (AmountEditTextInput) findViewById(WithdrawBankViewIds.cc_amount);
        this.availableText = (TextView) findViewById(WithdrawBankViewIds.textview_available);
        this.advanceLabel = (TextView) findViewById(WithdrawBankViewIds.money_advance_label);
        this.advanceAmountText = (TextView) findViewById(WithdrawBankViewIds.amount_to_advance);
        this.separatorView = findViewById(WithdrawBankViewIds.view_separator);
        this.withdrawButton = (Button) findViewById(WithdrawBankViewIds.withdraw_button);
        this.advanceCheckBox = (CheckBox) findViewById(WithdrawBankViewIds.check_withdraw);
        this.advanceLayout = (RelativeLayout) findViewById(WithdrawBankViewIds.advance_layout);
        this.warningToastLayout = (LinearLayout) findViewById(WithdrawBankViewIds.warning_toast_layout);
        this.warningToastText = (TextView) findViewById(WithdrawBankViewIds.warning_toast_text);
        setTitle("");
        ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);
        // The bar switches to the NAVIGATION action only when the launch URI carries
        // from_drawer=true and an action bar component exists.
        if (getIntent().getData() != null && getIntent().getData().getBooleanQueryParameter("from_drawer", false) && actionBarComponent != null) {
            actionBarComponent.setAction(ActionBarType.of("NAVIGATION"));
        }
        String siteId = AuthenticationFacade.getSiteId();
        Intent intent = getIntent();
        // The checkbox is pre-checked from check_money_advance=true in the launch URI, but only if
        // it is currently visible (0 is View.VISIBLE).
        if (!(intent == null || intent.getData() == null || !intent.getData().getBooleanQueryParameter("check_money_advance", false))) {
            View view = this.advanceCheckBox;
            if (view != null && view.getVisibility() == 0) {
                this.advanceCheckBox.setChecked(true);
            }
        }
        this.amountInput.setKeyDownListener(this);
        try {
            // Looks up the user's site to apply its currency decimal places.
            SiteCatalog.Site2 site2 = null;
            // If siteId is null or empty, or no catalog entry matches it case-insensitively, site2
            // stays null and reading its currency throws; the catch logs and leaves the input's
            // decimal places as they were.
            if (!StringUtils2.isNullOrEmpty(siteId)) {
                SiteCatalog.Site2[] values = SiteCatalog.SITES;
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    SiteCatalog.Site2 site22 = values[i];
                    if (site22.siteId.equalsIgnoreCase(siteId)) {
                        site2 = site22;
                        break;
                    }
                    i++;
                }
            }
            Currency currency = site2.currency;
            if (currency != null) {
                this.amountInput.setDecimalPlaces(currency.getDecimalPlaces());
            }
        } catch (Exception e) {
            e.getMessage();
            Log.error(this);
        }
        this.amountInput.setOnClickListener(new AmountEditClickListener(this));
        this.amountInput.setMaxLength(12);
        View findViewById = findViewById(WithdrawBankViewIds.layout_withdraw);
        findViewById.setOnClickListener(new HideKeyboardClickListener(this, findViewById));
        showProgress();
    }

    @Override
    public final void onRetry() {
        // Shows progress before asking the presenter to load again.
        showProgress();
        getPresenter().loadAmountWithdraw();
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new AmountWithdrawPresenter();
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    public final void openRoute(String str, AmountStepResponse amountStepResponse) {
        Intent intent;
        Uri parse = Uri.parse("payapp:/" + str.replace("withdraw/", "withdraw_"));
        if (IntentUtils.isHandledByOwnApp(this, parse)) {
            intent = IntentUtils.createInternalViewIntent(this, parse);
            // With a format in the response, the next screen gets WithdrawFlowData holding the
            // session id, the amount text with '.' swapped for the format's decimal separator
            // ("1500.5" becomes "1500,5" for ","), and the advance checkbox state; this screen
            // stays open.
            if (amountStepResponse.getContent().getFormat() != null) {
                intent.putExtra("withdraw_data", new WithdrawFlowData(amountStepResponse.getSessionId(), this.amountInput.getAmount().toString().replace(".", amountStepResponse.getContent().getFormat().getDecimalSeparator()), this.advanceCheckBox.isChecked()));
                startActivity(intent);
            } else if (amountStepResponse.getSessionId() != null) {
                intent.putExtra("session_id", amountStepResponse.getSessionId());
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            } else {
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        } else {
            String str2 = "http://www.payapp.example" + str;
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str2));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the browser package is tried first, and
            // on ActivityNotFoundException the package is cleared so any handler may open the
            // link.
            intent2.addFlags(268435456);
            intent2.setPackage("com.android.chrome");
            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException unused) {
                intent2.setPackage(null);
                startActivity(intent2);
            }
        }
    }

    public final void restoreAmountState() {
        // Skipped while finishing, so no revalidation runs as the screen closes.
        if (!isFinishing()) {
            this.separatorView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), ColorResources.ui_meli_mid_grey));
            getPresenter().validateAmount(this.amountInput.getAmount(), true, false);
            this.amountInput.setBackListener(null);
        }
    }

    public final void showWarningToast(String message) {
        // A warning replaces the available-balance text, which is set invisible, shakes the input
        // and disables the withdraw button.
        this.warningToastLayout.setVisibility(0);
        this.warningToastText.setText(message);
        this.availableText.setVisibility(4);
        this.amountInput.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimationResourceIds.mp_withdrawbank_withdraw_bank_shake));
        this.withdrawButton.setEnabled(false);
    }
}
