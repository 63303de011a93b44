/*
 * Shows the screen a user reaches when the card reader could not be found or connected, and
 * reports that moment as a friction event. The activity is the PairingProblemView for a
 * PairingProblemPresenter made in createPresenter. onCreate binds the widgets, wires the retry and
 * contact buttons to the presenter and finally calls start with the stored device type. The show
 * methods are the callbacks that fill the title, message and image. The showProblem path also
 * builds FrictionData, adds tracking params from the current PaymentFlowState and sends the event
 * through the FlowNavigator tracker. A kiosk flag from the intent hides the contact button and the
 * help menu.
 */
package com.mercadopago.payment.flow.module.pairing.problem.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.provider.AnimationPolicy;
import com.mercadopago.payment.flow.provider.FlowNavigator;
import com.mercadopago.payment.flow.module.contextualhelp.ContextualHelp;
import com.mercadopago.payment.flow.module.pairing.problem.presenter.PairingProblemPresenter;
import com.mercadopago.payment.flow.module.pairing.problem.view.PairingProblemView;
import com.mercadopago.sdk.tracking.Tracker2;

import java.util.HashMap;

public class PairingProblemActivity extends BaseActivity3 implements PairingProblemView {

    private ImageView deviceImage;
    private TextView problemText;
    private TextView titleText;
    private MeliButton tryAgainButton;
    private MeliButton contactButton;
    /**
     * Holds the FlowNavigator instance and is read only in showProblem, to look up the image for a
     * device type. It is separate from the MVP presenter reached through getPresenter.
     */
    private AnimationPolicy presenter;
    /**
     * Read once from the "is_kiosk" intent extra, false by default. When true, the contact button
     * is hidden and no help menu is inflated.
     */
    private boolean isKiosk;

    @Override
    protected MvpBasePresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public MvpBaseView getBaseView() {
        return getView();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.pairing_page_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = FlowNavigator.getInstance(getApplicationContext());
        isKiosk = getIntent().getBooleanExtra("is_kiosk", false);

        setTitle(getString(AppResources.StringIds.payment_flow_no_device));
        // Views must be bound before the listeners below are set and before start runs, since the
        // view callbacks write into these fields.
        bindViews();

        // The device type comes from stored preferences, not the intent. The same lookup is
        // repeated when help is opened from the menu.
        String deviceType = FlowPreferences.getDeviceType(getApplicationContext());

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().tryAgain();
                Tracker2.track("ERROR", "TRY_AGAIN");
            }
        });

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().contact();
            }
        });

        if (isKiosk) {
            contactButton.setVisibility(View.GONE);
        }

        // Started last, so the listeners and the kiosk visibility are already in place when the
        // presenter calls back.
        getPresenter().start(deviceType);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    protected PairingProblemPresenter createPresenter() {
        return new PairingProblemPresenter(getView());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true either way. In kiosk mode the menu just has no help item, so the help
        // branch of onOptionsItemSelected cannot be reached from it.
        if (!isKiosk) {
            getMenuInflater().inflate(AppResources.MenuRes.point_help, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == AppResources.Id.help_button) {
            String deviceType = FlowPreferences.getDeviceType(getApplicationContext());
            getPresenter().openHelp(deviceType);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindViews() {
        problemText = (TextView) findViewById(AppResources.Id.pairing_problem_text);
        titleText = (TextView) findViewById(AppResources.Id.title_pairing_problem);
        contactButton = (MeliButton) findViewById(AppResources.Id.pairing_problem_contact);
        tryAgainButton = (MeliButton) findViewById(AppResources.Id.pairing_problem_btn);
        deviceImage = (ImageView) findViewById(AppResources.Id.device_image);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void finishWithResult() {
        // Result code 100 is set before finishing, so the caller receives it as this activity's
        // result.
        setResult(100);
        close();
    }

    @Override
    @SuppressLint("Range")
    public void openContextualHelp(String deviceType) {
        Tracker2.track("ERROR", "FAQ");
        ContextualHelp.open(this, deviceType, false, true);
    }

    @Override
    public void showBluetoothPointProblem() {
        showProblem("Point Bluetooth");
    }

    @Override
    public void showBluePointProblem() {
        showProblem("Point Blue");
    }

    /**
     * Shared by both problem callbacks. The argument is only the key passed to getDeviceImage and
     * is never shown as text. Both branches use the same title format: a selected bluetooth
     * device's name fills the placeholder, otherwise an empty string does, so with no state the
     * title shows a blank name. The message and the try-again label are fixed resources, and a
     * friction event is sent on every call.
     */
    private void showProblem(String deviceType) {
        String problemMessage = getString(AppResources.StringIds.core_newland_problem_text);
        PaymentFlowState state = getPaymentFlowState();
        String title;
        if (state != null && state.getSelectedBluetoothDevice() != null) {
            title = String.format(getString(AppResources.StringIds.payment_flow_device_not_localized), state.getSelectedBluetoothDevice().getName());
        } else {
            title = String.format(getString(AppResources.StringIds.payment_flow_device_not_localized), "");
        }
        titleText.setText(title);
        problemText.setText(problemMessage);
        deviceImage.setImageResource(presenter.getDeviceImage(deviceType).getResourceId());

        tryAgainButton.setText(getString(AppResources.StringIds.core_try_again_button));
        titleText.setVisibility(View.VISIBLE);

        FrictionData frictionData = buildFrictionInfo(title, problemMessage);

        sendFriction(buildFriction(frictionData, state));
    }

    private void sendFriction(Friction friction) {
        // The flow id is read from the "FLOW_ID" preference at send time, so the event is tagged
        // with whichever flow is stored at that moment.
        FlowNavigator.getInstance(getApplicationContext()).getTracker().track(friction, FlowPreferences.getPreference(this, "FLOW_ID"));
    }

    /**
     * The category "pairing" and the card reader path are fixed. Extra tracking params are
     * attached only when a PaymentFlowState exists; otherwise the friction carries just its data
     * and flow.
     */
    private Friction buildFriction(FrictionData data, PaymentFlowState state) {
        Friction.Builder frictionBuilder = new Friction.Builder("pairing", "/pos_seller/point/card_reader", data).withFlow("pairing");
        if (state != null) {
            frictionBuilder.withExtraData(buildTrackingParams(state));
        }
        return frictionBuilder.build();
    }

    /**
     * Typed "screen", with the problem message as its text. The button label repeats the try-again
     * string that showProblem put on the button, so the event matches what was displayed.
     */
    private FrictionData buildFrictionInfo(String title, String problemText) {
        return new FrictionData.Builder("screen", problemText)
                .withTitle(title)
                .withButtonLabel(getString(AppResources.StringIds.core_try_again_button))
                .build();
    }

    /**
     * Starts from the common tracking params and adds "card_reader_selected" only when a device is
     * selected and its name is non-empty. TextUtils.isEmpty skips both null and "" names.
     */
    private HashMap<String, Object> buildTrackingParams(PaymentFlowState state) {
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(TrackerUtils.getTrackingParams(this));
        if (state.getSelectedBluetoothDevice() != null) {
            String bluetoothDeviceName = state.getSelectedBluetoothDevice().getName();
            if (!TextUtils.isEmpty(bluetoothDeviceName)) {
                params.put("card_reader_selected", bluetoothDeviceName);
            }
        }
        return params;
    }

    /**
     * The reader variants share the not-connected text and differ only in the drawable they show.
     */
    @Override
    public void showReaderD150() {
        showNotConnectedMessage();
        deviceImage.setImageResource(AppResources.Drawable2.lector_bra_d150);
    }

    @Override
    public void showReaderD180() {
        showNotConnectedMessage();
        deviceImage.setImageResource(AppResources.Drawable2.lector_bra_d180);
    }

    /**
     * Unlike showProblem, this leaves the title untouched when no device is selected and sends no
     * friction. The message joins two strings with a newline so they appear on two lines.
     */
    private void showNotConnectedMessage() {
        PaymentFlowState state = getPaymentFlowState();
        if (state != null && state.getSelectedBluetoothDevice() != null) {
            String deviceName = state.getSelectedBluetoothDevice().getName();
            String title = String.format(getString(AppResources.StringIds.payment_flow_device_not_connected), deviceName);
            titleText.setText(title);
        }

        String message = getString(AppResources.StringIds.core_pairing_problem) + "\n" + getString(AppResources.StringIds.core_pairing_problem_2);
        problemText.setText(message);
    }

    @Override
    public String getScreenName() {
        return "ERROR_I_HAVE_AN_ISSUE";
    }

    @Override
    public String getProductName() {
        return "point_payment";
    }

    /**
     * Returns this activity as the view, used both for the base MVP wiring and when constructing
     * the presenter.
     */
    public PairingProblemView getView() {
        return this;
    }
}
