/*
 * Shows a choice between the first two paired devices and passes the user's pick to a
 * DeviceSelectionPresenter, which drives the rest of the flow back through the view methods below.
 * onCreate binds the two buttons, fills them from the paired-device repository and reads the
 * payment data from the launching intent. Bluetooth-enable and reader-setup screens are started
 * for a result, and a successful result is recorded and delivered to the presenter on the next
 * onResume. Payment navigation forwards the payment data and closes this screen, while back can be
 * redirected to a rejection screen.
 */
package com.mercadopago.payment.flow.module.deviceselection.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.di.AnimationPolicy;
import com.mercadopago.payment.flow.di.AppComponent;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.di.PairedDeviceRepository;
import com.mercadopago.payment.flow.module.deviceselection.model.DeviceSelectionRepository;
import com.mercadopago.payment.flow.module.deviceselection.presenter.DeviceSelectionPresenter;
import com.mercadopago.payment.flow.module.deviceselection.view.DeviceSelectionView;
import com.mercadopago.payment.flow.utils.device.DeviceModel;
import com.mercadopago.payment.flow.widget.DeviceSelectButton;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.List;

public class DeviceSelectionActivity extends BaseActivity3 implements DeviceSelectionView {
    private AppComponent paymentFlow;
    private PaymentData paymentData;
    private DeviceSelectButton topButton;
    private DeviceSelectButton bottomButton;
    /**
     * Request code of the last result that came back OK, or -1 when none is waiting; onResume
     * consumes only 1000 and 1001, and any other stored code stays here untouched.
     */
    private int pendingRequestCode = -1;

    @Override
    protected ActivityPresenterBase createPresenter() {
        return buildPresenter();
    }

    @Override
    public ActivityViewDelegate getViewContract() {
        return asUiContract();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paymentFlow = FlowNavigator.getAppComponent(getApplicationContext());
        setActionBarEnabled(true);
        setTitle(getString(R.string.core_device_selection_title));
        // Must run before loadDevices, which writes straight into topButton and bottomButton and
        // would otherwise find them null.
        bindDeviceButtons();
        loadDevices();
        Bundle extras = getIntent().getExtras();
        this.paymentData = PaymentDataExtractor.fromBundle(extras);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void loadDevices() {
        PairedDeviceRepository deviceRepository = FlowNavigator.getPairedDeviceRepository(getApplicationContext());
        AnimationPolicy policy = FlowNavigator.getAnimationPolicy(getApplicationContext());
        List<String> pairedDevices = deviceRepository.getPairedDevices();
        // With zero or one paired device both buttons keep no text, image or click listener; with
        // three or more, only indexes 0 and 1 are shown, e.g. a list of three leaves the third
        // unused.
        if (pairedDevices.size() <= 1) {
            return;
        }
        // Declared final so the anonymous click listener can capture the name it reports.
        final String topDeviceName = pairedDevices.get(0);
        DeviceModel topDeviceModel = policy.getDeviceModel(topDeviceName);
        this.topButton.setText(topDeviceName);
        this.topButton.setImage(topDeviceModel.getImage());
        this.topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeviceSelectionPresenter) DeviceSelectionActivity.this.getPresenter()).onDeviceSelected(topDeviceName);
                // Tracking is sent after the presenter call, with the same name that was passed to
                // it.
                Tracker2.trackEvent("DEVICE_SELECTION", topDeviceName);
            }
        });
        final String bottomDeviceName = pairedDevices.get(1);
        DeviceModel bottomDeviceModel = policy.getDeviceModel(bottomDeviceName);
        this.bottomButton.setText(bottomDeviceName);
        this.bottomButton.setImage(bottomDeviceModel.getImage());
        this.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeviceSelectionPresenter) DeviceSelectionActivity.this.getPresenter()).onDeviceSelected(bottomDeviceName);
                Tracker2.trackEvent("DEVICE_SELECTION", bottomDeviceName);
            }
        });
    }

    private void bindDeviceButtons() {
        this.topButton = (DeviceSelectButton) findViewById(R.id.top_device_button);
        this.bottomButton = (DeviceSelectButton) findViewById(R.id.bottom_device_button);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_selection;
    }

    protected DeviceSelectionPresenter buildPresenter() {
        PairedDeviceRepository deviceRepository = FlowNavigator.getPairedDeviceRepository(getApplicationContext());
        // The presenter's repository wraps the same paired-device repository that loadDevices
        // reads from.
        return new DeviceSelectionPresenter(new DeviceSelectionRepository(getApplicationContext(), deviceRepository));
    }

    @Override
    public void requestBluetoothEnable() {
        Intent intent = FlowNavigator.getRouter().buildIntent(getApplicationContext(), 64);
        intent.putExtra("Permisos", "android.bluetooth.adapter.action.REQUEST_ENABLE");
        // Request code 1001 is the one onResume maps to onBluetoothEnabled.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void openReaderSetup() {
        Intent intent = FlowNavigator.getRouter().buildIntent(this, 1);
        // Request code 1000 is the one onResume maps to onReaderSetupResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void navigateToPayment() {
        Intent intent = FlowNavigator.getRouter().buildIntent(this, 13);
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        // Payment data is absent when the launching intent carried none the extractor could read,
        // and then only the flow state is sent.
        if (this.paymentData != null) {
            intent.putExtras(this.paymentData.toBundle());
        }
        startActivity(intent);
        // Finishing here keeps this screen off the back stack behind the payment screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Re-reads the payment data from the launching intent rather than using the field set in
        // onCreate.
        PaymentData paymentDataBack = PaymentDataExtractor.fromBundle(getIntent().getExtras());
        // When the payment data disables back, the rejection screen is opened with a user-aborted
        // reason and super is skipped, so this back press does not close this screen.
        if (paymentDataBack != null && paymentDataBack.getDisableBackButton()) {
            Intent intent = FlowNavigator.getRouter().buildFlowIntent(getApplicationContext(), 42);
            intent.putExtras(paymentDataBack.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "USER_ABORTED");
            intent.putExtra("PaymentFlowState", getPaymentFlowState());
            startActivity(intent);
            return;
        }
        super.onBackPressed();
    }

    // Successful results are stored in onActivityResult and handed to the presenter once resumed
    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a result recorded there is seen here on the
        // same return.
        switch (this.pendingRequestCode) {
            case 1000:
                // Cleared before the presenter call so a later resume cannot deliver the same
                // result twice.
                this.pendingRequestCode = -1;
                ((DeviceSelectionPresenter) getPresenter()).onReaderSetupResult();
                return;
            case 1001:
                this.pendingRequestCode = -1;
                ((DeviceSelectionPresenter) getPresenter()).onBluetoothEnabled();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled or failed result leaves any earlier pending code
        // as it was.
        if (resultCode == -1) {
            this.pendingRequestCode = requestCode;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The screen name matches the event name used for the device-click tracking above.
     */
    @Override
    public String getTrackingScreenName() {
        return "DEVICE_SELECTION";
    }

    @Override
    public String getTrackingSection() {
        return "point_payment";
    }

    /**
     * Returns this activity itself, so getViewContract hands the presenter the same object that
     * implements DeviceSelectionView.
     */
    public DeviceSelectionView asUiContract() {
        return this;
    }
}
