/*
 * Lets the user type an 18-character antenna-recharge barcode or open the camera scanner, and
 * passes a valid code to the presenter to start a payment. Each text change resets the label
 * styling and re-checks the continue button. The continue button and the keyboard Done action both
 * run submitBarcode, which checks for empty input, then length and prefix, before calling the
 * presenter with a requestId made once per creation. Camera permission uses request code 101: the
 * system result goes through onRequestPermissionsResult into the stored permissionRequest, which
 * calls onPermissionsResult to either open the scanner or show the rationale panel. Presenter
 * callbacks open the bill info or expired amount screens, or hand errors to the base class.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dialogs.InfoDialog;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.AntennaRechargePresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.validation.BarcodeScannerHelper;
import com.mercadopago.paybills.validation.IntentBarcodeReader;
import com.mercadopago.paybills.views.BarcodeCaptureView;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AntennaRechargeActivity extends BillPaymentBaseActivity implements BarcodeCaptureView, PermissionsResultListener {

    /**
     * Holds the typed barcode; its trimmed text drives both updateButtonState and submitBarcode.
     */
    protected EditText barcodeInput;

    /**
     * Pending camera permission request, kept so onRequestPermissionsResult can forward the system
     * result to it; null until the first request is made.
     */
    PermissionUtils.PermissionRequest permissionRequest;

    private MultiStateButton continueButton;

    private TextView label;

    /**
     * Set once a barcode from the launching Intent has been copied into the field, so later
     * onResume calls do not overwrite what the user has edited.
     */
    private boolean prefilled;

    /**
     * Random id created in onCreateActivity and sent with every startPayment call from this
     * screen, so repeated submissions on one instance share it.
     */
    private String requestId;

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * setFlags replaces any flags already on the intent returned by prepareIntent with just
     * CLEAR_TOP and CLEAR_TASK.
     */
    public static Intent newIntent(Context context) {
        return IntentUtils.prepareIntent(context, new Intent(context, AntennaRechargeActivity.class))
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        requestId = UUID.randomUUID().toString();
        BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.MANUAL_BARCODE);

        setTitle(PaybillsResources.String.title_activity_antenna_recharge);
        setRetainInstance(true);
        continueButton = (MultiStateButton) findViewById(PaybillsResources.Id.button_continue);
        label = (TextView) findViewById(PaybillsResources.Id.label);
        barcodeInput = (EditText) findViewById(PaybillsResources.Id.barcode_input);
        barcodeInput.setVisibility(View.VISIBLE);
        barcodeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitBarcode();
                    return true;
                }
                return false;
            }
        });
        barcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {
                // Any edit clears earlier error styling and re-checks whether the new length
                // allows continuing.
                resetInputState();
                updateButtonState();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                submitBarcode();
            }
        });

        MeliButton scan = (MeliButton) findViewById(PaybillsResources.Id.button_scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openScanner();
            }
        });
        // When no scanner can run on this device the scan button is hidden and disabled, leaving
        // manual entry as the only path.
        if (BarcodeScannerHelper.isScannerUnavailable(this)) {
            scan.setVisibility(View.GONE);
            scan.setEnabled(false);
        }

        View permissionRationale = findViewById(PaybillsResources.Id.permission_rationale_button);
        permissionRationale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Button on the rationale panel: with permission missing it either opens app
                // settings, when PermissionUtils reports no rationale should be shown, or asks
                // again with code 101; with permission already held it just returns to the manual
                // input panel.
                boolean hasCameraPermission = ContextCompat.checkSelfPermission(AntennaRechargeActivity.this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                if (!hasCameraPermission) {

                    if (!PermissionUtils.shouldShowRationale(AntennaRechargeActivity.this,
                        Manifest.permission.CAMERA)) {
                        PermissionUtils.openAppSettings(AntennaRechargeActivity.this);
                    } else {
                        permissionRequest = PermissionUtils.requestFrom(AntennaRechargeActivity.this)
                            .request(AntennaRechargeActivity.this, 101,
                                Manifest.permission.CAMERA);
                    }
                } else {
                    showManualLayout();
                }
            }
        });

    }

    /**
     * Exactly 18 trimmed characters selects state 0; any other length, e.g. 17 or 19, selects
     * state 5, the same state enableInput sets.
     */
    protected void updateButtonState() {
        if (barcodeInput.getText().toString().trim().length() == 18) {
            continueButton.setState(0);
        } else {
            continueButton.setState(5);
        }
    }

    /**
     * Checks run in order: empty input shows the empty error, then isValidBarcode; a wrong length
     * also gets the prefix message, since both checks share one result.
     */
    protected void submitBarcode() {
        final String barcode = barcodeInput.getText().toString().trim();
        if (barcode.isEmpty()) {
            showError(getString(PaybillsResources.String.bill_payment_barcode_error_empty));
        } else if (!isValidBarcode(barcode)) {
            showError(getString(PaybillsResources.String.directv_wrong_prefix_error_message));
        } else {
            // Button switches to state 2 before the request; compared with the scanner screen's
            // call, this passes true as the third argument and a zero duration.
            showProgress();
            BillpaymentsTracker.trackManualBarcodeRead(barcode);
            ((AntennaRechargePresenter) getPresenter()).startPayment(barcode, getSiteId(), true, 0L, requestId, false, false);
        }
    }

    /**
     * Both conditions must hold: an 18-character code starting with "057" passes, while an
     * 18-character code starting with "058" or a 17-character "057..." code fails.
     */
    private boolean isValidBarcode(final String barcode) {

        boolean validLength = barcode.length() == 18;
        boolean validPrefix = barcode.startsWith("057");

        return validLength && validPrefix;
    }

    /**
     * Turns the field background and label red and puts the message in the label; resetInputState
     * restores the blue background, grey colour and default label text.
     */
    private void showError(final CharSequence error) {
        barcodeInput.setBackgroundResource(PaybillsResources.Drawable2.textfield_background_red);
        label.setTextColor(getResources()
            .getColor(PaybillsResources.Color2.design_watermelon));
        label.setText(error);
    }

    protected void resetInputState() {
        barcodeInput.setBackgroundResource(PaybillsResources.Drawable2.textfield_background_blue);
        label.setTextColor(getResources()
            .getColor(PaybillsResources.Color2.design_brownish_grey));
        label.setText(getString(PaybillsResources.String.antenna_recharge_barcode_manual_input_label));
    }

    /**
     * Cancelled results are dropped before the base class sees them; every other result goes on to
     * BillPaymentBaseActivity.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onStart enables the field and sets button state 5; onResume then runs updateButtonState, so
     * a field already holding 18 characters goes back to state 0.
     */
    @Override
    protected void onStart() {
        super.onStart();
        enableInput();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateButtonState();
        prefillFromIntent();
    }

    /**
     * setText fires the TextWatcher, which resets styling and updates the button; the cursor is
     * put at the end. When the Intent carries no barcode, prefilled stays false and each resume
     * checks again.
     */
    private void prefillFromIntent() {
        if (prefilled) {
            return;
        }

        final Intent data = getIntent();
        final String barcode = IntentBarcodeReader.readBarcode(data);
        if (barcode != null) {
            barcodeInput.setText(barcode);
            barcodeInput.setSelection(barcode.length());
            prefilled = true;
        }
    }

    @Override
    public void showProgress() {
        continueButton.setState(2);
    }

    /**
     * Only recomputes the button state from the current text, e.g. moving it out of the progress
     * state 2.
     */
    @Override
    public void showRegularLayout() {
        updateButtonState();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_antenna_recharge;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu2.menu_antenna_recharge;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == PaybillsResources.Id.antenna_recharge_action_info) {
            showInfoDialog();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    private void showInfoDialog() {
        new InfoDialog.InfoDialogBuilder()
            .setTitle(getString(PaybillsResources.String.antenna_recharge_dialog_title))
            .setSubtitle(getString(PaybillsResources.String.antenna_recharge_dialog_subtitle))
            .setIcon(PaybillsResources.Drawable2.antenna_recharge_dialog_icon)
            .show(getSupportFragmentManager(), "", getTracking(), getApplicationContext());
    }

    /**
     * Sends a screen-tracking event with a fixed company property each time it is called and
     * returns an empty name.
     */
    @Override
    protected String getScreenName() {
        final Map properties = new HashMap();
        properties.put("company", "directv");
        ScreenTracker
            .track(this, "SINGLE_PLAYER/ANTENNA/MANUAL_INPUT", getTracking().getFlow(), properties);
        return "";
    }

    @Override
    public void showBillInfo(final UtilityPaymentResponse response) {

        final Intent intent = BillPaymentInfoActivity.createIntent(this, response);
        startActivity(intent);
    }

    @Override
    public void showPaymentError(final UtilityPaymentResponse response) {
        handlePaymentError(response);
    }

    protected AntennaRechargePresenter newPresenter() {
        return new AntennaRechargePresenter();
    }

    @Override
    public void enableInput() {
        barcodeInput.setEnabled(true);
        continueButton.setState(5);
    }

    @Override
    public void disableInput() {
        barcodeInput.setEnabled(false);
    }

    /**
     * A null response is ignored and no screen opens.
     */
    @Override
    public void showExpiredAmount(UtilityPaymentResponse response) {
        if (response != null) {
            Intent intent = ExpiredAmountActivity.createIntent(this, response);
            startActivity(intent);
        }
    }

    /**
     * Lets the base class handle the result first, then passes it to the pending request, if one
     * exists, which reports back through onPermissionsResult.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
        final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only code 101 is handled: a grant shows the manual panel and opens the scanner at once, a
     * denial swaps the manual panel for the rationale panel.
     */
    @Override
    public void onPermissionsResult(final PermissionsResult result) {
        if (result.requestCode == 101) {
            if (result.isGranted(Manifest.permission.CAMERA)) {
                showManualLayout();
                openScanner();
            } else {
                showPermissionRationale();
            }
        }
    }

    /**
     * Without permission this only starts a request; a grant then reaches onPermissionsResult,
     * which calls openScanner again with the permission in place.
     */
    protected void openScanner() {
        if (PermissionUtils
            .hasPermission(this, Manifest.permission.CAMERA)) {
            startActivity(BarcodeScannerHelper.createScannerIntent(this));
        } else {
            permissionRequest = PermissionUtils.requestFrom(this).request(this, 101,
                Manifest.permission.CAMERA);
        }
    }

    /**
     * The rationale and manual input panels are shown one at a time; both switches first recompute
     * the button state through showRegularLayout.
     */
    private void showPermissionRationale() {
        showRegularLayout();
        findViewById(PaybillsResources.Id.permissions_rationale).setVisibility(View.VISIBLE);
        findViewById(PaybillsResources.Id.manual_input_layout).setVisibility(View.GONE);
    }

    protected void showManualLayout() {
        showRegularLayout();
        findViewById(PaybillsResources.Id.permissions_rationale).setVisibility(View.GONE);
        findViewById(PaybillsResources.Id.manual_input_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Returned by getMvpView so the presenter talks to this activity through BarcodeCaptureView.
     */
    public BarcodeCaptureView asView() {
        return this;
    }
}
