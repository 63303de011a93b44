/*
 * Collects the extra information a bill needs before payment and then starts the payment flow. It
 * requires a UtilityPaymentResponse extra and finishes at once without it. AdditionalInfoPresenter
 * decides what to ask for and calls one of the show methods (literal, amount, option or
 * scannable). Each of these makes one input widget visible and makes it activeInput, which
 * submitCurrentValue, validation and tracking all read. Values go to the presenter's submitValue,
 * which answers through onPaymentResponse, onValidationError or the clear methods. Scannable info
 * opens a barcode scanner for a result, requesting the camera permission first when needed, and
 * the scanned text returns through onActivityResult to the presenter.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.presenters.AdditionalInfoPresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.validation.BarcodeScannerHelper;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.paybills.views.AdditionalInfoView;
import com.mercadopago.paybills.widgets.AdditionalInfoAmountView;
import com.mercadopago.paybills.widgets.AdditionalInfoLiteralView;
import com.mercadopago.paybills.widgets.AdditionalInfoOptionView;
import com.mercadopago.payment.dto.PaymentAuth;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;
import com.mercadopago.sdk.utils.IntentUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Inicia la pantalla de obtención de información adicional.
 */
public class BillPaymentInfoActivity extends BillPaymentBaseActivity implements
    AdditionalInfoView, AdditionalInfoListener, PermissionsResultListener {

    /**
     * Matched in onActivityResult to handle the Action returned by the payment step.
     */
    private static final int REQUEST_PAYMENT_RESPONSE = 100;
    /**
     * Used by openScanner and matched in onActivityResult to pass the scanned barcode to the
     * presenter.
     */
    private static final int REQUEST_BARCODE_SCANNER = 1000;
    /**
     * Shared by every camera request here and checked in onPermissionResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 101;
    private AdditionalInfoOptionView optionView;
    private AdditionalInfoAmountView amountView;
    /**
     * The input currently on screen. It is set by showInput and showScannableInput and is null
     * until the presenter shows the first input. submitCurrentValue and getExtraParams check for
     * null; other methods dereference it directly.
     */
    private AdditionalInfoInput activeInput;

    /**
     * The last camera request, kept so the platform result can be passed to it in
     * onRequestPermissionsResult.
     */
    public PermissionUtils.PermissionRequest permissionRequest;

    private MultiStateButton continueButton;

    private AdditionalInfoLiteralView literalView;
    /**
     * Set when the scanner returns result code 100. After that, showScannableInput shows the
     * literal field instead of reopening the scanner. Nothing in this class resets it, so it lasts
     * for the life of the instance.
     */
    private boolean scannerBackRequested;

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * Crea el intent para el activity {@link BillPaymentInfoActivity}.
     *
     * @param context El {@link Context} para usar en {@link Intent#Intent(Context, Class)}.
     * @param utilityPaymentResponse Los datos de respuesta para la info adicional.
     * @return El {@link Intent} con el que se quiere iniciar el {@link BillPaymentInfoActivity}.
     */
    public static Intent createIntent(final Context context,
                                      final UtilityPaymentResponse utilityPaymentResponse) {
        // The key written here is the one checked in onCreateActivity and read in newPresenter and
        // in the try_again branch of onActivityResult.
        Intent intent = new Intent(context, BillPaymentInfoActivity.class);
        intent.putExtra("extras_payment_response", utilityPaymentResponse);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setRetainInstance(true);

        final Bundle extras = getIntent().getExtras();

        // Without the payment response there is nothing to ask about, so the activity finishes and
        // returns before any views are looked up or wired.
        if (extras == null || !extras.containsKey("extras_payment_response")) {
            finish();
            return;
        }

        literalView = findViewById(R.id.additional_info_literal);
        optionView = findViewById(R.id.additional_info_option);
        amountView = findViewById(R.id.additional_info_amount);
        continueButton = findViewById(R.id.button_continue);

        // Choosing an option submits straight away; showOptionInput hides the continue button for
        // this reason.
        optionView.setListener(new AdditionalInfoOptionView.OptionsListener() {
            @Override
            public void onOptionSelected(@NonNull String value) {
                submitInput(value);
            }
        });

        // The keyboard's editor action goes through validateAndSubmit, the same path as the
        // continue button.
        literalView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent keyEvent) {
                validateAndSubmit();
                return true;
            }
        });

        // Enter submits through submitCurrentValue, which sends the value to the presenter without
        // the isValid check that validateAndSubmit does.
        View.OnKeyListener onKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitCurrentValue();
                    return true;
                }
                return false;
            }
        };

        literalView.setOnKeyListener(onKeyListener);
        amountView.setOnKeyListener(onKeyListener);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });

        // If shouldShowRationale is true the camera is requested again; otherwise the app settings
        // screen is opened.
        findViewById(R.id.permission_rationale_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (PermissionUtils.shouldShowRationale(BillPaymentInfoActivity.this,
                        Manifest.permission.CAMERA)) {
                    permissionRequest = PermissionUtils.requestFrom(BillPaymentInfoActivity.this)
                            .request(BillPaymentInfoActivity.this, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    PermissionUtils.openAppSettings(BillPaymentInfoActivity.this);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Null until a request is made; the request object turns the raw arrays into the
        // PermissionsResult passed to onPermissionResult.
        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Sets the active input's label again from the presenter model's description after a
        // configuration change. It is skipped when no input is shown yet or the model has no info.
        if (null != activeInput) {
            AdditionalInfo info = ((AdditionalInfoPresenter) getPresenter()).getModel().getAdditionalInfo();

            if (null != info) {
                activeInput.setLabel(info.getDescription());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard for the focused view while the window still exists, before super
        // tears it down.
        hideKeyBoard(getCurrentFocus());
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment result: an OK result with an Action whose id is "try_again" starts a new
        // instance of this activity with the same response extra and finishes this one, so the
        // whole flow starts over with a fresh presenter. Any other id goes to super. A non-OK
        // result or a missing action finishes this activity.
        if (REQUEST_PAYMENT_RESPONSE == requestCode) {
            Action action = (Action) data.getExtras().get("com.mercadopago.dto.Action");

            if (resultCode == RESULT_OK && action != null) {
                if ("try_again".equals(action.id)) {

                    // In this case we have to recover the UtilityPaymentResponse and the PaymentAuth
                    // and finish this Activity to create a new one.
                    final UtilityPaymentResponse utilityPaymentResponse =
                            getIntent().getParcelableExtra("extras_payment_response");
                    final PaymentAuth paymentAuth =
                            (PaymentAuth) getIntent().getSerializableExtra("extra_payment_auth");

                    startActivity(BillPaymentInfoActivity.createIntent(this,
                            utilityPaymentResponse));
                    finish();
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_BARCODE_SCANNER) {
            if (resultCode == RESULT_OK) {
                ((AdditionalInfoPresenter) getPresenter()).onBarcodeScanned(data.getStringExtra("extra_result_barcode"));
            } else if (resultCode == 100) {
                scannerBackRequested = true;
            } else {
                finish();
            }
        }
    }

    private void submitCurrentValue() {
        // Does nothing before the first input has been shown.
        if (null != activeInput) {
            submitInput(activeInput.getValue());
        }
    }

    @Override
    public void showEmptyState() {
        // Calls super first, then showRegularLayout, which also resets the continue button to
        // state 5.
        super.showEmptyState();
        showRegularLayout();
    }

    private void submitInput(@Nullable String value) {
        ((AdditionalInfoPresenter) getPresenter()).submitValue(value);
    }

    @Override
    public void showProgress() {
        // Literal input shows progress by setting the continue button to state 2 instead of the
        // base progress layout. All other input types use the base layout.
        if (activeInput.getAdditionalInfo() != null && activeInput.getAdditionalInfo().isTypeLiteral()) {
            setContinueState(2);
        } else {
            super.showProgress();
        }
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();

        // State 5 is also what onAdditionalInfo sets for an empty or zero value, so each newly
        // shown input starts with the button in that state.
        setContinueState(5);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_service_payment_info;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public void onPaymentResponse(UtilityPaymentResponse paymentResponse) {
        // Tracks the start of payment and hides the keyboard before handing the response to
        // startCheckout.
        BillpaymentsTracker.trackPath(BillpaymentsTracker.Path.CHECKOUT_PX_START);

        hideKeyBoard(getCurrentFocus());

        startCheckout(paymentResponse);
    }

    @Override
    public void showLiteralInput(final AdditionalInfo info) {
        amountView.setVisibility(View.GONE);
        optionView.setVisibility(View.GONE);
        literalView.setVisibility(View.VISIBLE);
        literalView.requestFocus();
        continueButton.setVisibility(View.VISIBLE);
        setTitle(R.string.bill_payment_add_info_literal_title);
        // showInput must run before tracking, because getExtraParams reads the activeInput that
        // showInput sets.
        showInput(info, literalView);

        // Tracked as ADD_INFO with the "flow" value and the type key from getExtraParams, here
        // "literal" or "literal_scannable" depending on the info.
        ScreenTracker.trackView(this,
                "ADD_INFO",
                getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                        .put("flow", getTracking().getFlow().toLowerCase())
                        .putAll(getExtraParams())
                        .build()
        );

        BillpaymentsTracker.trackAdditionalInfo(info);
    }

    @Override
    public void showAmountInput(final AdditionalInfo info) {
        literalView.setVisibility(View.GONE);
        optionView.setVisibility(View.GONE);
        amountView.setVisibility(View.VISIBLE);
        amountView.requestFocus();
        continueButton.setVisibility(View.VISIBLE);
        setTitle(R.string.bill_payment_amount_title);
        // Makes amountView the active input before tracking, so getExtraParams reports type
        // "amount".
        showInput(info, amountView);

        ScreenTracker.trackView(this,
                "ADD_INFO",
                getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                        .put("flow", getTracking().getFlow().toLowerCase())
                        .putAll(getExtraParams())
                        .build()
        );

        BillpaymentsTracker.trackAdditionalInfo(info);
    }

    @Override
    public void showScannableInput(AdditionalInfo info) {
        // Set directly, without showInput, so the info is already on literalView before the
        // scanner opens. Example: scanner enabled with camera granted opens the scanner; if it
        // returns code 100, the next call shows the literal field instead.
        activeInput = literalView;

        literalView.setAdditionalInfo(info);

        BillpaymentsTracker.trackAdditionalInfo(info);

        if (!BarcodeScannerHelper.isScannerDisabled(this) && !scannerBackRequested) {
            openScanner(true);
        } else {
            showLiteralInput(info);
        }
    }

    @Override
    public void showOptionInput(AdditionalInfo info) {
        literalView.setVisibility(View.GONE);
        amountView.setVisibility(View.GONE);
        optionView.setVisibility(View.VISIBLE);
        // No continue button, because picking an option submits immediately.
        continueButton.setVisibility(View.GONE);
        setTitle(R.string.bill_payment_add_info_options_title);
        showInput(info, optionView);

        // Option lists need no typing, so the keyboard is closed.
        hideKeyBoard(optionView);

        ScreenTracker.trackView(this,
                "ADD_INFO",
                getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                        .put("flow", getTracking().getFlow().toLowerCase())
                        .putAll(getExtraParams())
                        .build()
        );

        BillpaymentsTracker.trackAdditionalInfo(info);
    }

    @Override
    protected Map<String, String> getExtraParams() {
        // The first matching check wins, in the order amount, literal, option, scannable. With no
        // active input the map is empty, and an info that matches none of the checks adds no
        // "type" key.
        Map<String, String> map = new HashMap<>();

        if (activeInput == null) {
            return map;
        }

        if (activeInput.getAdditionalInfo().isAmountValue()) {
            map.put("type", "amount");
        } else if (activeInput.getAdditionalInfo().isTypeLiteral()) {
            map.put("type", "literal");
        } else if (activeInput.getAdditionalInfo().isTypeOption()) {
            map.put("type", "option");
        } else if (activeInput.getAdditionalInfo().isTypeScannable()) {
            map.put("type", "literal_scannable");
        }

        return map;
    }

    private void showInput(@NonNull AdditionalInfo info, @NonNull AdditionalInfoInput input) {
        // Called first so the continue button is reset before the new input is wired; the listener
        // is attached before the info is set.
        showRegularLayout();

        activeInput = input;
        activeInput.setAdditionalInfoListener(this);
        activeInput.setAdditionalInfo(info);
    }

    @Override
    public void onValidationError(@NonNull final AdditionalInfo info) {
        // Amount inputs show an error inside the widget; every other case, including a null info,
        // shows the generic invalid message.
        if (activeInput != null && activeInput.getAdditionalInfo() != null
                && activeInput.getAdditionalInfo().isAmountValue()) {
            amountView.showAmountError();
        } else {
            showErrorMessage(getString(R.string.bill_payment_add_info_invalid));
        }
    }

    @Override
    public void clearLiteralInput(@NonNull AdditionalInfo info) {
        literalView.reset();
    }

    @Override
    public void clearAmountInput(@NonNull AdditionalInfo info) {
        amountView.reset();
    }

    @Override
    public void onNetworkError() {
        showNetworkErrorRefreshLayout();
    }

    @Override
    public void onRetry() {
        // Sends the current input's value again after a network error.
        submitCurrentValue();
    }

    protected AdditionalInfoPresenter newPresenter() {
        final Bundle extras = getIntent().getExtras();
        // The presenter is built from the payment response extra and the site id.
        final UtilityPaymentResponse utilityPayment =
                getIntent().getParcelableExtra("extras_payment_response");
        final PaymentAuth paymentAuth =
                (PaymentAuth) extras.getSerializable("extra_payment_auth");

        return new AdditionalInfoPresenter(utilityPayment, getSiteId());
    }

    @Override
    public boolean showShield() {
        // True when the "pay" scope is missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    @Override
    public void onAdditionalInfoChanged(AdditionalInfo info) {

    }

    public AdditionalInfoView asView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void setContinueState(final int state) {
        continueButton.setState(state);
    }

    @Override
    public void onAdditionalInfo(String value) {
        // Keeps the continue button in step with the input. For amounts the text is parsed with
        // BigDecimal, and a value equal to BigDecimal.ZERO sets state 5 while anything else sets
        // state 0. For other types, empty text sets 5 and non-empty text sets 0.
        if (activeInput.getAdditionalInfo().isAmountValue()) {
            final BigDecimal number = new BigDecimal(activeInput.getValue());

            if (BigDecimal.ZERO.equals(number)) {
                setContinueState(5);
            } else {
                setContinueState(0);
            }
        } else {
            if (value.isEmpty()) {
                setContinueState(5);
            } else {
                setContinueState(0);
            }
        }
    }

    @Override
    public void onPermissionResult(PermissionsResult result) {
        // Granted opens the scanner with its back button. A denial only sets the soft input mode
        // to hidden; refreshCameraState then shows the denied panel on resume.
        if (result.requestCode == REQUEST_CAMERA_PERMISSION) {
            if (result.isGranted(Manifest.permission.CAMERA)) {
                openScanner(true);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
    }

    private void openScanner(final boolean showBackButton) {
        // Without the camera the permission is requested first; a granted result comes back to
        // onPermissionResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(BillPaymentInfoActivity.this,
                                           Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            // The title resource depends only on whether the site id equals "MLM", ignoring case.
            int title = "MLM"
                .equalsIgnoreCase(getSiteId()) ?
                R.string.paybills_barcode_mlm_title :
                R.string.bill_payment_barcode_scanner_title;

            startActivityForResult(IntentUtils.prepareIntent(this, BarcodeScannerActivity.newIntent(this, title, showBackButton)),
                                   REQUEST_BARCODE_SCANNER);
            // Set after launching the scanner, so it applies to this window when the user returns
            // from the scanner.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including after the permission dialog or the settings screen, so
        // the denied panel follows the current permission.
        refreshCameraState();
    }

    public void refreshCameraState() {
        AdditionalInfo additionalInfo = ((AdditionalInfoPresenter) getPresenter()).getModel().getAdditionalInfo();

        // Only scannable info with the scanner enabled is affected. With the camera granted the
        // denied panel is hidden; otherwise every input and the continue button are hidden so only
        // the denied panel shows.
        if (additionalInfo != null && additionalInfo.isTypeScannable() && !BarcodeScannerHelper.isScannerDisabled(this)) {
            View scannerDeniedView = findViewById(R.id.camera_permission_denied);

            if (hasCameraPermission()) {
                scannerDeniedView.setVisibility(View.GONE);
            } else {
                literalView.setVisibility(View.GONE);
                amountView.setVisibility(View.GONE);
                optionView.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
                scannerDeniedView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean hasCameraPermission() {
        return PermissionUtils.hasPermission((Context) this, Manifest.permission.CAMERA);
    }

    private void requestCameraPermission() {
        // Not granted requests with code 101. When already granted, a false shouldShowRationale
        // opens app settings and a true one requests again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // if it doesn't have permission, request what's needed
            permissionRequest = PermissionUtils.requestFrom(this)
                    .request(this, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
        } else {
            if (!PermissionUtils.shouldShowRationale(BillPaymentInfoActivity.this,
                    Manifest.permission.CAMERA)) {
                PermissionUtils.openAppSettings(BillPaymentInfoActivity.this);
            } else {
                permissionRequest = PermissionUtils.requestFrom(this)
                        .request(this, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
            }
        }
    }

    private void validateAndSubmit() {
        // An invalid value is tracked as INPUT_VALIDATION_ERROR, the input is cleared and the
        // button set back to state 5 without calling the presenter. A valid value goes to the
        // presenter through submitCurrentValue.
        if (!activeInput.isValid(activeInput.getValue())) {
            ScreenTracker.trackEvent("INPUT_VALIDATION_ERROR",
                    getFlow(),
                    null,
                    getApplicationContext(),
                    new ScreenTracker.TrackingBuilder()
                            .put("flow", getFlow().toLowerCase())
                            .build()
            );
            activeInput.reset();
            continueButton.setState(5);
        } else {
            submitCurrentValue();
        }
    }
}
