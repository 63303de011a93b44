/*
 * Lets the user type or paste a bill barcode, checks it through BarcodeCapturePresenter and, on
 * submit, starts a payment whose response opens the bill info screen. On the "MLB" site the field
 * accepts digits only and is checked on every keystroke. On each resume a valid barcode found on
 * the clipboard is pasted in, and a barcode carried by the launch intent is filled in and
 * submitted once. A camera permission flow swaps the input layout for a rationale panel and leads
 * to the scanner. The pastedFromClipboard flag is sent with the payment and decides whether the
 * clipboard is emptied once the payment finishes.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.BarcodeCapturePresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.validation.BarcodeScannerHelper;
import com.mercadopago.paybills.validation.IntentBarcodeReader;
import com.mercadopago.paybills.views.BarcodeCaptureView;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class BillPaymentManualInputActivity extends BillPaymentBaseActivity
        implements BarcodeCaptureView, PermissionsResultListener {

    private EditText barcodeInput;
    private MultiStateButton continueButton;
    private TextView label;

    /**
     * Set once the intent barcode has been filled and submitted, so later onResume calls do not
     * submit it again.
     */
    private boolean autoFilled;
    private LinearLayout manualInputLayout;
    /**
     * Generated once per creation and sent with every payment started from this instance.
     */
    private String requestId;
    private PermissionUtils.PermissionRequest cameraPermissionRequest;
    private Subscription clipboardSubscription;
    /**
     * Becomes true on the first clipboard paste and is not reset anywhere in this class, so later
     * submissions from the same instance also report a paste.
     */
    private boolean pastedFromClipboard;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createBarcodePresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, BillPaymentManualInputActivity.class);
        // setFlags replaces every flag already on the intent, so any flags prepareIntent added are
        // dropped in favour of these two.
        return IntentUtils.prepareIntent(context, intent).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        requestId = UUID.randomUUID().toString();
        setTitle(R.string.bill_payment_title_activity_manual_input);
        setRetainInstance(true);

        manualInputLayout = (LinearLayout) findViewById(R.id.manual_input_layout);
        continueButton = (MultiStateButton) findViewById(R.id.button_continue);
        label = (TextView) findViewById(R.id.label);
        barcodeInput = (EditText) findViewById(R.id.barcode_input);

        // For "MLB" the key listener limits typing to the characters in the numeric filter string,
        // and the length filter caps the text at 48 characters.
        if ("MLB".equals(getSiteId())) {
            barcodeInput.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.filter_numeric)));

            final InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(48);
            barcodeInput.setFilters(FilterArray);

            findViewById(R.id.barcode_image).setVisibility(View.GONE);

            // Only when the helper reports false does the presenter load scanner config and the
            // scan button appear; its click goes through openBarcodeScanner, which asks for the
            // camera permission first if needed.
            if (!BarcodeScannerHelper.isAvailable(this)) {
                ((BarcodeCapturePresenter) getPresenter()).loadScannerConfig();
                TextView btnScan = (TextView) findViewById(R.id.button_scan);
                btnScan.setVisibility(View.VISIBLE);
                btnScan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        openBarcodeScanner();
                    }
                });
            }
        }

        barcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
                // No implementation required
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Any edit first drops a shown error; "MLB" then gets full validation, while other
                // sites only need a non-empty field to enable the button.
                clearBarcodeError();
                final String input = s.toString();
                if ("MLB".equals(getSiteId())) {
                    validateBarcodeInput(input);
                } else {
                    setContinueDisabled(input.isEmpty());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // No implementation required
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                submitBarcode();
            }
        });

        findViewById(R.id.permission_rationale_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Without the camera permission, a false rationale check sends the user to the app
                // settings, otherwise a fresh request with code 101 is made and later answered in
                // onPermissionResult. With the permission already granted the input layout is
                // restored.
                if (ContextCompat.checkSelfPermission(BillPaymentManualInputActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (!PermissionUtils
                            .shouldShowRationale(BillPaymentManualInputActivity.this,
                                    Manifest.permission.CAMERA)) {
                        PermissionUtils.openAppSettings(BillPaymentManualInputActivity.this);
                    } else {
                        cameraPermissionRequest =
                                PermissionUtils
                                        .requestFrom(BillPaymentManualInputActivity.this)
                                        .request(BillPaymentManualInputActivity.this, 101,
                                                Manifest.permission.CAMERA);
                    }
                } else {
                    showScannerLayout();
                }
            }
        });
    }

    /**
     * Reads a barcode from the launch intent, fills the field and submits it straight away; a null
     * barcode leaves the screen untouched and autoFilled unset, so the next resume tries again.
     */
    private void fillBarcodeFromIntent() {
        if (autoFilled) {
            return;
        }
        final String barcode = IntentBarcodeReader.readBarcode(getIntent());
        if (barcode != null) {
            barcodeInput.setText(barcode);
            barcodeInput.setSelection(barcode.length());
            setContinueDisabled(isValidBarcode(barcode));
            updateKeyboardMode();
            submitBarcode();
            autoFilled = true;
        }
    }

    /**
     * Only the first item of the primary clip is read; an empty string comes back when there is no
     * text clip or no digits survive extraction.
     */
    private String getClipboardBarcode() {
        final ClipData clip = getClipboardClip();

        if (clip != null) {
            final String barcode = extractBarcode(clip.getItemAt(0));
            return StringUtils.isNotEmpty(barcode) ? barcode : "";
        }
        return "";
    }

    /**
     * The snackbar appears only when the field does not already hold this barcode, so resuming
     * with the same clipboard content pastes again silently.
     */
    private void pasteBarcode(final String barcode) {
        if (!barcodeInput.getText().toString().equals(barcode)) {
            showPastedSnackbar();
        }

        pastedFromClipboard = true;

        barcodeInput.setText(barcode);
        barcodeInput.setSelection(barcode.length());
    }

    private void showPastedSnackbar() {
        // The message is delayed by 500 ms on the main thread; the subscription is kept so onStop
        // can cancel a pending snackbar. A second call overwrites the field, so only the newest
        // one is tracked.
        clipboardSubscription = Completable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        MeliSnackbar.make(getManualInputView(),
                                getString(R.string.bill_payment_clipboard_text_pasted),
                                0).show();
                    }
                });
    }

    /**
     * An empty field keeps the keyboard forced open for typing; a filled one keeps it hidden so
     * the continue button stays in view.
     */
    private void updateKeyboardMode() {
        if (barcodeInput.getText().toString().isEmpty()) {
            setResizeWithVisibleKeyboard();
        } else {
            setResizeWithHiddenKeyboard();
        }
    }

    private ClipboardManager getPrimaryClipboard() {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Returns the manager only when its primary clip is plain text or HTML, so callers never
        // see non-text clips; null otherwise.
        if (clipboard != null
                && clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClipDescription() != null
                && (clipboard.getPrimaryClipDescription().hasMimeType("text/plain")
                || clipboard.getPrimaryClipDescription().hasMimeType("text/html"))
                ) {
            return clipboard;
        }
        return null;
    }

    private ClipData getClipboardClip() {
        final ClipboardManager clipboard = getPrimaryClipboard();

        if (clipboard == null) {
            return null;
        } else {
            return clipboard.getPrimaryClip();
        }
    }

    /**
     * Keeps only the digits and trims them to the length the presenter expects for them. For
     * "1234-5678 90" the digits are "1234567890"; if the expected length came back as 8 the result
     * is "12345678", and a shorter digit string is returned whole.
     */
    private String extractBarcode(final ClipData.Item item) {
        final CharSequence text = item.getText();

        if (text == null) {
            return "";
        }

        String rawText = text.toString();
        String onlyDigitsText = rawText.replaceAll("[\\D]", "");
        final int expectedLength =
                ((BarcodeCapturePresenter) getPresenter()).getExpectedLength(onlyDigitsText);

        return onlyDigitsText.substring(0, Math.min(onlyDigitsText.length(), expectedLength));
    }

    /**
     * Three outcomes: an invalid code shows the error text and disables the button; a valid but
     * wrong-length code disables the button without an error, so partial input is not flagged;
     * otherwise the button is enabled.
     */
    private void validateBarcodeInput(final String input) {
        if (!((BarcodeCapturePresenter) getPresenter()).validateBarcode(input, "MLB")) {
            showBarcodeError(getString(R.string.bill_payment_barcode_error_label));
            continueButton.setState(5);
        } else {
            if (((BarcodeCapturePresenter) getPresenter()).hasValidLength(input)) {
                continueButton.setState(0);
            } else {
                continueButton.setState(5);
            }
        }
    }

    /**
     * Unlike the text watcher, this checks against the session's site id and requires both a valid
     * code and a valid length.
     */
    private boolean isValidBarcode(final String input) {
        return (((BarcodeCapturePresenter) getPresenter()).validateBarcode(input, AuthSession.getSiteId()) &&
                ((BarcodeCapturePresenter) getPresenter()).hasValidLength(input));
    }

    private View getManualInputView() {
        // Falls back to a lookup when the field is still null, so it works before onCreateActivity
        // assigns it.
        return manualInputLayout == null ? findViewById(R.id.manual_input_layout) : manualInputLayout;
    }

    /**
     * State 5 is the disabled state and 0 the enabled one; other methods use these same two
     * numbers directly.
     */
    private void setContinueDisabled(final boolean disabled) {
        if (disabled) {
            continueButton.setState(5);
        } else {
            continueButton.setState(0);
        }
    }

    private void submitBarcode() {
        // The text is trimmed, so a field holding only spaces counts as empty and shows the
        // empty-barcode error instead of starting a payment.
        final String valueInput = barcodeInput.getText().toString().trim();

        if (valueInput.isEmpty()) {
            showBarcodeError(getString(R.string.bill_payment_barcode_error_empty));
            return;
        }

        // The button switches to progress before the presenter call, so a second tap cannot start
        // another payment while the first is pending.
        showProgress();

        BillpaymentsTracker.trackManualBarcodeRead(valueInput);

        ((BarcodeCapturePresenter) getPresenter())
                .startPayment(valueInput, getSiteId(), true, 0L, requestId, false,
                        pastedFromClipboard);
    }

    private void showBarcodeError(final String label) {
        barcodeInput.setBackgroundResource(R.drawable.textfield_background_red);
        this.label.setTextColor(getResources().getColor(R.color.design_watermelon));
        this.label.setText(label);
    }

    private void clearBarcodeError() {
        barcodeInput.setBackgroundResource(R.drawable.textfield_background_blue);
        label.setTextColor(getResources().getColor(R.color.design_brownish_grey));
        label.setText(getString(R.string.bill_payment_search_barcode_label));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled results end here without reaching the base class handler.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables the field but leaves the button disabled; onResume then recomputes the button
        // state for "MLB".
        enableInput();
    }

    @Override
    public void showProgress() {
        continueButton.setState(2);
    }

    @Override
    public void showRegularLayout() {
        // Only emptiness is checked here, not validity, so any non-empty text enables the button.
        if (StringUtils.isEmpty(barcodeInput.getText().toString())) {
            continueButton.setState(5);
        } else {
            continueButton.setState(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels a snackbar still waiting on its timer so it cannot show against a stopped
        // activity.
        if (clipboardSubscription != null && !clipboardSubscription.isUnsubscribed()) {
            clipboardSubscription.unsubscribe();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bill_payment_manual_input;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onPaymentResponse(final UtilityPaymentResponse paymentResponse) {
        startActivity(BillPaymentInfoActivity.createIntent(this, paymentResponse));
    }

    @Override
    public void onPaymentFinished(final UtilityPaymentResponse utilityPaymentResponse) {
        // After a pasted payment the clipboard is overwritten with an empty text clip, so the next
        // onResume does not paste the same barcode again. Nothing is cleared when the clip is no
        // longer text, since getPrimaryClipboard then returns null.
        if (pastedFromClipboard) {
            ClipboardManager clipboard = getPrimaryClipboard();
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("", "");
                clipboard.setPrimaryClip(clip);
            }
        }

        handlePaymentResponse(utilityPaymentResponse);
    }


    /**
     * Separate factory method so createPresenter gets the presenter from one overridable place.
     */
    protected BarcodeCapturePresenter createBarcodePresenter() {
        return new BarcodeCapturePresenter();
    }

    @Override
    public void enableInput() {
        barcodeInput.setEnabled(true);
        continueButton.setState(5);
    }


    @Override
    protected void onResume() {
        super.onResume();

        boolean containBarcode = false;

        // The clipboard is only read on "MLB" while the input layout is visible, so nothing is
        // pasted while the permission rationale covers the screen.
        if ("MLB".equals(getSiteId()) && getManualInputView().getVisibility() == View.VISIBLE) {
            final String barcode = getClipboardBarcode();

            containBarcode = isValidBarcode(barcode);

            if (containBarcode) {
                pasteBarcode(barcode);
            } else {
                // With no usable clipboard code the button follows whatever is already typed.
                setContinueDisabled(!isValidBarcode(barcodeInput.getText().toString()));
            }
            updateKeyboardMode();
        }

        // Runs after the clipboard step, so an intent barcode replaces any pasted text and is
        // submitted.
        fillBarcodeFromIntent();

        // Reports whether a valid clipboard barcode was found on this resume; outside "MLB" this
        // is always false.
        BillpaymentsTracker.trackManualBarcodeValidation(containBarcode);
    }

    @Override
    public void disableInput() {
        barcodeInput.setEnabled(false);
    }

    @Override
    public void showExpiredAmount(final UtilityPaymentResponse paymentResponse) {
        if (paymentResponse != null) {
            startActivity(ExpiredAmountActivity.createIntent(this, paymentResponse));
        }
    }

    public BarcodeCaptureView asView() {
        return this;
    }

    @Override
    public boolean showShield() {
        // True when the collaborator lacks the "pay" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request object exists only after a camera request was made here; it receives the raw
        // result.
        if (cameraPermissionRequest != null) {
            cameraPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionResult(final PermissionsResult result) {
        if (result.requestCode == 101) {
            if (result.isGranted(Manifest.permission.CAMERA)) {
                showScannerLayout();
                // A grant both restores the input layout and launches the scanner at once, so the
                // user does not have to tap again.
                openBarcodeScanner();
            } else {
                showPermissionRationale();
            }
        }
    }

    private void openBarcodeScanner() {
        // Without the permission the keyboard is hidden and a request with code 101 is made; the
        // scanner opens only from onPermissionResult after a grant.
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            startActivity(BarcodeScannerHelper.createIntent(this));
        } else {
            setResizeWithHiddenKeyboard();
            cameraPermissionRequest =
                    PermissionUtils
                            .requestFrom(this)
                            .request(this, 101, Manifest.permission.CAMERA);
        }
    }

    private void setResizeWithVisibleKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void setResizeWithHiddenKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Hides the manual input while the rationale is shown, which also stops onResume from pasting
     * clipboard codes.
     */
    private void showPermissionRationale() {
        showRegularLayout();
        findViewById(R.id.permissions_rationale).setVisibility(View.VISIBLE);
        getManualInputView().setVisibility(View.GONE);
        setResizeWithHiddenKeyboard();
    }

    private void showScannerLayout() {
        showRegularLayout();
        findViewById(R.id.permissions_rationale).setVisibility(View.GONE);
        getManualInputView().setVisibility(View.VISIBLE);
        setResizeWithHiddenKeyboard();
    }

    @Override
    protected String getScreenName() {
        return "MANUAL_CODE";
    }
}
