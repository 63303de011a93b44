/*
 * Drives the screen shown while a Bluetooth card reader's firmware is updated. The presenter built
 * here reports progress, remaining time, texts and errors back through the view methods, and the
 * activity turns them into progress bar, spinner, text and dialog changes. The device comes from
 * the launching intent or from saved state under the same key, and is used for tracking and for
 * the result screen. Cancelling, by button or back key, goes through a confirmation dialog that
 * stops the update and closes the screen. Error dialogs offer a retry that relaunches this
 * activity for the same device.
 */
package com.mercadopago.payment.flow.module.deviceotaupdate.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.injection.FlowNavigator;
import com.mercadopago.payment.flow.module.deviceotaupdate.dialog.CancelDialog;
import com.mercadopago.payment.flow.module.deviceotaupdate.dialog.ErrorDialog;
import com.mercadopago.payment.flow.module.deviceotaupdate.data.OTAUpdateDataSource;
import com.mercadopago.payment.flow.module.deviceotaupdate.presenter.MposOTAUpdatePresenter;
import com.mercadopago.payment.flow.module.deviceotaupdate.view.MposOTAUpdateView;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;
import com.mercadopago.point.sdk.bbpos.bluetooth.BbposBluetoothManager;

import java.util.HashMap;
import java.util.Map;

public class MposOTAUpdateActivity extends BaseActivity2 implements MposOTAUpdateView {

    private LottieAnimationView animationView;
    private ProgressBar progressBar;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private TextView percentageTextView;
    private MeliButton cancelButton;
    private ProgressBar spinner;
    /**
     * Set in onCreate and saved in onSaveInstanceState, so it survives recreation.
     * getTrackingParams, the retry path and onUpdateFinished all read it.
     */
    private BluetoothDeviceWrapper deviceWrapper;

    @Override
    protected d createUiPresenter() {
        return createPresenter();
    }

    @Override
    public e getUiContract() {
        return asUiContract();
    }

    /**
     * When flag is true the new activity opens without a transition animation. The retry path in
     * showErrorDialog passes true, and start passes false.
     */
    public static void startWithFlag(Context context, BluetoothDeviceWrapper device, boolean flag) {
        Intent intent = new Intent(context, MposOTAUpdateActivity.class);
        intent.putExtra("deviceWrapper", device);
        if (flag) { intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); }
        context.startActivity(intent);
    }

    public static void start(Context context, BluetoothDeviceWrapper device) { startWithFlag(context, device, false); }

    @Override
    protected NavigationComponent.Style getNavigationStyle() { return NavigationComponent.Style.BACK; }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key the launching intent uses, so onCreate can read it from either
        // source.
        outState.putParcelable("deviceWrapper", this.deviceWrapper);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppResources.StringIds.device_firmware_update);
        // A fresh start takes the device from the intent, and a recreated activity takes it from
        // saved state.
        deviceWrapper = (savedInstanceState == null)
                            ? getIntent().getParcelableExtra("deviceWrapper")
                            : savedInstanceState.getParcelable("deviceWrapper");
        // Views must be bound before setupAnimation, because it attaches listeners to the
        // animation view and the cancel button.
        bindViews();
        setupAnimation();
    }

    /**
     * Keeps the screen on while the animation view is shown and wires the cancel button to the
     * confirmation dialog. The first run is configured with a repeat count of 0. The end listener
     * then sets the repeat count to ValueAnimator.INFINITE before configuring the view again.
     */
    private void setupAnimation() {
        animationView.setKeepScreenOn(true);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { showCancelDialog(); }
        });
        animationView.a(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) { }
            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.setRepeatCount(ValueAnimator.INFINITE);
                animationView.a(100, 150);
                animationView.b();
            }
            @Override
            public void onAnimationCancel(Animator animator) { }
            @Override
            public void onAnimationRepeat(Animator animator) { }
        });
        animationView.setRepeatCount(0);
        animationView.a(0, 95);
        animationView.b();
    }

    @Override
    public void onBackPressed() {
        // Back only opens the cancel dialog while the cancel button is visible or not yet bound.
        // Once the presenter has hidden the button, back does nothing, because super is never
        // called.
        if (null == cancelButton || cancelButton.getVisibility() == View.VISIBLE) { showCancelDialog(); }
    }

    private void bindViews() {
        animationView = findViewById(AppResources.Id.activity_device_ota_update_animation);
        progressBar = findViewById(AppResources.Id.activity_device_ota_update_progressBar);
        primaryTextView = findViewById(AppResources.Id.activity_device_ota_update_textview);
        secondaryTextView = findViewById(AppResources.Id.activity_device_ota_update_secondary_textview);
        percentageTextView = findViewById(AppResources.Id.activity_device_ota_update_progress_percentage_textview);
        cancelButton = findViewById(AppResources.Id.activity_device_ota_update_cancel_button);
        spinner = findViewById(AppResources.Id.activity_device_ota_update_spinner);
    }

    @Override
    protected int getLayoutId() { return AppResources.Layout2.activity_device_ota_update; }

    /**
     * Reports the device address under "poi". It relies on deviceWrapper having been set in
     * onCreate.
     */
    @Override
    public Map<String, Object> getTrackingParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("poi", deviceWrapper.getAddress());
        return params;
    }

    /**
     * Builds the presenter with this activity as its view, the device from the launching intent,
     * the device service from the navigator, an update data source and a Bluetooth manager.
     */
    protected MposOTAUpdatePresenter createPresenter() {
        return new MposOTAUpdatePresenter(
            this, (BluetoothDeviceWrapper) getIntent().getParcelableExtra("deviceWrapper"),
            FlowNavigator.getServices(getApplicationContext()).getDeviceService(),
            new OTAUpdateDataSource(getApplicationContext()),
            new BbposBluetoothManager());
    }

    /**
     * Any progress report hides the spinner and shows the bar. The value is written both as the
     * bar's progress and as a percent label, so 42 gives "42%", with %% producing the literal
     * percent sign.
     */
    @Override
    public void updateProgress(int updateProgress) {
        setSpinnerVisible(false);
        progressBar.setProgress(updateProgress);
        percentageTextView.setText(String.format("%d%%", updateProgress));
    }

    @Override
    public void setCancelButtonVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the button keeps its space in the layout.
        cancelButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showPrimaryText(int text) {
        // A resource id of zero or less hides the line instead of setting it, so the presenter can
        // pass 0 to clear the primary text.
        if (text > 0) {
            primaryTextView.setVisibility(View.VISIBLE);
            primaryTextView.setText(text);
        } else {
            primaryTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMinutesLeft(int minutes) {
        // A value below 1 clears the text and exactly 1 shows the less-than-a-minute string.
        // Larger values are filled into the minutes_left format, so 3 produces that string with 3
        // in it.
        if (minutes < 1) {
            secondaryTextView.setText("");
        } else if (minutes == 1) {
            secondaryTextView.setText(AppResources.StringIds.less_than_a_minute_left);
        } else {
            secondaryTextView.setText(String.format(getString(AppResources.StringIds.minutes_left), minutes));
        }
    }

    @Override
    public void showSecondaryText(int text) { secondaryTextView.setText(text); }

    @Override
    public void setSpinnerVisible(boolean visible) {
        // The spinner and the bar-with-percentage pair are shown exclusively. Showing the spinner
        // makes the bar and label INVISIBLE, so they keep their layout, while a hidden spinner is
        // GONE.
        spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        percentageTextView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Only confirming has an effect. The presenter cancels the update, the activity finishes, and
     * the presenter is then told the dialog was dismissed.
     */
    public void showCancelDialog() {
        CancelDialog dialog = new CancelDialog();
        dialog.setListener(new CancelDialog.Listener() {
            @Override
            public void onConfirmCancel() {
                ((MposOTAUpdatePresenter) getPresenter()).cancelUpdate();
                finish();
                ((MposOTAUpdatePresenter) getPresenter()).onCancelDialogDismissed();
            }
        });
        dialog.show(getSupportFragmentManager(), "cancel_dialog_tag");
    }

    @Override
    public void showConnectionLostError() {
        // The dialog gets no subtitle (0). The same title, message and retry label are then sent
        // to the presenter as "dialog" friction data, so the tracked texts match what is shown.
        showErrorDialog(AppResources.StringIds.point_connection_lost, AppResources.Drawable.img_no_wifi, 0,
                AppResources.StringIds.point_server_connection_lost);
        FrictionData2.Builder frictionDataBuilder = new
            FrictionData2.Builder(
                "dialog",
                getString(AppResources.StringIds.point_server_connection_lost)
            )
            .withTitle(getString(AppResources.StringIds.point_connection_lost))
            .withButtonText(getString(AppResources.StringIds.retry_text));
        ((MposOTAUpdatePresenter) getPresenter()).reportConnectionLost(frictionDataBuilder.build());
    }

    @Override
    public void showDeviceNotFoundError() {
        // Follows the same pattern as the connection-lost case, using the device image and the
        // device-not-found texts for both the dialog and the reported friction data.
        showErrorDialog(AppResources.StringIds.point_device_not_found,
                AppResources.Drawable.payment_bbposbt_front, 0,
                AppResources.StringIds.point_device_make_sure_its_near);
        FrictionData2.Builder frictionDataBuilder = new
            FrictionData2.Builder(
                "dialog",
                getString(AppResources.StringIds.point_device_make_sure_its_near)
            )
            .withTitle(getString(AppResources.StringIds.point_device_not_found))
            .withButtonText(getString(AppResources.StringIds.retry_text));
        ((MposOTAUpdatePresenter) getPresenter()).reportDeviceNotFound(frictionDataBuilder.build());
    }

    /**
     * Retry cancels the current update, starts a fresh copy of this screen for the same device
     * without animation, and finishes this one. Close only finishes. The retry button always uses
     * the retry_text label.
     */
    public void showErrorDialog(int titleRes, int imageRes, int subtitleRes, int messageRes) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(titleRes, imageRes, subtitleRes, messageRes, AppResources.StringIds.retry_text);
        errorDialog.setListener(new ErrorDialog.Listener() {
            @Override
            public void onRetry() {
                ((MposOTAUpdatePresenter) getPresenter()).cancelUpdate();
                startWithFlag(MposOTAUpdateActivity.this, deviceWrapper, true);
                finish();
            }
            @Override
            public void onClose() { finish(); }
        });
        errorDialog.show(getSupportFragmentManager(), "error_dialog_tag");
    }

    @Override
    public void onUpdateFinished(int version, int updateDuration) {
        // Hands the version, duration and device address to the result screen, then finishes so
        // this screen leaves the back stack.
        MposOTAUpdateResultActivity.startScreen(this, version, updateDuration, deviceWrapper.getAddress());
        finish();
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Only codes 5 and 10 clear a stored device through FlowPreferences. Any other code is
        // ignored here.
        if (errorCode == 5 || errorCode == 10) {
            FlowPreferences.clearDevice(this, getIntent().getStringExtra("deviceWrapper"));
        }
    }

    @Override
    public String getTrackingScreenName() { return "READER_UPDATE/PROCESS"; }

    /**
     * Returned by getUiContract, so the base class receives this activity as the view contract.
     */
    public MposOTAUpdateView asUiContract() { return MposOTAUpdateActivity.this; }

}
