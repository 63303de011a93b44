/*
 * Runs the zip code entry screen as the view half of an MVP pair: InputZipCodePresenter decides
 * what to show and calls back into the setup, loading and error methods here. The ShippingInput
 * comes from saved state or the launching intent, and it is handed to the presenter on every
 * start. A cached error type survives recreation, so a full-screen error can be shown again
 * instead of the form. While started, the activity registers itself as CartServiceManager's
 * viewModal. The main button is enabled only while the typed text passes the presenter's zip code
 * check.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarComponent$Action;
import com.quanerex.android.action.bar.header.HeaderActionBarBehaviour;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.switchandes.DispatchingClickListener;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;
import com.quanerex.android.cart.manager.commands.AbstractValidatableCommand;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDisplay;
import com.quanerex.android.cart.manager.model.modal.ErrorModalDto;
import com.quanerex.android.cart.manager.model.shipping.ShippingInput;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.cart.ui.animations.CartLoadingType;
import com.quanerex.android.cart.scp.modal.ErrorModalDialog;
import com.quanerex.android.cart.scp.modal.ErrorModalListener;
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.errorhandler.v2.StringResources;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;

import java.io.Serializable;

import okhttp3.Request;

public class InputZipCodeActivity extends MvpAbstractActivity<InputZipCodeView, InputZipCodePresenter>
        implements InputZipCodeView, ErrorModalDisplay, ErrorModalListener, MelidataBehaviour.MelidataBehaviourConfiguration {

    public static final String SEARCH_ZIP_CODE_URL = "SEARCH_ZIP_CODE_URL";

    private static final String ARG_SHIPPING = "";
    /**
     * Bundle key for the type of the full-screen error being shown, saved so renderInput can show
     * the same error again after recreation.
     */
    private static final String ARG_CACHED_ERROR = "CACHED_ERROR_VIEW";
    /**
     * Tag put on the spinner so showLoading can tell whether it is already inside the container.
     */
    private static final String TAG_SPINNER = "TAG_SPINNER";

    private Button mainActionButton;
    /**
     * Package-visible so MainActionClickListener can read the typed zip code; stays null until
     * setupTextFieldLabel runs.
     */
    AndesTextfield inputTextField;
    private ShippingInput shipping;
    /**
     * Type of the full-screen error being shown; null or 0 means none, and the presenter clears it
     * after a successful shipping load.
     */
    private Integer errorType;
    private LinearLayout container;
    private LinearLayout header;
    private ViewGroup contentFrame;
    private AndesProgressIndicatorIndeterminate spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cart_zip_code_activity);

        // Saved state takes precedence over the intent, because setShipping may have replaced the
        // shipping after launch; errorType is restored only on this path.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SHIPPING)) {
            shipping = (ShippingInput) savedInstanceState.getSerializable(ARG_SHIPPING);
            // When the saved error type was null, getInt falls back to its default of 0, which
            // renderInput treats the same as no cached error.
            errorType = savedInstanceState.getInt(ARG_CACHED_ERROR);
        } else {
            Serializable serializedData = getIntent().getSerializableExtra(ARG_SHIPPING);
            if (serializedData != null) {
                // If neither source has a shipping, the field stays null, and renderInput then
                // shows loading and requests the data instead.
                shipping = (ShippingInput) serializedData;
            }
        }

        container = findViewById(CartViewIds.cart_zip_code_activity_container);
        // The spinner is built in code and only attached by showLoading; -1 for both sizes is
        // MATCH_PARENT, so it fills the coordinator layout.
        spinner = new AndesProgressIndicatorIndeterminate(this);
        spinner.setTag(TAG_SPINNER);
        spinner.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        contentFrame = findViewById(CartViewIds.cart_zip_code_activity_layout);
        header = findViewById(CartViewIds.cart_big_header_zip_code_input_layout);
        getSupportActionBar().setElevation(0f);
        getSupportActionBar().E(null);
        Toolbar view = (Toolbar) getComponent(ActionBarComponent.class).getView();
        view.setBackgroundColor(ContextCompat.getColor(this, CartColors.andes_yellow_ml_500));
}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values are saved so onCreate can restore the shown shipping and any full-screen
        // error without a new request.
        outState.putSerializable(ARG_SHIPPING, shipping);
        outState.putSerializable(ARG_CACHED_ERROR, errorType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only after create, so coming back to the screen re-renders from
        // the current shipping or from the cached error.
        getPresenter().renderInput(shipping);
        // Registers this activity as the manager's modal target; onStop removes it again.
        CartServiceManager.getInstance().viewModal = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        CartServiceManager manager = CartServiceManager.getInstance();
        Object viewModal = manager.viewModal;
        // The slot is cleared only if it still points here, so a screen that registered later is
        // not unregistered when this one stops.
        if (viewModal != null && viewModal.equals(this)) {
            manager.viewModal = null;
        }
    }

    @Override
    public void forceHideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The root content view's window token is used, so the keyboard is hidden whichever view
        // has focus.
        View view = findViewById(android.R.id.content);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void setShipping(ShippingInput shipping) {
        this.shipping = shipping;
    }

    @Override
    public void setupSecondaryAction(Action action) {
        Button secondaryAction = findViewById(CartViewIds.cart_zip_code_input_secondary_action);
        secondaryAction.setText(action.getLabel());
        secondaryAction.setOnClickListener(new DispatchingClickListener(action, 26));
    }

    @Override
    public void setupTitle(String title) {
        ((TextView) findViewById(CartViewIds.cart_zip_code_input_title)).setText(title);
    }

    @Override
    public void setupSubtitle(String subtitle) {
        ((TextView) findViewById(CartViewIds.cart_zip_code_input_subtitle)).setText(subtitle);
    }

    @Override
    public void setupTextFieldLabel(String label) {
        // inputTextField is first bound here; if the shipping has no input title, it is never
        // bound and getInputText returns null.
        inputTextField = (AndesTextfield) findViewById(CartViewIds.cart_zip_code_input_text_field);
        inputTextField.setInputType(2);
    inputTextField.setLabel(label);
        // The watcher re-checks the button on every change: typing a fourth character enables it,
        // and deleting back to three disables it again.
        inputTextField.setTextWatcher(new TextWatcher(){
        public void afterTextChanged(Editable editable){}
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3){}
        public void onTextChanged(CharSequence s, int start, int before, int count){
        InputZipCodePresenter presenter = (InputZipCodePresenter) getPresenter();
        presenter.updateMainActionState(s);
    }
    });
    }

    @Override
    public void disableMainActionButton() {
        // Relies on setupMainAction having already bound the button.
        mainActionButton.setEnabled(false);
    }

    @Override
    public void enableMainActionButton() {
        mainActionButton.setEnabled(true);
    }

    @Override
    public void initMainActionButton() {
        // Does nothing until setupMainAction has bound the button; a missing text field counts as
        // empty input, so the button then starts disabled.
        if (mainActionButton != null) {
            String text = inputTextField != null ? inputTextField.getText() : null;
            if (InputZipCodePresenter.isValidZipCode(text)) {
                enableMainActionButton();
                return;
            }

            disableMainActionButton();
        }
    }

    @Override
    public void setupMainAction(Action action) {
        mainActionButton = (Button) findViewById(CartViewIds.cart_zip_code_input_main_action);
        mainActionButton.setText(action.getLabel());
        // The listener checks the zip code again at tap time before sending it, so the enabled
        // state alone does not trigger the update.
        mainActionButton.setOnClickListener(new MainActionClickListener(this, action));
    }

    @Override
    public void showContainer() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorModal(ErrorModalDto data, AbstractValidatableCommand command) {
        ErrorModalDialog.show(getSupportFragmentManager(), data, command, null);
    }

    @Override
    public void showErrorView(Integer errorType) {
        // If the content frame was not found, nothing is shown and errorType is left unchanged.
        if (contentFrame != null) {
            hideHeader();
            // The one-argument retry action requests the input shipping again from scratch when
            // its button is pressed.
            InputZipCodeRetryAction listener = new InputZipCodeRetryAction(this);
            ScreenAction action = new ScreenAction(getString(StringResources.error_handler_core_retry_button), listener);

            ErrorContextBuilder builder = new ErrorContextBuilder("Cart", errorType, "ConfirmZipCodeActivity");
            ErrorContext context = builder.build();

            Error error = new Error();

            ErrorHandler.showScreenErrorFor(contentFrame, error, context, action);
            // Stored so that onSaveInstanceState and the next renderInput bring the same error
            // view back.
            this.errorType = errorType;
        }
    }

    @Override
    public Integer getErrorType() {
        return errorType;
    }

    @Override
    public void showHeader() {
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHeader() {
        header.setVisibility(View.GONE);
    }

    @Override
    public void showInputZipCodeError(String errorMessage) {
        inputTextField.setState(AndesTextfieldState.ERROR);
        inputTextField.setHelper(errorMessage);
    }

    @Override
    public void showUIHandlerError(Request request, int errorCode) {
        // Unlike showErrorView, this shows a snackbar over the current content and keeps the form
        // in place; its retry action shows loading before it requests again.
        ErrorContextBuilder contextBuilder = new ErrorContextBuilder("Cart", errorCode, "InputZipCodeActivity");
        InputZipCodeRetryAction listener = new InputZipCodeRetryAction(this, request);

        SnackBarAction action = new SnackBarAction(getString(StringResources.error_handler_core_retry_button), listener);

        Error error = new Error();
        ErrorContext errorContext = contextBuilder.build();
        ErrorHandler.showSnackBarErrorWithAction(contentFrame, error, errorContext, action);
}

    @Override
    public String getInputText() {
        // Null when setupTextFieldLabel never ran, which isValidZipCode treats as invalid.
        return inputTextField == null ? null : inputTextField.getText();
    }

    @Override
    public void goToCart() {
        // The presenter calls this once the cart is updated, so a successful zip code update
        // closes the screen.
        finish();
    }

    @Override
    public InputZipCodePresenter createPresenter() {
        // The presenter works against the shared CartServiceManager singleton, the same instance
        // that onStart registers with.
        return new InputZipCodePresenter(CartServiceManager.getInstance());
    }

    @Override
    public void goToTarget(String target) {
    }

    @Override
    public void clearErrorType() {
        errorType = null;
    }

    @Override
    public InputZipCodeView getMvpView() {
        return this;
    }

    public void showLoading(CartLoadingType type) {
    }

    @Override
    public void showLoading() {
        // Skips the call when a view tagged as the spinner is already in the container, so
        // repeated calls don't start it twice; a null spinner means onCreate has not run.
        if (container.findViewWithTag(TAG_SPINNER) == null && spinner != null) {
            CrossFadeAnimations.crossFadeIn(spinner, container, contentFrame);
            spinner.start();
        }
    }

    @Override
    public void hideLoading() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            CrossFadeAnimations.crossFadeOut(spinner, container, contentFrame);
        }
    }

    @Override
    public void onDismiss() {
        // Dismissing an error modal closes the whole screen, not only the dialog.
        finish();
    }

    @Override
    public MelidataBehaviour.OnCustomizeTrack getTrackCustomizable() {
        return null;
    }

    @Override
    public TrackMode getTrackMode() {
        return null;
    }

    @Override
    public String getTrackingModule(Context context) {
        return null;
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    public void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        // Adds a header behaviour with a back action and the big zip code header layout as its
        // footer.
        HeaderActionBarBehaviour.HeaderConfig headerConfig = (HeaderActionBarBehaviour.HeaderConfig) new HeaderActionBarBehaviour.HeaderConfig()
                .withAction(ActionBarComponent$Action.BACK);
        headerConfig.footerResource = LayoutIds.cart_big_header_zip_code_input;

        HeaderActionBarBehaviour headerActionBar = new HeaderActionBarBehaviour(headerConfig);

        behaviours.addBehaviour(headerActionBar);
    }
}
