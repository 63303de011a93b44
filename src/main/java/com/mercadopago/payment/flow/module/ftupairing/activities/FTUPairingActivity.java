/*
 * Walks the user through the card reader pairing steps shown by FTUPairingStepView and finishes
 * with the bonded reader as its result. PairingPresenter drives the flow: it asks this activity to
 * request Bluetooth, request location permission or open the device selection dialog, and the
 * activity passes the outcomes back to it. In parallel, a subscription to the PosDeviceManager
 * event stream is set up in onCreate and torn down in onDestroy. A BOND_BONDED event ends the
 * screen with the device stored as last device and returned in the result intent.
 */
package com.mercadopago.payment.flow.module.ftupairing.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.utils.StringUtils;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.analytics.FlowTracker;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.module.ftupairing.customview.FTUPairingStepView;
import com.mercadopago.payment.flow.module.ftupairing.data.PairingDataSource;
import com.mercadopago.payment.flow.module.ftupairing.dialog.DeviceSelectionDialog;
import com.mercadopago.payment.flow.module.ftupairing.model.PairingStep;
import com.mercadopago.payment.flow.module.ftupairing.presenter.PairingPresenter;
import com.mercadopago.payment.flow.module.ftupairing.view.PairingView;
import com.mercadopago.payment.flow.module.pairing.ui.device.DevicePairing;
import com.mercadopago.payment.flow.utils.device.DeviceModel;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;
import com.mercadopago.point.pos.PosDeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class FTUPairingActivity extends BaseActivity3
        implements FTUPairingStepView.StepChangeListener, PairingView, DevicePairing.PairingEventsListener {

    private ViewSwitcher switcher;
    private FTUPairingStepView stepView;
    private TextView titleText;
    private TextView subtitleText;
    private MeliButton nextButton;

    /**
     * Created in onCreate and unsubscribed in onDestroy; it is the only consumer of the reader
     * events that can finish this screen.
     */
    private Subscriber<PosDeviceManager.PosDeviceEvent> posSubscription;
    private PosDeviceManager posManager;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through the protected buildPresenter so a subclass can supply a different
        // presenter.
        return buildPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getPairingView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switcher = (ViewSwitcher) findViewById(R.id.view_switcher);
        switcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.view_fade_in));

        stepView = (FTUPairingStepView) findViewById(R.id.ftu_image_container);
        stepView.setStepChangeListener(this);

        // The title and subtitle views are only looked up on tablet landscape and stay null
        // otherwise, so updateTexts must only run under the same flag, as onStepChanged does.
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            titleText = (TextView) findViewById(R.id.ftu_pairing_text);
            subtitleText = (TextView) findViewById(R.id.ftu_pairing_sub_text);
        }

        final String readerName = FlowPreferences.getReaderName(this.getApplicationContext());
        setTitle(getString(R.string.core_reader_ftu_title, readerName));

        final Button reconnectExistingReaderButton = (Button) findViewById(R.id.connect_btn);
        reconnectExistingReaderButton.setOnClickListener(this::onConnectClick);

        nextButton = (MeliButton) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this::onNextClick);

        // Only BOND_BONDED events act; any other event type is ignored, and completion or error of
        // the stream is dropped silently.
        posSubscription = new Subscriber<PosDeviceManager.PosDeviceEvent>() {

            @Override
            public void onNext(final PosDeviceManager.PosDeviceEvent posDeviceEvent) {
                handleEvent(posDeviceEvent);
            }

            public void handleEvent(final PosDeviceManager.PosDeviceEvent posDeviceEvent) {
                final int eventType = posDeviceEvent.type;
                // The reader is bonded: finish the pairing with it
                if (eventType == BluetoothDevice.BOND_BONDED) {
                    FTUPairingActivity.this.onDevicePaired(posDeviceEvent.device);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // Events are produced on the io scheduler but delivered on the UI scheduler, so
        // onDevicePaired can touch views and finish the activity; the subscriber is attached
        // before the manager is started.
        posManager = FlowNavigator.getPosComponent(getApplicationContext()).getPosDeviceManager();
        posManager.observeEvents()
                .observeOn(FlowNavigator.getSchedulers(getApplicationContext()).getUiScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(posSubscription);
        posManager.start();
    }

    private void onConnectClick(final View view) {
        ((PairingPresenter) getPresenter()).onConnectClicked();
    }

    private void onNextClick(final View view) {
        // The button stays disabled until onStepChanged re-enables it, which the step view calls
        // only after its slide-out animation ends, so a second tap cannot start another transition
        // mid-animation.
        nextButton.setEnabled(false);
        stepView.showNextStep();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first back press, not key repeats, is used to step back; hasPreviousStep is
        // true when the current index is above 0, so from step 2 the key goes to step 1, while
        // from step 0 it falls through to the default back behaviour.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && stepView.hasPreviousStep()) {
            stepView.showPreviousStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onDestroy() {
        // The screen is marked as shown on every destroy, whether or not pairing succeeded.
        FlowPreferences.putBoolean(getApplicationContext(), "SHOWED_PAIRING", true);
        // The manager is stopped before the subscriber is unsubscribed, and both happen before
        // super.onDestroy.
        posManager.stop();
        posSubscription.unsubscribe();

        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_ftu_pairing;
    }

    protected PairingPresenter buildPresenter() {
        return new PairingPresenter(new PairingDataSource(getApplicationContext()));
    }

    @Override
    public void showSteps() {
        // Only the first supported terminal decides which device model, and thus which pairing
        // steps, are shown; setSteps throws IllegalStateException if those steps are empty.
        final List<String> terminals = FlowNavigator.getPosComponent(getApplicationContext())
                .getSupportedTerminals();
        final DeviceModel deviceModel = FlowNavigator.getCoreComponent(getApplicationContext())
                .getDeviceModel(terminals.get(0));
        stepView.setSteps(deviceModel.getPairingSteps(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the presenter is not told about a refusal;
        // request code 1001 comes from requestBluetoothEnable and 1000 from
        // requestLocationPermission.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                ((PairingPresenter) getPresenter()).onBluetoothEnabled();
            } else if (requestCode == 1000) {
                ((PairingPresenter) getPresenter()).onLocationPermissionGranted();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar up arrow is routed to onBackPressed; the step-by-step back handling lives
        // only in onKeyDown.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showDeviceSelectionDialog() {
        final DeviceSelectionDialog dialog = new DeviceSelectionDialog();
        final List<String> filter = ((PairingPresenter) getPresenter()).getDeviceFilter();
        final Bundle args = new Bundle();
        // putStringArrayList needs an ArrayList, so getDeviceFilter must return one or this cast
        // throws ClassCastException.
        args.putStringArrayList("DEVICE_FILTER", (ArrayList) filter);
        dialog.setArguments(args);
        dialog.prepare();
        // Cancelling the dialog hands back the list of terminals, which is only used for tracking.
        dialog.setOnCancelListener(this::onDialogCancelled);
        dialog.show(getSupportFragmentManager(), "TAG_PAIRING_DIALOG");
    }

    private void onDialogCancelled(final ArrayList terminalsList) {
        trackPairingCancel(terminalsList);
    }

    private void trackPairingCancel(final ArrayList<String> terminalsList) {
        final FlowTracker tracker = FlowNavigator.getCoreComponent(getApplicationContext())
                .getTracker();
        final Map<String, Object> data = new HashMap<>();
        // The terminal names are sent as one comma-joined string, for example a list of "A" and
        // "B" becomes "A,B".
        data.put("card_readers", StringUtils.join(terminalsList, ","));

        tracker.trackEvent("point/pairing_cancel", data);
    }

    @Override
    public void requestBluetoothEnable() {
        // Bluetooth and location requests open the same navigator screen; the "Permisos" extra
        // selects what it asks for and the request code tells them apart in onActivityResult.
        final Intent intent = FlowNavigator.getNavigator().getIntent(getApplicationContext(), 64);
        intent.putExtra("Permisos", BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void showPairingError() {
        UiUtils.showError(this);
    }

    @Override
    public void requestLocationPermission() {
        final Intent intent = FlowNavigator.getNavigator().getIntent(getApplicationContext(), 64);
        intent.putExtra("Permisos", Manifest.permission.ACCESS_COARSE_LOCATION);
        startActivityForResult(intent, 1000);
    }

    public void onDevicePaired(final BluetoothDeviceWrapper device) {
        // The finishing check stops a second bond event from tracking, saving and setting the
        // result again once finish has been called.
        if (!this.isFinishing()) {
            trackPairingEnd(device);
            final Intent i = new Intent();
            // The address is stored before the result is set so the reader can be found again
            // later.
            FlowPreferences.saveLastDevice(this, device.getAddress());
            i.putExtra("device", device);
            setResult(RESULT_OK, i);
            this.finish();
        }
    }

    private void trackPairingEnd(final BluetoothDeviceWrapper device) {
        final Map<String, Object> properties = new HashMap<>();
        // Without a device the event is still sent, just with no properties.
        if (device != null) {
            properties.put("card_reader_selected", device.getName());
        }
        FlowNavigator.getCoreComponent(getApplicationContext())
                .getTracker()
                .trackEvent("point/pairing_end", properties);
    }

    @Override
    public void onStepChanged(final PairingStep step, boolean isLast) {
        // Child 1 of the switcher is shown only on the last step; with three steps, index 2
        // reports isLast and shows child 1, while indexes 0 and 1 show child 0.
        switcher.setDisplayedChild(isLast ? 1 : 0);
        // Re-enables the button that onNextClick disabled, now that the new step is fully shown.
        nextButton.setEnabled(true);
        if (getResources().getBoolean(R.bool.isTabletLandscape)) {
            updateTexts(step);
        }
    }

    private void updateTexts(final PairingStep step) {
        titleText.setText(step.getTitle());
        subtitleText.setText(step.getSubtitle());
    }

    @Override
    public String getScreenName() {
        return "PAIRING_FTU";
    }

    @Override
    public String getScreenCategory() {
        return "point_payment";
    }

    /**
     * The activity is its own PairingView, which getMvpView hands to the MVP base.
     */
    public PairingView getPairingView() {
        return this;
    }
}
