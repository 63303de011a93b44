/*
 * Runs the onboarding step where the seller types a business name. Each text change goes to the
 * presenter, which answers through showValidName, showMinCharsError, showMaxCharsError or
 * disableContinue to set the inline message and the Continue button. Continue wraps the typed text
 * and the presenter's processed form of it in a MyBusiness and hands it to the presenter to save,
 * while showProgress, hideProgress and goToNextStep are the view calls it can make back. Skip
 * opens destination 105 directly without saving. The setup steps in onCreate must run in their
 * shown order.
 */
package com.mercadopago.payment.flow.module.onboarding.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.vo.MyBusiness;
import com.mercadopago.payment.flow.module.onboarding.datasource.BrandNameDataSource;
import com.mercadopago.payment.flow.module.onboarding.presenter.BrandNamePresenter;
import com.mercadopago.payment.flow.module.onboarding.view.BrandNameView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.payment.flow.widget.form.FormEditTextCheck;
import com.mercadopago.payment.flow.widget.form.FormTextView;
import com.mercadopago.sdk.tracking.Tracker2;

public class MyBusinessNameOnBoardingActivity extends BaseActivity2<BrandNamePresenter, BrandNameView> implements BrandNameView, CustomPointBackListenerEditText.BackListener, FormEditTextCheck.Callback2 {

    private MeliButton continueButton;
    private MeliButton skipButton;
    private MeliSpinner progressBar;

    private FormEditTextCheck brandNameEditText;
    private FormTextView inputMessageView;

    @Override
    public boolean checkCollaboratorAccess() {
        // The scope list holds only "settings_info", and the boolean from hasMissingScope is
        // returned unchanged.
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_info"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHandlesKeyboard(true);
        // bindViews must run first, because setupListeners and setupMessageView dereference the
        // fields it fills and would throw NullPointerException on null views.
        bindViews();
        setupListeners();
        setupMessageView();
        setTitle(R.string.core_my_business);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected BrandNamePresenter createPresenter() {
        return new BrandNamePresenter(new BrandNameDataSource(getApplicationContext()));
    }

    private void setupListeners() {
        // Continue starts disabled. Only showValidName enables it and disableContinue turns it off
        // again, so it follows the presenter's verdict on the latest text.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String brandName = brandNameEditText.getText().toString();
                // The business value carries both the raw text and the presenter's processed
                // version of it. Navigation waits for the presenter to call goToNextStep.
                MyBusiness myBusiness = new MyBusiness(brandName, getPresenter().processBrandName(brandName));
                getPresenter().saveMyBusiness(myBusiness);
                // This event fires on every click, even when the save later fails.
                Tracker2.trackEvent("SELLERS_ONBOARDING", "BRANDNAME_CONTINUE");
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip targets the same destination 105 as goToNextStep, but it saves nothing.
                Intent myBusinessIntent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 105);
                // The "method" extra is copied only when this screen received one, so the next
                // screen sees it absent rather than null.
                if (getIntent().hasExtra("method")) {
                    myBusinessIntent.putExtra("method", getIntent().getStringExtra("method"));
                }
                startActivity(myBusinessIntent);
                Tracker2.trackEvent("SELLERS_ONBOARDING", "BRANDNAME_SKIP");
            }
        });

        brandNameEditText.setBackListener(this);
        brandNameEditText.setCallback(this);
        brandNameEditText.setCheckEnabled(false);

        // Calling equals on the literal makes a null site id fall to the default hint instead of
        // throwing.
        int hintId = "MLB".equals(AuthSession.getSiteId()) ? R.string.core_brandname_input_hint_mlb : R.string.core_brandname_input_hint;
        brandNameEditText.setHint(getString(hintId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and the keyboard are requested on every resume, so coming back from the next
        // screen puts the cursor in the name field again.
        brandNameEditText.requestFocus();
        showKeyBoard(null);
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause, using whichever view holds focus at that
        // moment.
        hideKeyBoard(getCurrentFocus());
        super.onPause();
    }

    private void bindViews() {
        continueButton = (MeliButton) findViewById(R.id.continue_button);
        skipButton = (MeliButton) findViewById(R.id.skip_button);
        progressBar = (MeliSpinner) findViewById(R.id.progressbar);

        brandNameEditText = (FormEditTextCheck) findViewById(R.id.brand_name_edittext);
        inputMessageView = (FormTextView) findViewById(R.id.input_message);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_on_boarding_my_buisness_name;
    }

    @Override
    public void onEditTextBackPressed() {
        // A back press reported by the edit text is routed to the activity's normal back handling,
        // so it leaves the screen.
        onBackPressed();
    }

    @Override
    public void onTextChanged(String text) {
        getPresenter().onBrandNameChanged(text);
    }

    @Override
    public void onFocusChanged(boolean isFocused) {
    }

    private void setupMessageView() {
        inputMessageView.setTextGravity(Gravity.CENTER_HORIZONTAL);
        inputMessageView.setBlinkOnReset(false);
        inputMessageView.setBlinkOnError(false);
        // Linking the message view makes the edit text's setError and showValid output appear in
        // inputMessageView, centred and without blinking.
        brandNameEditText.setFormTextViewForMessage(inputMessageView);
    }

    @Override
    public void goToNextStep() {
        startActivity(FlowNavigator.getInstance().buildIntent(getApplicationContext(), 105));
    }

    @Override
    public void showValidName() {
        brandNameEditText.showValid();
        continueButton.setEnabled(true);
    }

    @Override
    public void showMinCharsError() {
        brandNameEditText.setError(R.string.core_error_min_chars);
    }

    @Override
    public void showMaxCharsError() {
        // The number 30 is only formatted into the message text. The length check that triggers
        // this call is the presenter's.
        brandNameEditText.setError(getString(R.string.core_error_max_chars, String.valueOf(30)));
    }

    @Override
    public void disableContinue() {
        continueButton.setEnabled(false);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        brandNameEditText.disableEditing();
        // While saving, both buttons become INVISIBLE so the layout keeps their space, and editing
        // is blocked. hideProgress reverses each step.
        continueButton.setVisibility(View.INVISIBLE);
        skipButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        brandNameEditText.enableEditing();
        continueButton.setVisibility(View.VISIBLE);
        skipButton.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTrackingScreen() {
        return "ONBOARDING_BRANDNAME";
    }

    @Override
    public String getTrackingModule() {
        return "point_payment";
    }

    @Override
    public BrandNameView getView() {
        return this;
    }
}
