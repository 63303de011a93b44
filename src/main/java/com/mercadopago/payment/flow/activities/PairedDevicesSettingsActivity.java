/*
 * Shows the card terminals paired over Bluetooth and lets the user pair another one, buy one or
 * start a new payment. onCreate fills the empty-state texts from the repository's first stored
 * address and name, builds the list and adapter, then wires the two buttons. refreshDevices
 * reloads the local devices list from PairedDeviceRepository, or asks once for Bluetooth to be
 * turned on. It runs on every onResume and after an OK result from pairing or from the Bluetooth
 * request. The size of that local list drives both updateViewState and the buy button's branch.
 * The adapter calls back through the Listener methods to show a disconnection message or open the
 * update screen.
 */
package com.mercadopago.payment.flow.activities;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.locator.FlowNavigator;
import com.mercadopago.payment.flow.locator.PairedDeviceRepository;
import com.mercadopago.payment.flow.module.deviceotaupdate.activity.MposOTAUpdateFTUActivity;
import com.mercadopago.payment.flow.utils.FeatureFlags;
import com.mercadopago.payment.flow.utils.MyLinearLayoutManager;
import com.mercadopago.payment.flow.utils.TrackedScreen;
import com.mercadopago.payment.flow.utils.adapter.PairedDeviceAdapter;
import com.mercadopago.payment.flow.utils.device.DeviceModel;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;
import com.mercadopago.point.pos.utils.DeviceStateHelper;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PairedDevicesSettingsActivity extends PaymentFlowActivity implements PairedDeviceAdapter.Listener, TrackedScreen {

    private Button connectDeviceButton;
    private RecyclerView deviceList;
    private PairedDeviceAdapter adapter;
    /**
     * Local copy of the paired devices, filled only in refreshDevices and empty until the first
     * refresh. Only its size is read, by hasPairedDevices, to choose the layout and the buy-button
     * action.
     */
    private List<BluetoothDeviceWrapper> devices;
    private RecyclerView.LayoutManager layoutManager;
    private DeviceStateHelper deviceStateHelper;
    private PairedDeviceRepository pairedDeviceRepository;
    private TextView buyDeviceButton;
    private ImageView noPairedDevicesImage;
    private TextView noPairedDevicesTitle;
    private TextView noPairedDevicesSubtitle;
    private LinearLayout noPairedDevicesContainer;
    private LinearLayout deviceListContainer;
    /**
     * Needed because onResume runs again when the enable request returns. Without the flag,
     * Bluetooth left off would relaunch the request on every resume.
     */
    private boolean bluetoothRequested = false;

    @Override
    public boolean isCollectOnSiteDisabled() {
        // Collect-on-site counts as disabled whenever the collect_on_site flag in the collect
        // group is off.
        return !FeatureFlags.isEnabled("collect_on_site", "collect");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar(true);

        bindViews();

        pairedDeviceRepository = FlowNavigator.getPairedDeviceRepository(getApplicationContext());
        setTitle(getString(AppResources.StringIds.core_devices_setting_title));
        // The first stored address picks the device model whose image fills the empty state, so
        // the repository is expected to hold at least one address when this screen opens.
        List<String> addresses = pairedDeviceRepository.getAddresses();
        DeviceModel deviceModel = FlowNavigator.getFlowServices(this.getApplicationContext()).getDeviceModel(addresses.get(0));
        noPairedDevicesImage.setImageResource(deviceModel.getImageResource());
        // For the MLB site, ignoring case, the empty-state texts are fixed strings. For any other
        // site the first stored device name is saved to preferences and formatted into the title.
        if("MLB".equalsIgnoreCase(AuthSession.getSiteId())){
            noPairedDevicesTitle.setText(AppResources.StringIds.core_no_device_connected_mlb);
            noPairedDevicesSubtitle.setText(AppResources.StringIds.core_no_device_connected_help_mlb);
        } else {
            String deviceName = pairedDeviceRepository.getDeviceNames().get(0);
            FlowPreferences.setDeviceName(this, deviceName);
            String title = getString(AppResources.StringIds.core_no_device_connected, deviceName);
            noPairedDevicesTitle.setText(title);
            noPairedDevicesSubtitle.setText(AppResources.StringIds.core_no_device_connected_help);
        }

        // Must run before onResume, because refreshDevices uses the list, adapter and state helper
        // created there.
        setupDeviceList();

        connectDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.track("DEVICE_MLB", "PAIRING");
                ActivityNavigator activityNavigator = FlowNavigator.getActivityNavigator();
                // Request code 2 lets onActivityResult catch an OK result from the pairing screen
                // and reload the list. FORCE_PAIRING is set on every launch from this button.
                Intent requestIntent = activityNavigator.createIntent(PairedDevicesSettingsActivity.this, 1);
                requestIntent.putExtra("FORCE_PAIRING", true);
                startActivityForResult(requestIntent, 2);
            }
        });

        buyDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator navigator = FlowNavigator.getActivityNavigator();
                final Intent intent;
                // With devices listed, the button starts a new payment with method point and
                // closes this screen. With none, it tracks a buy event and opens the buy screen,
                // keeping this one on the back stack. updateViewState relabels the button to match
                // each case.
                if (hasPairedDevices()) {
                    intent = navigator.createIntent(PairedDevicesSettingsActivity.this, 99);
                    intent.putExtra("method", "point");
                    startActivity(intent);
                    finish();
                } else {
                    Tracker2.track("DEVICE_MLB", "BUY");
                    intent = navigator.createBuyIntent(PairedDevicesSettingsActivity.this, 67);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout.activity_paired_devices_settings;
    }

    private void bindViews() {
        connectDeviceButton = (Button) findViewById(AppResources.Id.connect_device_button);
        deviceList = (RecyclerView) findViewById(AppResources.Id.device_list);
        noPairedDevicesContainer = (LinearLayout) findViewById(AppResources.Id.no_paired_devices_container);
        buyDeviceButton = (TextView) findViewById(AppResources.Id.buy_device_button);
        noPairedDevicesImage = (ImageView) findViewById(AppResources.Id.no_paired_devices_image);
        noPairedDevicesTitle = (TextView) findViewById(AppResources.Id.no_paired_devices_title);
        noPairedDevicesSubtitle = (TextView) findViewById(AppResources.Id.no_paired_devices_subtitle);
        deviceListContainer = (LinearLayout) findViewById(AppResources.Id.device_list_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the list and layout match the repository
        // and the current Bluetooth state.
        refreshDevices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the Bluetooth enable request and code 2 the pairing screen. An OK from either
        // plays the slide transition and reloads the list, while other results go to the
        // superclass.
        if ((requestCode == 1 || requestCode == 2)
                && resultCode == RESULT_OK) {
            overridePendingTransition(AppResources.AnimRes.design_trans_slide_in_from_right, AppResources.AnimRes.design_trans_slide_out_to_left);
            refreshDevices();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupDeviceList() {
        devices = new ArrayList<>();
        deviceStateHelper = pairedDeviceRepository.getDeviceStateHelper();
        layoutManager = new MyLinearLayoutManager(this);
        deviceList.setLayoutManager(layoutManager);
        // The chip flag is read once here and not re-read on later refreshes.
        adapter = new PairedDeviceAdapter(deviceStateHelper, this, this, isPointChipEnabled());
        deviceList.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void c(int positionStart, int itemCount) {
                super.c(positionStart, itemCount);
                // Whenever this observer callback fires, the whole adapter is marked changed and
                // the empty or list layout is reapplied.
                adapter.notifyDataSetChanged();
                updateViewState();
            }
        });
    }

    private boolean isPointChipEnabled() {
        if (AuthSession.isLoggedIn()) {
            // Chip support is read from the feature config only for a logged-in session, passing
            // false as the fallback. Logged out, it is always false.
            String flagName = "point_chip_mla".toLowerCase();
            return FlowNavigator.getFeatureConfig(getApplicationContext()).isFeatureEnabled(flagName, false);
        } else {
            return false;
        }
    }

    private void refreshDevices() {
        // Clearing first means that a refresh with Bluetooth off leaves the list empty, so the
        // empty state shows.
        devices.clear();
        deviceList.getRecycledViewPool().a();
        if (deviceStateHelper.isBluetoothEnabled()) {
            // The adapter and the local list each read the repository's paired devices separately.
            adapter.updateDevices(pairedDeviceRepository.getPairedDevices(), this);
            devices.addAll(pairedDeviceRepository.getPairedDevices());
        } else {
            // With Bluetooth off nothing is listed. The answer to the request returns through
            // onActivityResult with code 1.
            requestBluetoothEnable();
        }
        updateViewState();
    }

    // Asks to turn Bluetooth on only once per activity instance
    private void requestBluetoothEnable() {
        if (!bluetoothRequested) {
            bluetoothRequested = true;
            ActivityNavigator activityNavigator = FlowNavigator.getActivityNavigator();
            Intent requestIntent = activityNavigator.createIntent(this.getApplicationContext(), 64);
            requestIntent.putExtra("Permisos", BluetoothAdapter.ACTION_REQUEST_ENABLE);
            requestIntent.putExtra("FROM_DRAWER", isFromDrawer());
            startActivityForResult(requestIntent, 1);
        }
    }

    private void updateViewState() {
        // Paired devices swap the empty-state container for the list and relabel both buttons:
        // connect becomes connect another, and buy becomes new payment.
        if (hasPairedDevices()) {
            connectDeviceButton.setText(AppResources.StringIds.payment_flow_connect_another_device);
            noPairedDevicesContainer.setVisibility(View.GONE);
            deviceListContainer.setVisibility(View.VISIBLE);
            buyDeviceButton.setText(AppResources.StringIds.core_new_payment);
        } else {
            connectDeviceButton.setText(AppResources.StringIds.core_connect_device);
            noPairedDevicesContainer.setVisibility(View.VISIBLE);
            deviceListContainer.setVisibility(View.GONE);
            buyDeviceButton.setText(AppResources.StringIds.core_buy_device);
        }
    }

    private boolean hasPairedDevices() {
        return devices.size() > 0;
    }

    @Override
    public void onDeviceDisconnected(String deviceName) {
        // Shows a long snackbar on the main container with inverted colours, using text_2 for the
        // background and bg for the message text.
        Snackbar snackbar = Snackbar.make(findViewById(AppResources.Id.main_container), getString(AppResources.StringIds.core_device_disconnected), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getResources().getColor(AppResources.Color2.text_2));

        TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(AppResources.Color2.bg));
        snackbar.a(-1);
        snackbar.f();
    }

    @Override
    public void openOtaUpdate(BluetoothDeviceWrapper device) {
        // Passes the device chosen in the adapter to the update screen's start helper.
        MposOTAUpdateFTUActivity.start(this, device);
    }

    @Override
    public Map<String, Object> getTrackingProperties() {
        // The tracking properties carry only the flow name, settings.
        Map<String, Object> properties = new HashMap<>();
        properties.put("flow", getFlowName());

        return properties;
    }

    @Override
    public String getTrackingPath() {
        return "POINT/DEVICE_MLB";
    }

    @Override
    public String getFlowName() {
        return "settings";
    }
}
