/*
 * Runs the camera barcode scanner for bill payment, either in plain mode or in multi-scanner mode,
 * chosen by the shared MultiScannerConfig. onCreate reads that config and the antenna-flow extra
 * before calling super.onCreate, so both are set before any base-class setup runs.
 * onCreateActivity finishes early when no scanner is available (opening manual input first) or
 * when camera permission is missing; otherwise it wires the scanner view, its formats and target,
 * and the mode-specific controls. Preview runs from onResume (enableInput) to onPause
 * (disableInput), and each decoded result reaches handleResult, which sends the value, elapsed
 * time and scan UUID to the presenter.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.config.MultiScannerConfig;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.BarcodeCapturePresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.validation.BarcodeScannerHelper;
import com.mercadopago.paybills.views.BarcodeCaptureView;
import com.mercadopago.paybills.widgets.AbstractZbarScannerView;
import com.mercadopago.paybills.widgets.CameraTargetView;
import com.mercadopago.paybills.widgets.ZBarBarcodeMultiScannerView;
import com.mercadopago.paybills.widgets.ZBarBarcodeScannerView;
import com.mercadopago.sdk.permissions.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BarcodeCaptureActivity extends
    BillPaymentBaseActivity implements BarcodeCaptureView, AbstractZbarScannerView.ResultHandler {

    private static final String TAG = BarcodeCaptureActivity.class.getSimpleName();

    private ZBarBarcodeScannerView scannerView;

    private CameraTargetView cameraTarget;

    /**
     * Elapsed-realtime timestamp from onCreateActivity; handleResult subtracts it to get the scan
     * duration.
     */
    private long startTime;

    private View manualInputButton;

    /**
     * Tracks whether preview is running; onCreateOptionsMenu uses it to enable or disable the
     * flash item.
     */
    private boolean scanEnabled;

    private boolean flashOn;

    /**
     * Random id per creation, given to tracking, the multi-scanner view and the presenter so they
     * share one value.
     */
    private String scanUuid;

    private View multiscannerPopup;

    private MeliButton multiscannerButton;

    /**
     * Default config used until onCreate replaces it with the shared instance.
     */
    private MultiScannerConfig.Config scannerConfig = new MultiScannerConfig.Config();

    /**
     * Read from the ANTENNA_RECHARGE_FLOW extra; decides which manual input screen openManualInput
     * starts.
     */
    private boolean antennaFlow;

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public BarcodeCaptureActivity() {
        super(20);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        scannerConfig = MultiScannerConfig.INSTANCE.getConfig();
        Log.d(TAG, "onCreate: using multiScannerConfig: " + scannerConfig);
        antennaFlow = getIntent().getBooleanExtra("ANTENNA_RECHARGE_FLOW", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        startTime = SystemClock.elapsedRealtime();
        scanUuid = UUID.randomUUID().toString();
        BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.BARCODE_READER);

        // Manual input is started before finish so the user lands there; without camera permission
        // the activity only finishes.
        if (BarcodeScannerHelper.isScannerUnavailable(this)) {
            openManualInput();
            finish();
            return;
        }

        if (!hasCameraPermission()) {
            finish();
            return;
        }

        setTitle("");

        setupUI();

        // Only the formats added to this list are passed to the scanner view.
        List<me.a.a.b.a_2> formatList = new ArrayList<>();
        formatList.add(me.a.a.b.a_2.i);
        formatList.add(me.a.a.b.a_2.m);
        formatList.add(me.a.a.b.a_2.p);
        formatList.add(me.a.a.b.a_2.q);
        scannerView.setFormats(formatList);
        scannerView.setTargetView(cameraTarget);

        // The cast to the multi-scanner view relies on getLayoutResourceId choosing the
        // multi-scanner layout under the same flag.
        if (scannerConfig.isEnabled()) {
            multiscannerPopup = findViewById(PaybillsResources.Id.multiscanner_popup);
            final MultiScannerConfig.Screen screen = scannerConfig.getScreen();
            if (screen != null) {
                setTitle(screen.getTitle());
                TextView tv = (TextView) findViewById(PaybillsResources.Id.text_multiscanner_information);
                tv.setText(screen.getScanningMessage());
            }

            ZBarBarcodeMultiScannerView multiScanner = (ZBarBarcodeMultiScannerView) scannerView;
            multiScanner.setMultiScannerConfig(scannerConfig);
            multiScanner.setUUIDScan(scanUuid);
            // onBarcodeFound shows the popup, disables the manual input button and animates, but
            // only if the popup is not already visible; onScanStopped hides it. onResume later
            // sets the popup back to INVISIBLE and re-enables the button.
            multiScanner.setCallback(new ZBarBarcodeMultiScannerView.ScanCallback() {
                @Override public void onScanStopped() {
                    multiscannerPopup.setVisibility(View.GONE);
                }

                @Override public void onBarcodeFound() {
                    if (multiscannerPopup.getVisibility() != View.VISIBLE) {
                        multiscannerPopup.setVisibility(View.VISIBLE);
                        multiscannerButton.setEnabled(false);
                        startPopupAnimation();
                    }
                }
            });
        } else {
            manualInputButton = findViewById(PaybillsResources.Id.manual_input_button);
            manualInputButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    openManualInput();
                }
            });
        }
    }

    /**
     * Measures the popup to find its height, then slides it from that far down to its resting
     * place over 1000 ms; at the end the manual input button is made invisible.
     */
    private void startPopupAnimation() {
        Log.i(TAG, "startPopupAnimation: ");
        multiscannerPopup.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int height = multiscannerPopup.getMeasuredHeight();

        final ObjectAnimator animator = ObjectAnimator.ofFloat(multiscannerPopup, "translationY", height, 0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationCancel(Animator animator) {}

            @Override public void onAnimationRepeat(Animator animator) {}

            @Override public void onAnimationStart(Animator animator) {}

            @Override public void onAnimationEnd(Animator animator) {
                Log.i(TAG, "onAnimationEnd: ");
                multiscannerButton.setVisibility(View.INVISIBLE);
            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * In multi-scanner mode the manual input button's label comes from the config's screen and its
     * click opens manual input.
     */
    private void setupUI() {
        Log.i(TAG, "setupUI: ");
        cameraTarget = (CameraTargetView) findViewById(PaybillsResources.Id.camera_target);
        scannerView = (ZBarBarcodeScannerView) findViewById(PaybillsResources.Id.scanner);

        if (scannerConfig.isEnabled()) {
            multiscannerButton = (MeliButton) findViewById(PaybillsResources.Id.manual_input_multiscanner_button);
            multiscannerButton.setTextColor(Color.WHITE);
            multiscannerButton.setText(scannerConfig.getScreen().getManualInputMessage());
            multiscannerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    openManualInput();
                }
            });
        }
    }

    /**
     * Starts the antenna recharge screen in the antenna flow, otherwise the general manual input
     * screen, using the application context in both cases.
     */
    private void openManualInput() {
        if (antennaFlow) {
            startActivity(AntennaRechargeActivity.newIntent(getApplicationContext()));
        } else {
            startActivity(BillPaymentManualInputActivity.createIntent(getApplicationContext()));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        // The layout follows the same flag that decides whether onCreateActivity casts to the
        // multi-scanner view.
        if (scannerConfig.isEnabled()) {
            return PaybillsResources.Layout2.activity_barcode_capture_multiscanner;
        } else {
            return PaybillsResources.Layout2.activity_barcode_capture;
        }
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu2.menu_scanner;
    }

    private boolean hasCameraPermission() {
        return PermissionUtils
            .hasPermission(this, Manifest.permission.CAMERA);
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

    private boolean hasFlash() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The flash item is visible only when the scanner view exists and is enabled and the device
     * has a flash; its icon follows flashOn, and it is enabled only while scanning.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        final MenuItem flashItem = menu.findItem(PaybillsResources.Id.action_scanner_flash);

        if (scannerView != null && scannerView.isEnabled() && hasFlash()) {
            flashItem.setVisible(true);

            if (flashOn) {
                flashItem.setIcon(PaybillsResources.Drawable2.ic_flashon);

            } else {
                flashItem.setIcon(PaybillsResources.Drawable2.selector_icon_flash);
            }

        } else {
            flashItem.setVisible(false);
        }

        flashItem.setEnabled(scanEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == PaybillsResources.Id.action_scanner_flash) {

            // Toggles the torch and rebuilds the menu so onCreateOptionsMenu shows the matching
            // icon.
            flashOn = !flashOn;
            scannerView.setFlash(flashOn);
            supportInvalidateOptionsMenu();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected BarcodeCapturePresenter newPresenter() {
        return new BarcodeCapturePresenter();
    }

    @Override
    public void showProgress() {
        cameraTarget.showProgress();
    }

    /**
     * Restores the base layout, then hides the progress indicator that showProgress put on the
     * camera target.
     */
    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        cameraTarget.hideProgress();
    }

    private void setScanEnabled(final boolean enabled) {
        scanEnabled = enabled;
        // Only plain mode sets manualInputButton; in multi-scanner mode it stays null, so it is
        // skipped.
        if (!scannerConfig.isEnabled()) {
            manualInputButton.setEnabled(enabled);
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * Stopping the preview on pause and restarting it on resume keeps the camera active only while
     * the screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        disableInput();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableInput();
        if (scannerConfig.isEnabled()) {
            if (multiscannerButton != null) {
                multiscannerButton.setVisibility(View.VISIBLE);
                multiscannerButton.setEnabled(true);
            }
            if (multiscannerPopup != null) {
                multiscannerPopup.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Registers this activity as result handler before starting preview, then marks scanning
     * enabled and clears any progress.
     */
    @Override
    public void enableInput() {
        scannerView.setResultHandler(this);
        scannerView.startPreview();
        setScanEnabled(true);
        showRegularLayout();
    }

    @Override
    public void disableInput() {
        scannerView.stopPreview();
        setScanEnabled(false);
    }

    @Override
    public void showExpiredAmount(UtilityPaymentResponse response) {
        Intent intent = ExpiredAmountActivity.createIntent(this, response);
        startActivity(intent);
    }

    /**
     * True when the "pay" scope is reported missing by CollaboratorScopes.
     */
    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    /**
     * Duration is measured from creation: startTime 10000 ms and a result at 13500 ms give 3500
     * ms. Tracking is sent here only in plain mode, and the presenter call passes false as the
     * third argument, unlike manual entry.
     */
    @Override
    public void handleResult(final me.a.a.b.b_2 result) {
        final long endTime = SystemClock.elapsedRealtime();
        final long duration = endTime - startTime;
        final boolean multiscanner_enabled = scannerConfig.isEnabled();
        if (!multiscanner_enabled) {
            BillpaymentsTracker
                .trackBarcodeRead(result.b(), result.a().b(), duration, scanUuid, multiscanner_enabled);
        }
        ((BarcodeCapturePresenter) getPresenter())
            .startPayment(result.b(), getSiteId(), false, duration, scanUuid, multiscanner_enabled, false);
    }

    public BarcodeCaptureView asView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "SCAN";
    }
}
