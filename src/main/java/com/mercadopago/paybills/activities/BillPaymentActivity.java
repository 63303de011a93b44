/*
 * Runs the opening screen of the bill payment flow: it shows a progress, help, camera-permission
 * or zero-balance panel and starts barcode capture or manual entry. The current panel is kept as
 * an int step in the nested Parcelable SavedState, which is saved with the instance and read back
 * in onStart to show the same panel again. Each show method compares the old step before storing
 * the new one, so tracking fires only when the panel actually changes. Camera requests use request
 * code 101: the platform callback is passed to the pending PermissionUtils request, which reports
 * back through onPermissionResult to either scan or show the rationale.
 */
package com.mercadopago.paybills.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.presenters.BillPaymentPresenter;
import com.mercadopago.paybills.tracking.BillpaymentsTracker;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.validation.BarcodeScannerHelper;
import com.mercadopago.paybills.views.BillPaymentView;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;
import com.mercadopago.sdk.utils.IntentUtils;

import java.math.BigDecimal;

public class BillPaymentActivity extends BillPaymentBaseActivity implements
    BillPaymentView, PermissionsResultListener {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Created fresh or restored in onCreateActivity; onStart and every show method read or write
     * step, so it must be set before onStart runs.
     */
    private SavedState state;

    /**
     * Holds the most recent camera request so onRequestPermissionsResult can pass the platform
     * result to it; it stays null until the first request is made.
     */
    private PermissionUtils.PermissionRequest permissionRequest;

    private BigDecimal amount;

    @Override
    protected MvpBasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply a different BillPaymentPresenter
        // without overriding the base hook.
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // An intent with the action "scan" starts scanning at once, without waiting for a tap on
        // the scan button.
        if( "scan".equals(getIntent().getAction())){
            startBarcodeScan();
        }

        if (isOpenFromDrawer()){
            invalidateDrawerConfiguration(View.GONE);
        }

        // With no saved bundle the step starts at STEP_INITIAL; otherwise it is read under
        // "state", the same key onSaveInstanceState writes.
        if( savedInstanceState == null ) {
            state = new SavedState();
        } else {
            state = savedInstanceState.getParcelable("state");
        }
        setRetainInstance(true);

        final Button readBarcodeButton = (Button) findViewById(R.id.button_scan);
        readBarcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBarcodeScan();
            }
        });

        // When the scanner is disabled the same button opens manual entry, because
        // startBarcodeScan takes the manual-input branch, so only its label changes here.
        if (BarcodeScannerHelper.isScannerDisabled(this)) {
            readBarcodeButton.setText(R.string.bill_payment_button_manual_input);
        }

        (findViewById(R.id.button_accept)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });

        findViewById(R.id.button_entities).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EntitiesActivity.createIntent(BillPaymentActivity.this));
            }
        });

        // The rationale button does nothing once the camera is granted. If shouldShowRationale
        // reports false, the app settings screen is opened; otherwise the permission is requested
        // again with code 101.
        findViewById(R.id.permission_rationale_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(BillPaymentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag, "permission not granted ");
                    if (!PermissionUtils.shouldShowRationale(BillPaymentActivity.this, Manifest.permission.CAMERA)) {
                        Log.i(tag, "checkbox was turn on");
                        PermissionUtils.openAppSettings(BillPaymentActivity.this);
                    } else {
                        permissionRequest = PermissionUtils.requestFrom(BillPaymentActivity.this)
                                .request(BillPaymentActivity.this, 101, Manifest.permission.CAMERA);

                    }

                }
            }
        });

        if (BarcodeScannerHelper.isScannerDisabled(this)) {
            ((ImageView) findViewById(R.id.help_icon)).setImageResource(R.drawable.ic_help_noscan);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before calling super under the key that onCreateActivity reads back.
        outState.putParcelable("state", state);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The step decides the panel. STEP_PERMISSION also calls startBarcodeScan again, so coming
        // back to the screen either launches capture, if the camera was granted meanwhile, or asks
        // again. STEP_HELP falls through to the final branch.
        if (state.step == SavedState.STEP_INITIAL ) {
            showProgress();
        } else if (state.step == SavedState.STEP_PERMISSION){
            showPermissionRationale();
            startBarcodeScan();
        } else if (state.step == SavedState.STEP_NO_MONEY){
            showNoMoney();
        }else {
            showHelp();
        }

    }

    protected BillPaymentPresenter newPresenter() {
        return new BillPaymentPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_service_payment;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Null until a request has been made from this instance; results that arrive before then
        // are only handled by super.
        if(permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionResult(PermissionsResult result) {
        // 101 is the code used by both startBarcodeScan and the rationale button; results with any
        // other code are ignored.
        if (result.requestCode == 101) {
            if (result.isGranted(Manifest.permission.CAMERA)) {
                Log.i(tag, "Camera permission granted");
                startBarcodeScan();
            } else {
                Log.i(tag, "Camera permission was not granted");
                showPermissionRationale();
            }
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();

        // Recording STEP_INITIAL means that after recreation onStart shows progress again rather
        // than a stale panel.
        state.step = SavedState.STEP_INITIAL;
    }

    private void showPermissionRationale() {
        Log.i(tag, "showPermissionRationale: ");
        showRegularLayout();

        findViewById(R.id.permissions_rationale).setVisibility(View.VISIBLE);
        findViewById(R.id.zero_balance_layout).setVisibility(View.GONE);
        findViewById(R.id.help_layout).setVisibility(View.GONE);

        // Checked against the old step, which is only overwritten at the end, so a repeat call
        // (for example from onStart after rotation) shows the panel without tracking it twice.
        if (state.step != SavedState.STEP_PERMISSION) {

            ScreenTracker.trackView(getApplicationContext(),
                    "PERMISSIONS_RATIONALE",
                    getTracking().getFlow(),
                    new ScreenTracker.TrackingBuilder()
                            .put("flow", getTracking().getFlow().toLowerCase())
                            .build()
            );

            BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.PERMISSIONS_RATIONALE);
        }

        state.step = SavedState.STEP_PERMISSION;
    }

    private void showHelp() {
        showRegularLayout();

        findViewById(R.id.permissions_rationale).setVisibility(View.GONE);
        findViewById(R.id.zero_balance_layout).setVisibility(View.GONE);
        findViewById(R.id.help_layout).setVisibility(View.VISIBLE);

        // Same guard as the rationale panel: HELP is tracked only when coming from another step.
        if (state.step != SavedState.STEP_HELP) {

            ScreenTracker.trackView(getApplicationContext(),
                    "HELP",
                    getTracking().getFlow(),
                    new ScreenTracker.TrackingBuilder()
                            .put("flow", getTracking().getFlow().toLowerCase())
                            .build()
            );

            BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.HELP);
        }

        state.step = SavedState.STEP_HELP;
    }

    @Deprecated
    private void showNoMoney() {
        showRegularLayout();

        findViewById(R.id.permissions_rationale).setVisibility(View.GONE);
        findViewById(R.id.help_layout).setVisibility(View.GONE);
        findViewById(R.id.zero_balance_layout).setVisibility(View.VISIBLE);

        // Tracks NO_MONEY only when entering this step, using the same compare-then-store order.
        if (state.step != SavedState.STEP_NO_MONEY) {

            ScreenTracker.trackView(getApplicationContext(),
                    "NO_MONEY",
                    getTracking().getFlow(),
                    new ScreenTracker.TrackingBuilder()
                            .put("flow", getTracking().getFlow().toLowerCase())
                            .build()
            );

            BillpaymentsTracker.trackPathOnly(BillpaymentsTracker.Path.NO_MONEY);
        }

        state.step = SavedState.STEP_NO_MONEY;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
        // Any amount pushed by the presenter ends the initial progress state by switching to the
        // help panel.
        showHelp();
    }

    private void startBarcodeScan() {

        // Three outcomes: scanner disabled opens the manual-input intent; camera granted opens
        // BarcodeCaptureActivity; otherwise a request with code 101 is made, and its answer
        // arrives in onPermissionResult.
        if (BarcodeScannerHelper.isScannerDisabled(this)) {
            startActivity(BarcodeScannerHelper.createManualInputIntent(this));
        } else {

            // check if the app has the needed permission
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                startActivity(IntentUtils.prepareIntent(this,
                    new Intent(this, BarcodeCaptureActivity.class)));
            } else {
                // if it doesn't have permission, request what's needed
                permissionRequest = PermissionUtils.requestFrom(this)
                    .request(this, 101, Manifest.permission.CAMERA);
            }
        }
    }



    @Override
    public void onNetworkError() {
        super.showNetworkErrorRefreshLayout();
    }

    @Override
    public boolean showShield() {
        // True when the "pay" scope is missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    public BillPaymentView asView() {
        return this;
    }

    @Override
    protected String getFlow() {
        return "BILL_PAYMENTS";
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Parcelable wrapper around the single step value. writeToParcel and the Parcel constructor
     * must read and write the same single int, in the same order, for the restore in
     * onCreateActivity to work.
     */
    private static class SavedState implements Parcelable {
        public final static int STEP_INITIAL = 0;
        public final static int STEP_HELP = 1;
        public final static int STEP_NO_MONEY = 2;
        public final static int STEP_PERMISSION = 3;


        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * New instances start at STEP_INITIAL, so a first launch shows progress in onStart.
         */
        public int step = STEP_INITIAL;

        protected SavedState() {
        }

        protected SavedState(Parcel in) {
            step = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(step);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
