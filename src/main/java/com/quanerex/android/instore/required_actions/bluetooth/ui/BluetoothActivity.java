/*
 * Screen that asks the user to turn on Bluetooth before a store flow goes on. It reads the store
 * response and the required action from the deep link's query parameters, shows the action's icon
 * and message and the first action's label on its button, and asks for the Bluetooth permission. A
 * permission result or a button press either tells the BluetoothPresenter that Bluetooth is on or
 * opens the system enable request, with a spinner shown while that request is pending. The
 * presenter then drives the next step through launchPayment or openDeepLink.
 */
package com.quanerex.android.instore.required_actions.bluetooth.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.checkout.px.PXComponent;
import com.quanerex.android.instore.core.dependencies.InStoreDependencies;
import com.quanerex.android.instore.core.dependencies.InStoreDependenciesProvider;
import com.quanerex.android.instore.core.configuration.ExternalConfiguration;
import com.quanerex.android.instore.core.tracking.DevicePermissionTracker;
import com.quanerex.android.instore.core.ui.activities.InStoreBaseActivity;
import com.quanerex.android.instore.core.utils.IntentFactory;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.RequiredAction;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.CheckoutData;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.ui.legacy.utils.ViewAlphaUtils;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

import java.util.HashMap;
import java.util.Map;

public class BluetoothActivity extends InStoreBaseActivity implements BluetoothView {

    private MeliSpinner spinner;
    private LinearLayout permissionsLayout;
    private DevicePermissionTracker tracker;
    private StoreResponse storeResponse;
    private AdditionalInfo additionalInfo;
    private InStoreDependencies component;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Parses the store_response query parameter as JSON, and component must already be set, which
     * onCreate does first.
     */
    private StoreResponse getStoreResponse() {
        String data = getIntent().getData().getQueryParameter("store_response");
        return component.getGson().fromJson(data, StoreResponse.class);
    }

    private AdditionalInfo getAdditionalInfo() {
        String data = getIntent().getData().getQueryParameter("required_action");
        // The required_action JSON is parsed whole, but only its AdditionalInfo is kept for this
        // screen.
        return component.getGson().fromJson(data, RequiredAction.class).getAdditionalInfo();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        component = InStoreDependenciesProvider.get(this);
        // These fields are read before super.onCreate because buildPresenter uses storeResponse
        // and component, so they must be set before any presenter is built.
        storeResponse = getStoreResponse();
        additionalInfo = getAdditionalInfo();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.instore_enable_permissions_screen);
        tracker = new DevicePermissionTracker();
        initBaseViews();

        spinner = findViewById(R.id.instore_enable_permission_spinner);
        permissionsLayout = findViewById(R.id.instore_permissions_layout);

        setupToolbar();
        showPermissionInfo(additionalInfo);
        // The request code 1215 is also the one the enable request in enableBluetooth uses, and
        // onEvent handles the PermissionsResultEvent.
        getComponent(PermissionComponent.class).doRequestPermissions(new String[] {"android.permission.BLUETOOTH"}, 1215, "instore-bluetooth-permission");
    }

    private void showPermissionInfo(final AdditionalInfo additionalInfo) {
        ((ImageView) findViewById(R.id.instore_enable_permission_image)).setImageDrawable(getResources().getDrawable(getResources().getIdentifier("instore_" + additionalInfo.icon + "_dynamic", "drawable", getPackageName())));
        ((TextView) findViewById(R.id.instore_enable_permission_button_text)).setText(additionalInfo.message);
        MeliButton button = findViewById(R.id.instore_enable_permission_button);
        button.setText(additionalInfo.actions.get(0).label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                enableBluetooth();
            }
        });
    }

    private void setupToolbar() {
        NavigationComponent appbarComponent = getComponent(NavigationComponent.class);
        if (appbarComponent != null) {
            appbarComponent.setStyle(NavigationComponent.Style.BACK);
        }
        String title = additionalInfo.title;

        getSupportActionBar().setTitle(title);
    }

    protected BluetoothPresenter buildPresenter() {
        return new BluetoothPresenter(storeResponse, component.getGson());
    }

    public void onEvent(final PermissionsResultEvent event) {
        // Any permission result leads to the enable check, whether the permission was granted or
        // not.
        enableBluetooth();
    }

    void enableBluetooth() {
        // If Bluetooth is already on, the presenter is told at once. Otherwise the system asks the
        // user to switch it on, the answer comes back in onActivityResult under code 1215, and
        // meanwhile the spinner dims the permission layout.
        if (isBluetoothEnabled()) {
            tracker.trackBluetoothEnabled();
            ((BluetoothPresenter) getPresenter()).onBluetoothEnabled();
        } else {
            tracker.trackEnableRequested();
            Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBluetoothIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(enableBluetoothIntent, 1215);

            showSpinner();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1215) {
            // Any result other than RESULT_OK, such as the user declining, only removes the
            // spinner, so the button can be pressed again.
            if (resultCode == Activity.RESULT_OK) {
                tracker.trackBluetoothEnabled();
                ((BluetoothPresenter) getPresenter()).onBluetoothEnabled();
            } else {
                hideSpinner();
            }
        }
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter deviceAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, which counts as not enabled.
        return (deviceAdapter != null) && deviceAdapter.isEnabled();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The spinner is cleared each time the screen pauses, so it is not still showing when the
        // user comes back.
        hideSpinner();
    }

    @Override
    public void launchPayment(final CheckoutData checkoutData, final TrackingInfo trackingInfo, final ExternalConfiguration externalConfiguration) {
        getComponent(PXComponent.class).launchLazyPaymentFlow(checkoutData,
                trackingInfo, externalConfiguration);
    }

    @Override
    public void openDeepLink(final StoreResponse response) {
        Intent intent = IntentFactory.create(
                new DeepLinkIntent(this, Uri.parse(response.deepLink)), this);

        // The StoreResponse extra is attached only when the resolved intent targets this app's own
        // package, and other apps get the bare link.
        if (getPackageName().equals(intent.getPackage())) {
            intent.putExtra("store_response", response);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Transitions are switched off and this screen finishes, so it does not stay on the back
        // stack under the next one.
        overridePendingTransition(0, 0);
        finish();
    }

    private void showSpinner() {
        spinner.setVisibility(View.VISIBLE);
        ViewAlphaUtils.dim(permissionsLayout, 0.3f);
    }

    private void hideSpinner() {
        spinner.setVisibility(View.GONE);
        ViewAlphaUtils.restore(permissionsLayout);
    }

    @Override
    protected Map<String, ? extends Object> getTrackingData() {
        Map<String, String> data = new HashMap<>();
        data.put("context", "/instore");

        return data;
    }

    @Override
    protected void trackScreen() {
        // The view is tracked with the permission message and the store response's tracking info.
        tracker.trackView(additionalInfo.message, storeResponse.trackingInfo);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection registry) {
        super.onBehavioursCreated(registry);
        // Besides the base behaviours, this screen adds PXBehaviour and an action bar with a back
        // action.
        registry.add(new PXBehaviour());
        registry.add(new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK).build());
    }

    @Override
    public String getTrackingPath() {
        return "/ask_device_permission/bluetooth";
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    public BluetoothView getView() {
        return this;
    }
}
