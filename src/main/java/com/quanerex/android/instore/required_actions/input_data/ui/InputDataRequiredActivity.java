/*
 * Shows a one-field form described by a RequiredAction and wires it to an
 * InputDataRequiredPresenter. onCreate parses a StoreResponse and a RequiredAction from JSON query
 * parameters of the launching URI, and createPresenter passes both to the presenter together with
 * the current session id. The InputDataRequiredView methods fill in the form, switch the continue
 * button, the loading state and the error display, while typed text, continue clicks and
 * pause/resume are forwarded to the presenter. The screen ends by opening the store's deep link,
 * or by starting the PX payment flow, whose matching result is passed back to this activity's
 * caller.
 */
package com.quanerex.android.instore.required_actions.input_data.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.dialogs.DialogUtils;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.checkout.px.PXComponent;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.di.InStoreDependencies;
import com.quanerex.android.instore.core.di.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.ui.base.InStoreBaseActivity;
import com.quanerex.android.instore.core.utils.IntentFactory;
import com.quanerex.android.instore.dtos.RequiredAction;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.instore.required_actions.input_data.InputDataRequiredTracker;
import com.quanerex.android.instore.session.SessionManager;
import com.quanerex.android.ui.legacy.utils.ViewUtils;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

/**
 * This activity handles the InD (Input data required) process.
 */
public class InputDataRequiredActivity extends InStoreBaseActivity implements InputDataRequiredView {

    /**
     * Parsed in onCreate from the launching URI and handed to the presenter; createPresenter reads
     * this field, so it must be set before that call.
     */
    private StoreResponse storeResponse;
    private RequiredAction requiredAction;

    @Override
    protected MvpPresenter createScreenPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getView() {
        return asView();
    }

    /**
     * The launching intent must carry a data URI; getData() returns null otherwise and this line
     * would throw. The store_response parameter holds the JSON that the in-store JSON parser turns
     * into a StoreResponse.
     */
    private StoreResponse fetchStoreResponse() {
        String storeResponseJson = getIntent().getData().getQueryParameter("store_response");
        return InStoreDependenciesProvider.get(this).getJsonParser().fromJson(storeResponseJson, StoreResponse.class);
    }

    private RequiredAction fetchRequiredAction() {
        String requiredActionJson = getIntent().getData().getQueryParameter("required_action");
        return InStoreDependenciesProvider.get(this).getJsonParser().fromJson(requiredActionJson, RequiredAction.class);
    }

    /**
     * Both fields are filled before super.onCreate, so they are already set if the presenter is
     * created during the base class setup. initializeLayout runs before setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        storeResponse = fetchStoreResponse();
        requiredAction = fetchRequiredAction();
        super.onCreate(savedInstanceState);
        initializeLayout();
        setContentView(R.layout.instore_data_required_screen);
        configureNavigation();
    }

    @Override
    public void showRequiredAction(RequiredAction requiredAction) {
        EditText inputField = findViewById(R.id.instore_data_input_field);
        TextView screenTitle = findViewById(R.id.instore_data_screen_title);
        TextView inputTitle = findViewById(R.id.instore_data_input_title);
        screenTitle.setText(requiredAction.getAdditionalInfo().title);
        inputTitle.setText(requiredAction.getInputTitle());
        inputField.setInputType(toInputType(requiredAction.getInputType()));
        inputField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(requiredAction.getMaxLength())});
        inputField.addTextChangedListener(new TextWatcher() {

            // Every edit, including deletions, sends the whole current text to the presenter,
            // which can then call setContinueEnabled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((InputDataRequiredPresenter) getPresenter()).onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gives the field focus so that showKeyboard sends input to it.
        inputField.requestFocus();
    }

    @Override
    public void showKeyboard()
    {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
            .getSystemService(INPUT_METHOD_SERVICE);
        //noinspection ConstantConditions
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void hideKeyboard()
    {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
            .getSystemService(INPUT_METHOD_SERVICE);
        //noinspection ConstantConditions
        inputMethodManager
            .hideSoftInputFromWindow(findViewById(R.id.instore_data_input_field).getWindowToken(), 0);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        findViewById(R.id.instore_data_continueButton).setEnabled(enabled);
    }

    /**
     * Matching ignores case, so "Decimal" and "NUMBER" both give TYPE_CLASS_NUMBER. Any other
     * value, including null (equalsIgnoreCase returns false for null), falls back to
     * TYPE_CLASS_TEXT. TYPE_CLASS_NUMBER alone has no decimal-point flag.
     */
    private int toInputType(String value) {
        if ("number".equalsIgnoreCase(value) || "decimal".equalsIgnoreCase(value)) {
            return InputType.TYPE_CLASS_NUMBER;
        }

        return InputType.TYPE_CLASS_TEXT;
    }

    protected InputDataRequiredPresenter createPresenter() {
        InStoreDependencies dependencies = InStoreDependenciesProvider.get(this);

        // getPresenter results are cast to InputDataRequiredPresenter elsewhere in this class,
        // which holds because this is the presenter type created here.
        return new InputDataRequiredPresenter(storeResponse, requiredAction, dependencies.getRepository(),
            dependencies.getJsonParser(),
            SessionManager.getInstance().getSessionId(),
            new InputDataRequiredTracker());
    }

    @Override
    public void showLoading()
    {
        View progressBar = findViewById(R.id.instore_data_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        // Shows the progress bar and passes 0.3f to ViewUtils.disableView for the whole form
        // container. hideLoading reverses both steps.
        ViewUtils.disableView(findViewById(R.id.instore_data_form_container), 0.3f);
    }

    @Override
    public void hideLoading()
    {
        View progressBar = findViewById(R.id.instore_data_progress_bar);
        progressBar.setVisibility(View.GONE);
        ViewUtils.enableView(findViewById(R.id.instore_data_form_container));
    }

    @Override
    public void setContinueButtonText(final String text) {
        final EditText inputField = findViewById(R.id.instore_data_input_field);
        final MeliButton continueButton = findViewById(R.id.instore_data_continueButton);
        // The button starts disabled whatever its earlier state, and it stays that way until
        // setContinueEnabled(true) is called.
        continueButton.setEnabled(false);
        continueButton.setText(text);
        // The click reads the field's text at the moment of the click, not at the moment this
        // listener was set.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputDataRequiredPresenter) getPresenter()).onContinueClicked(inputField.getText().toString());
            }
        });
    }

    private void configureNavigation()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.d();
        }
        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null)
        {
            navigationComponent.goBack();
        }
        // The on-screen back view takes the same path as the system back key.
        findViewById(R.id.instore_data_back)
            .setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v)
                {
                    onBackPressed();
                }
            });
    }

    @Override
    public void launchPaymentFlow(CheckoutData checkoutData, TrackingInfo trackingInfo,
        ExternalConfiguration externalConfiguration)
    {
        // The result of getComponent is used without a null check here, so a PXComponent must be
        // available when the payment flow is launched. onBehavioursCreated registers PXBehaviour.
        PXComponent pxComponent = getComponent(PXComponent.class);
        pxComponent.launchLazyPaymentFlow(checkoutData, trackingInfo, externalConfiguration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 8293 are handled. Of these, only RESULT_OK or 666 are
        // copied to this activity's own result, and the screen then closes. Any other result code
        // leaves the screen open.
        if (requestCode == 8293) {
            if (resultCode == Activity.RESULT_OK || resultCode == 666) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public void openStore(final StoreResponse storeResponse) {
        // The target comes from the store's deepLink URI. IntentFactory.create receives both a
        // DeepLinkIntent and this activity.
        final Intent intent = IntentFactory.create(new DeepLinkIntent(this, Uri.parse(storeResponse.deepLink)), InputDataRequiredActivity.this);

        // The StoreResponse is added as an extra only when the resolved intent points at this
        // app's own package, so it is not passed to other apps.
        if (getPackageName().equals(intent.getPackage())) {
            intent.putExtra("store_response", storeResponse);
        }

        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the new activity, so
        // whatever it returns goes straight to the original caller. The screen then finishes
        // without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((InputDataRequiredPresenter) getPresenter()).onPause();
    }

    @Override
    protected void resumePresenter() {
        ((InputDataRequiredPresenter) getPresenter()).onResume();
    }

    @Override
    public void showError(String errorMessage) {
        final EditText inputField = findViewById(R.id.instore_data_input_field);
        TextView errorView = findViewById(R.id.instore_data_error);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(errorMessage);
        // Besides showing the message, the input field's background is tinted with the error
        // color. Nothing in this class resets the tint or hides the error view.
        ViewCompat.setBackgroundTintList(inputField, ColorStateList.valueOf(getResources().getColor(R.color.ui_components_error_color)));
    }

    @Override
    public void showErrorDialog(Integer error) {
        DialogUtils.showError(this, error);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviourCollection)
    {
        super.onBehavioursCreated(behaviourCollection);
        behaviourCollection.addBehaviour(new PXBehaviour());
    }

    /**
     * Use this method to get a lightweight view access
     *
     * @return the view associated to the activity
     */
    public InputDataRequiredView asView() {
        return this;
    }
}
