/*
 * Shows a customer care form where the user types a free-text message, with a live counter of
 * remaining characters and a send button. onCreate binds the views, restores any message passed in
 * the intent and attaches a watcher that refreshes the counter on every edit. Submitting hides the
 * keyboard, appends the app version to the text and hands it with the optional queue to the
 * presenter. The presenter then calls back into goToCustomerCareSuccess or sendToFailure, and each
 * of those starts a flow result screen and closes this one.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel;
import com.mercadopago.payment.flow.fcu.module.customercare.presenter.CustomerCarePresenter;
import com.mercadopago.payment.flow.fcu.module.customercare.view.CustomerCareView;

public class CustomerCareActivity extends PointMvpAbstractActivity<CustomerCareView, CustomerCarePresenter> implements CustomerCareView {
    private static final int REMAINING = 1000;
    private static final String SEPARATOR = " --";
    FlowNavigator flowManager;
    /**
     * Stays null unless the launching intent carries CUSTOMER_CARE_QUEUE, and is passed to the
     * presenter either way.
     */
    String queue;
    AndesButton sendComments;
    EditText textView;
    AndesTextView wordsLeft;

    public static void hideSoftKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (currentFocus == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    private void setUpForm() {
        this.textView.setHint(FcuStringIds.core_customer_care_hint);
        String stringExtra = getIntent().getStringExtra("message");
        // A message passed under "message" is restored with the cursor placed after its last
        // character. Otherwise the counter starts from an empty form.
        if (stringExtra != null) {
            this.textView.setText(stringExtra);
            int length = stringExtra.length();
            this.textView.setSelection(length);
            setWordsLeftAndButton(length);
            return;
        }
        setWordsLeftAndButton(0);
    }

    private void setUpView() {
        this.textView = (EditText) findViewById(FcuViewIds.comments_to_send);
        this.wordsLeft = (AndesTextView) findViewById(FcuViewIds.words_left);
        this.sendComments = (AndesButton) findViewById(FcuViewIds.send_comments);
        this.sendComments.setOnClickListener(this::submit);
    }

    @Override
    public String getFlowCategory() {
        return "point_payment";
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.activity_customer_care;
    }

    @Override
    public void goToCustomerCareSuccess() {
        // Result code 26 is handed to the navigator without extras, and finish removes this form
        // from the back stack.
        startActivity(this.flowManager.buildResultIntent(26, null));
        finish();
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.flowManager = (FlowNavigator) ServiceLocator.get(FlowNavigator.class);
        setRetainInstance(false);
        setUpView();
        setTitle(getString(FcuStringIds.core_customer_care));
        // Must follow setUpView, because it writes into the text field and counter bound there.
        setUpForm();
        if (getIntent().hasExtra("CUSTOMER_CARE_QUEUE")) {
            this.queue = getIntent().getStringExtra("CUSTOMER_CARE_QUEUE");
        }
        // Zero is View.VISIBLE, so the counter is always shown.
        this.wordsLeft.setVisibility(0);
        this.textView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                CustomerCareActivity.this.setWordsLeftAndButton(editable.toString().length());
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @Override
    public void sendToFailure() {
        Intent buildResultIntent = this.flowManager.buildResultIntent(27, null);
        // The typed text travels with the failure result under the same "message" key that
        // setUpForm reads back.
        buildResultIntent.putExtra("message", this.textView.getText().toString());
        startActivity(buildResultIntent);
        finish();
    }

    /**
     * Takes the current text length. For example, 40 characters show 960 remaining, and the button
     * is enabled only while the length is above zero.
     */
    public void setWordsLeftAndButton(int i) {
        this.wordsLeft.setText(Html.fromHtml(getString(FcuStringIds.core_message_content_comment_message, new Object[]{String.valueOf(1000 - i)})));
        this.sendComments.setEnabled(i > 0);
    }

    public void submit(View view) {
        hideSoftKeyboard(this);
        String obj = this.textView.getText().toString();
        // Falls back to "n/a" when the package lookup fails, so a version is always appended.
        String str = "n/a";
        try {
            str = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            MposLogger.logError();
        }
        // The case text is the user's message, then " --", then the formatted version line. For
        // example, "Help" becomes "Help --" followed by that line.
        getPresenter().postHelpCase("" + obj + SEPARATOR + (getString(FcuStringIds.core_about_app_version, str)), this.queue);
    }

    @Override
    public CustomerCareView getMvpView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return "CUSTOMER_CARE";
    }

    @Override
    public CustomerCarePresenter createPresenter() {
        // The model comes from the service locator, so each new presenter shares whatever instance
        // it resolves.
        return new CustomerCarePresenter(ServiceLocator.resolve(CustomerCareModel.class));
    }
}
