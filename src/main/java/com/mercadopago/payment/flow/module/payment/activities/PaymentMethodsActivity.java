/*
 * Runs the card-reader payment screen and acts as the view half of an MVP pair: the
 * PaymentMethodsPresenter built in createPaymentPresenter drives the flow and calls back into the
 * PaymentView and listener methods here to swap fragments in container_main, show inline or
 * full-screen errors, post StatusBus events and open other screens through the IntentFactory. Two
 * pieces of state are shared by nearly every method: the PaymentFlowState from getFlowState, and
 * the PaymentData that getPaymentData parses from the launching intent on each call. When
 * PaymentData is present, many exit and error paths go to flow destination 42 with
 * payment_rejected_error extras; without it they go to screens inside the app. Screens opened for
 * a result come back through onActivityResult: request 100 after a charge, 200 or 201 after
 * Bluetooth device selection or enabling, and 2 after reader help. Optional network location is
 * written into the payment form while the activity lives.
 */
package com.mercadopago.payment.flow.module.payment.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.activitymodel.model.Results;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.activities.ErrorActivity;
import com.mercadopago.payment.flow.core.fragments.BaseFlowFragment;
import com.mercadopago.payment.flow.core.helpers.ErrorScreen;
import com.mercadopago.payment.flow.core.helpers.IntentUtils;
import com.mercadopago.payment.flow.core.helpers.PaymentDataParser;
import com.mercadopago.payment.flow.core.navigation.IntentFactory;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.TestPaymentToolbar;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.tracker.FlowTracker;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingDataBuilder;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.PoiOwner;
import com.mercadopago.payment.flow.core.vo.Point;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PaymentMethod;
import com.mercadopago.payment.flow.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.core.vo.tracking.TrackingFlowData;
import com.mercadopago.payment.flow.di.AnimationPolicy;
import com.mercadopago.payment.flow.di.Injector;
import com.mercadopago.payment.flow.di.PaymentSettings;
import com.mercadopago.payment.flow.fragments.dialogs.ApplicationSelectionDialog;
import com.mercadopago.payment.flow.fragments.methods.PaymentMethodSelectionFragment;
import com.mercadopago.payment.flow.fragments.reader.CongratsFragment;
import com.mercadopago.payment.flow.fragments.reader.ConnectingFragment;
import com.mercadopago.payment.flow.fragments.reader.DeviceSelectionFragment;
import com.mercadopago.payment.flow.fragments.reader.InsertCardFragment;
import com.mercadopago.payment.flow.fragments.reader.ReaderAnimationFragment;
import com.mercadopago.payment.flow.fragments.reader.ReaderFragment;
import com.mercadopago.payment.flow.module.payment.StatusBus;
import com.mercadopago.payment.flow.module.payment.StatusEvent;
import com.mercadopago.payment.flow.module.payment.fragments.CardReaderFragment;
import com.mercadopago.payment.flow.module.payment.fragments.PaymentMethodFragment;
import com.mercadopago.payment.flow.module.payment.fragments.ReaderSetupFragment;
import com.mercadopago.payment.flow.module.payment.fragments.ReaderStatusFragment;
import com.mercadopago.payment.flow.module.payment.listeners.PaymentFlowListener;
import com.mercadopago.payment.flow.module.payment.listeners.ReaderEventsListener;
import com.mercadopago.payment.flow.module.payment.presenters.PaymentMethodsPresenter;
import com.mercadopago.payment.flow.module.payment.views.PaymentView;
import com.mercadopago.payment.flow.utils.DeviceSelectionDialog;
import com.mercadopago.payment.flow.utils.DeviceSelectionListener;
import com.mercadopago.payment.flow.utils.ViewLocationHelper;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.payment.flow.widget.FeedbackView;
import com.mercadopago.payment.flow.widget.MessageDialog;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;
import com.mercadopago.point.pos.data.AppId;
import com.mercadopago.results.handler.ResultsHandler;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;
import com.mercadopago.sdk.tracking.FlowEventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentMethodsActivity extends BaseActivity3
    implements CongratsFragment.Listener, ErrorScreen.Listener, PaymentView,
    PaymentFlowListener, ReaderEventsListener
{
    /**
     * Generated once when the class loads and shared by every instance; createFeedbackView assigns
     * it and enableKioskHelp uses it to find the same FeedbackView again.
     */
    public static final int feedbackViewId = ViewCompat.generateViewId();

    private ErrorScreen errorScreen;
    /**
     * AnimationPolicy assigned in onCreate; supplies the payment-method fragment and the tracker
     * used on success. createPaymentPresenter gets its own instance from Injector instead of
     * reading this field.
     */
    private AnimationPolicy paymentFlow;
    /**
     * Builds every navigation intent from a numeric destination code. It is assigned in onCreate,
     * so any method that navigates needs onCreate to have run first.
     */
    private IntentFactory dependencies;
    /**
     * Set only when coarse location permission is granted; it stays null if requestLocation
     * returns early on the permission check.
     */
    private LocationManager locationManager;
    /**
     * Non-null only while network updates are registered; the listener nulls it after its first
     * fix, and onDestroy removes updates only when it is still set.
     */
    private LocationListener locationListener;
    private ViewGroup topContainer;
    /**
     * Read by onPaymentSuccess; filled by setAnimatedCongratsTexts or setDefaultCongratsTexts, and
     * null if neither has been called.
     */
    private String congratsTitle;
    private String congratsSubtitle;

    /**
     * Base methods
     */

    @Override
    protected BasePresenter createComponent()
    {
        // Delegates to a protected factory, so a subclass can supply another presenter by
        // overriding createPaymentPresenter.
        return createPaymentPresenter();
    }

    @Override
    public BaseView getView()
    {
        // The activity is its own view; getPaymentView just returns this.
        return getPaymentView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // The findViewById lookups below need the content view in place, and that happens in the
        // base class during this call.
        super.onCreate(savedInstanceState);

        setTitle(getString(AppResources.StringIds.core_sell_point));
        // Keeps the display awake while this window is visible, so the screen does not lock during
        // a card read or while waiting for the payment result.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        UiUtils.prepareWindow(this);
        errorScreen = new ErrorScreen(this);
        paymentFlow = Injector.getAnimationPolicy(getApplicationContext());
        dependencies = Injector.getIntentFactory();

        final boolean isTestMode = FlowPreferences.isTestMode(getApplicationContext());
        topContainer = (ViewGroup) findViewById(AppResources.Id.container_top);

        // In test mode the action bar is hidden and a TestPaymentToolbar in the top container
        // replaces it. Its back button routes through onBackPressed, and its dialog confirm leaves
        // test mode.
        if (isTestMode) {
            final TestPaymentToolbar test = new TestPaymentToolbar(this);

            if (null != getSupportActionBar()) {
                getSupportActionBar().hide();
            }

            test.setButtonListener(this::onTestBackClick);
            test.setDialogButtonListener(this::onTestDialogConfirm);

            topContainer.addView(test);
            topContainer.setVisibility(View.VISIBLE);
        }

        PaymentData paymentData = getPaymentData();

        // Landscape is forced only when there is PaymentData and it asks for it. Changing the
        // requested orientation can cause a configuration change that recreates the activity.
        if (null != paymentData && paymentData.getEnableLandForPayment()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Any exception from requestLocation is swallowed here, not only permission failures; for
        // example, a missing payment form while the last known location is stored also ends up
        // here.
        try {
            requestLocation();
        } catch (final Exception ignore) {
            // Location is optional for the payment
        }
    }

    private void onTestBackClick(final View view) {
        onBackPressed();
    }

    /**
     * The test flag is cleared before destination 3 is started, so that screen already sees normal
     * mode. Finishing removes this screen behind the slide-from-left animation.
     */
    private void onTestDialogConfirm(final View view) {
        FlowPreferences.setTestMode(getApplicationContext(), false);

        startActivity(dependencies.createIntent(getApplicationContext(), 3));
        overridePendingTransition(
            AppResources.AnimRes.design_trans_slide_in_from_left,
            AppResources.AnimRes.design_trans_slide_out_to_right);

        finish();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle()
    {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void showPaymentMethodFragment()
    {
        // "PAYMENT_METHOD_TAG" is how showFallbackError finds this fragment again;
        // showCardReaderFragment reuses the same tag.
        addFragment(paymentFlow.createPaymentMethodFragment(), AppResources.Id.container_main, "PAYMENT_METHOD_TAG");
    }

    @Override
    public void addFeedbackView()
    {
        // The feedback container may be missing from the layout, so the add is skipped when it is
        // null. Index 0 makes the FeedbackView the container's first child.
        final ViewGroup container = (ViewGroup) findViewById(AppResources.Id.container_feedback);

        if (container != null) {
            container.addView(createFeedbackView(), 0);
        }
    }

    private View createFeedbackView()
    {
        final FeedbackView feedbackView = new FeedbackView(this);
        feedbackView.setId(feedbackViewId);
        // The flow state and its payment must be non-null here: the amount is read before the null
        // check below, which guards only the payment form.
        feedbackView.setAmount(getFlowState().getPayment().getMonto().doubleValue());
        feedbackView.getAmountView().setKioskModeEnabled(isKioskMode());

        // Installments are shown only when a payment form exists; bindPaymentFlowState then binds
        // the rest of the state.
        if (getFlowState() != null && getFlowState().getPaymentForm() != null) {
            feedbackView.setInstallments(getFlowState().getPaymentForm().getInstallments(), getFlowState().getPayment());
        }

        feedbackView.bindPaymentFlowState(getFlowState());

        return feedbackView;
    }

    /**
     * onReaderReady and onRetryReading both restart reading with the payment's fallback flag boxed
     * as a Boolean, so a retry keeps whatever fallback mode the payment already has.
     */
    @Override
    public void onReaderReady()
    {
        ((PaymentMethodsPresenter) getPresenter()).startReading(Boolean.valueOf(getFlowState().getPayment().isFallBackFlag()));
    }

    @Override
    public void onRetryReading()
    {
        ((PaymentMethodsPresenter) getPresenter()).startReading(Boolean.valueOf(getFlowState().getPayment().isFallBackFlag()));
    }

    /**
     * Every getPresenter() cast in this class relies on the policy's createPresenter returning a
     * PaymentMethodsPresenter. The interactor receives the flow state, a freshly parsed
     * PaymentData and the payment settings as they are at creation time.
     */
    protected PaymentMethodsPresenter createPaymentPresenter()
    {
        final PaymentSettings settings = Injector.getPaymentSettings(getApplicationContext());
        final AnimationPolicy animationPolicy = Injector.getAnimationPolicy(getApplicationContext());
        final PaymentMethodsPresenter presenter = (PaymentMethodsPresenter) animationPolicy.createPresenter();

        presenter.setInteractor(animationPolicy.createInteractor(getFlowState(), getPaymentData(), settings));

        return presenter;
    }

    @Override
    protected int getLayoutResourceId()
    {
        return AppResources.Layout.parent_fragment_container;
    }

    /**
     * Screen name and group both depend on the refund flag. A refund gives "POINT_REFUND_CARD" in
     * group "point_payment"; a sale, or a null flow state, gives "POINT/CARD_READER" in group
     * "pos_seller".
     */
    @Override
    public String getTrackingScreenName()
    {
        final PaymentFlowState flowState = getFlowState();

        if (flowState != null && flowState.isRefund()) {
            return "POINT_REFUND_CARD";
        }

        return "POINT/CARD_READER";
    }

    @Override
    public String getTrackingGroup()
    {
        final PaymentFlowState flowState = getFlowState();

        if (flowState != null && flowState.isRefund()) {
            return "point_payment";
        }

        return "pos_seller";
    }

    @Override
    protected Map<String, Object> getTrackingData()
    {
        return TrackingDataBuilder.buildScreenData(getFlowState(), this);
    }

    @Override
    protected void onDestroy()
    {
        // Updates are removed only while the listener is still registered, and the permission is
        // checked again because it can be revoked while the activity is alive.
        if (locationListener != null
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(locationListener);
        }

        ((PaymentMethodsPresenter) getPresenter()).release();
        // The presenter is released before the base teardown. After a successful payment it was
        // already released once in onPaymentSuccess, so release can run twice.
        super.onDestroy();
    }

    /**
     * Dialog variant of device selection. Each choice dismisses the dialog first. A Bluetooth pick
     * stores the device in the flow state, saves its address to preferences and connects. An audio
     * pick clears the stored device and connects by the name "Point". onConnectDevice opens the
     * device-selection screen with request code 200, and dismissing restores the sell title.
     */
    public void showDeviceSelector(final List devices)
    {
        ((PaymentMethodsPresenter) getPresenter()).onDeviceSelectionShown();

        final DeviceSelectionDialog deviceDialog = new DeviceSelectionDialog();
        deviceDialog.setListener(new DeviceSelectionListener()
        {
            @Override
            public void onSelectDeviceBluetooth(final BluetoothDeviceWrapper device)
            {
                deviceDialog.dismiss();
                getFlowState().setSelectedBluetoothDevice(device);
                // Persists the chosen address in preferences; the fragment variant in
                // showDeviceSelection connects without saving it.
                FlowPreferences.saveBluetoothAddress(PaymentMethodsActivity.this, device.getAddress());
                ((PaymentMethodsPresenter) getPresenter()).connectDevice(device);
            }

            @Override
            public void onSelectDeviceAudio()
            {
                deviceDialog.dismiss();
                getFlowState().setSelectedBluetoothDevice(null);
                ((PaymentMethodsPresenter) getPresenter()).connectAudioDevice("Point");
            }

            @Override
            public void onConnectDevice()
            {
                deviceDialog.dismiss();
                openDeviceSelection();
            }

            @Override
            public void onDismissSelection()
            {
                setSellTitle();
            }
        });

        deviceDialog.setDevices(devices);
        // Shown under an empty tag, so it is not looked up by tag anywhere in this class.
        deviceDialog.show(getSupportFragmentManager(), "");
    }

    public void showPointGroups(final List<List<Point>> groups)
    {
        ((PaymentMethodsPresenter) getPresenter()).setPoints(groups);
    }

    public void selectPaymentMethod(final PaymentMethod method)
    {
        ((PaymentMethodsPresenter) getPresenter()).selectPaymentMethod(method);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // The up arrow goes through onBackPressed, so it gets the same checks as the hardware back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatch order matters. Request 100 comes from chargePayment. With extras that lack
     * "REVERSE_SUCCESS", RESULT_OK hands "post_payment_response" to onPaymentPosted, and any other
     * result hands "post_payment_error" to onPaymentError. Cancels for 200 (openDeviceSelection)
     * and 201 (requestBluetoothEnable) are tested before the OK case for 200.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        if (requestCode == 100) {
            // A result with no data or no extras does not reach the post handlers; it falls to the
            // reverse branch.
            if (null != data && null != data.getExtras() && !data.getExtras().containsKey("REVERSE_SUCCESS")) {
                if (resultCode == Activity.RESULT_OK) {
                    ((PaymentMethodsPresenter) getPresenter())
                        .onPaymentPosted((PaymentPostResponse) data.getExtras().get("post_payment_response"));
                } else {
                    ((PaymentMethodsPresenter) getPresenter())
                        .onPaymentError((PointApiError) data.getExtras().get("post_payment_error"));
                }
            } else {
                // Example: data is null, so success is false and onReverseResult(false) runs. With
                // extras carrying REVERSE_SUCCESS=true, onReverseResult(true) runs.
                final boolean success = null != data && null != data.getExtras()
                    && data.getExtras().getBoolean("REVERSE_SUCCESS", false);
                ((PaymentMethodsPresenter) getPresenter()).onReverseResult(success);
            }
        } else if (resultCode == Activity.RESULT_CANCELED && (requestCode == 200 || requestCode == 201)) {
            ((PaymentMethodsPresenter) getPresenter()).onBluetoothCancelled();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            // Relies on the device-selection screen returning a "device" parcelable; the device is
            // stored in the flow state before connecting by its name.
            final BluetoothDeviceWrapper device = data.getParcelableExtra("device");

            getFlowState().setSelectedBluetoothDevice(device);
            ((PaymentMethodsPresenter) getPresenter()).connectDeviceByName(device.getName());
        } else if (requestCode == 2 && resultCode == 100) {
            openDeviceSelection();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back navigation only works while the home-as-up button is shown
        if ((getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0) {
            return;
        }

        // With zero or one back-stack entries, leaving goes through handleBackNavigation, which
        // may notify the external caller. Otherwise the stack is popped only when the current
        // fragment does not consume back and the presenter does not handle it. canGoBack
        // short-circuits first, so the presenter is not asked when the fragment consumes back.
        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager.getBackStackEntryCount() <= 1) {
            handleBackNavigation();
        } else if (canGoBack() && !((PaymentMethodsPresenter) getPresenter()).handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Seeds the payment form with the last known network location right away, then registers a
     * listener for a fresher fix. Only the network provider is used.
     */
    private void requestLocation() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

        // When the device has no network provider, no listener is registered and locationListener
        // stays null, so onDestroy skips removal.
        if (!locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            return;
        }

        // The last known location may be stale or null; when it is null the form keeps no location
        // until the listener fires.
        final Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (location != null) {
            // Written fully qualified because android.location.Location is also imported; this is
            // the payment's own value object.
            final com.mercadopago.payment.flow.core.vo.payments.Location paymentLocation =
                new com.mercadopago.payment.flow.core.vo.payments.Location();

            paymentLocation.setLatitude(location.getLatitude());
            paymentLocation.setLongitude(location.getLongitude());
            // Requires a payment form in the flow state; a failure here is absorbed by the try
            // block in onCreate.
            getFlowState().getPaymentForm().setLocation(paymentLocation);
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                final com.mercadopago.payment.flow.core.vo.payments.Location paymentLocation =
                    new com.mercadopago.payment.flow.core.vo.payments.Location();

                paymentLocation.setLatitude(location.getLatitude());
                paymentLocation.setLongitude(location.getLongitude());
                getFlowState().getPaymentForm().setLocation(paymentLocation);

                // After storing the new fix, the listener unregisters itself and clears the field,
                // so it acts once. If the permission was revoked it stays registered, and
                // onDestroy checks the permission again for the same reason.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                    locationManager.removeUpdates(this);
                    locationListener = null;
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        // A minimum time and distance of zero deliver the first available update; together with
        // the self-removal above, this behaves as a one-shot request.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
    }

    /**
     * False when container_main has no fragment or its fragment consumes back itself.
     */
    private boolean canGoBack()
    {
        final BaseFlowFragment currentFragment = getCurrentFragment();
        return currentFragment != null && !currentFragment.consumesBack();
    }

    /**
     * Leaves the flow according to the PaymentData source. Source 1 opens the caller's success URL
     * with cancellation parameters, source 2 broadcasts a finished intent, and any other source,
     * or no PaymentData, just finishes.
     */
    private void handleBackNavigation()
    {
        final PaymentData paymentData = getPaymentData();
        final Payment payment = getFlowState().getPayment();
        final PostPaymentForm paymentForm = getFlowState().getPaymentForm();
        final String cardType = getFlowState().getCardType();
        final String truncCardHolder = getFlowState().getTruncCardHolder();

        if (null != paymentData) {
            switch (paymentData.getSource()) {
                case 1: {
                    // When source 1 has no success URL, the switch only breaks and the activity
                    // stays open.
                    if (null != paymentData.getUrlSuccess()) {
                        final Uri.Builder uriBuilder = Uri
                            .parse(paymentData.getUrlSuccess())
                            .buildUpon();

                        uriBuilder.appendQueryParameter("result_status", "USER_CANCELLED_ERROR");
                        uriBuilder.appendQueryParameter("amount", String.valueOf(payment.getMonto()));
                        uriBuilder.appendQueryParameter("installments", String.valueOf(paymentForm.getInstallments()));
                        uriBuilder.appendQueryParameter("card_type", String.valueOf(cardType));

                        if (truncCardHolder != null) {
                            uriBuilder.appendQueryParameter("trunc_card_holder", truncCardHolder);
                        }

                        final Intent intent = new Intent(Intent.ACTION_VIEW, uriBuilder.build());

                        // The URL is started only if some activity can handle it, but the task is
                        // closed in either case.
                        if (IntentUtils.canHandle(intent, getApplicationContext())) {
                            startActivity(intent);
                        }

                        // finishAffinity needs API 16 or later; it closes every activity in this
                        // task's affinity, while older devices only finish this one.
                        if (Build.VERSION.SDK_INT >= 16) {
                            finishAffinity();
                        } else {
                            finish();
                        }
                    }

                    break;
                }
                case 2: {
                    final Intent intent = new Intent();
                    // Reuses the launching extras without PaymentFlowState, so the broadcast does
                    // not carry the serialized flow state. The launching intent must have extras
                    // here.
                    final Bundle extras = getIntent().getExtras();

                    extras.remove("PaymentFlowState");

                    intent.putExtras(extras);
                    intent.putExtra("result_status", "USER_CANCELLED_ERROR");
                    // Unlike source 1, the amount goes out as the getMonto value itself rather
                    // than as a string, while card_type is still stringified.
                    intent.setAction("com.mercadopago.PAYMENT_FINISHED_INTENT");
                    intent.putExtra("amount", payment.getMonto());
                    intent.putExtra("installments", paymentForm.getInstallments());
                    intent.putExtra("card_type", String.valueOf(cardType));

                    if (truncCardHolder != null) {
                        intent.putExtra("trunc_card_holder", truncCardHolder);
                    }

                    sendBroadcast(intent);
                    finish();
                    break;
                }
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void finishFlow()
    {
        finish();
    }

    /**
     * Assumes PaymentData is present, since toBundle is called on it without a check; the rejected
     * extras mark the exit as FAILED with reason USER_ABORTED.
     */
    @Override
    public void onUserAborted()
    {
        final PaymentData paymentData = getPaymentData();
        final Intent intent = dependencies.createFlowIntent(getApplicationContext(), 42);

        intent.putExtras(paymentData.toBundle());
        intent.putExtra("payment_rejected_error", "FAILED");
        intent.putExtra("payment_rejected_error_reason", "USER_ABORTED");

        startActivity(intent);
        finish();
    }

    @Override
    public void refreshReaderFragment()
    {
        // The cast requires the fragment in container_main to be a ReaderFragment; it is refreshed
        // only while visible.
        final ReaderFragment readerFragment = (ReaderFragment) getCurrentFragment();

        if (readerFragment != null && readerFragment.isVisible()) {
            readerFragment.refresh();
        }
    }

    private void showStatus(final int topStatus)
    {
        sendStatusUpdate(topStatus, null, 0);
    }

    private void showStatusWithValue(final int topStatus, final float amount)
    {
        sendStatusUpdate(topStatus, null, amount);
    }

    private void showStatusWithText(final int topStatus, final String text)
    {
        sendStatusUpdate(topStatus, text, 0);
    }

    /**
     * All status helpers end here; a missing text is null and a missing value is 0. Example:
     * showStatusWithValue(13, 25.5f) posts a StatusEvent with code 13, text null and value 25.5 on
     * the StatusBus singleton.
     */
    private void sendStatusUpdate(final int topStatus, final String text, final float amount)
    {
        final StatusEvent status = new StatusEvent.Builder(topStatus)
            .setText(text).setValue(amount).build();

        StatusBus.getInstance().post(status);
    }

    private void exitWithCancel()
    {
        exitWithResult(null);
    }

    /**
     * With PaymentData, result is ignored and destination 42 gets a USER_CANCELLED_ERROR
     * rejection. Without it, destination 3 is opened and gets REVERSE_SUCCESS only when result is
     * non-null. Example: exitAfterReverse(true) with no PaymentData puts REVERSE_SUCCESS=TRUE on
     * the intent, while the cancel dialog passes null, so no extra is added.
     */
    private void exitWithResult(final Serializable result)
    {
        final PaymentData paymentData = getPaymentData();
        final Intent intent;

        if (null != paymentData) {
            intent = dependencies.createFlowIntent(getApplicationContext(), 42);

            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "USER_CANCELLED_ERROR");
        } else {
            intent = dependencies.createFlowIntent(this, 3);

            if (result != null) {
                intent.putExtra("REVERSE_SUCCESS", result);
            }
        }

        startActivity(intent);

        overridePendingTransition(
            AppResources.AnimRes.design_trans_slide_in_from_left,
            AppResources.AnimRes.design_trans_slide_out_to_right);

        finish();
    }

    @Override
    public void onBluetoothUnavailable()
    {
        // Destination 18 is the default; when PaymentData exists it is replaced by destination 42
        // with reason NO_BT. This activity is not finished afterwards.
        Intent intent = dependencies.createIntent(getApplicationContext(), 18);
        final PaymentData paymentData = getPaymentData();

        if (null != paymentData) {
            intent = dependencies.createFlowIntent(getApplicationContext(), 42);

            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "NO_BT");
        }

        startActivity(intent);
    }

    @Override
    public void requestBluetoothEnable() {
        // The Bluetooth enable action string goes in the "Permisos" extra. The answer comes back
        // with request code 201, where onActivityResult handles only a cancel.
        final Intent intent = dependencies.createIntent(getApplicationContext(), 64);
        intent.putExtra("Permisos", BluetoothAdapter.ACTION_REQUEST_ENABLE);

        startActivityForResult(intent, 201);
    }

    @Override
    public void openDeviceSelection()
    {
        // Carries the PaymentData bundle when present and always carries the current flow state.
        // The chosen device comes back under request code 200.
        final Intent intent = dependencies.createIntent(getApplicationContext(), 1);
        final PaymentData paymentData = getPaymentData();

        if (null != paymentData) {
            intent.putExtras(paymentData.toBundle());
        }

        intent.putExtra("PaymentFlowState", getFlowState());

        startActivityForResult(intent, 200);
    }

    @Override
    public void openReaderScreen() {
        // Copies all launching extras, then puts the current flow state over the original one. The
        // fade animation is applied and this activity stays open.
        final Intent intent = dependencies.createIntent(getApplicationContext(), 14);

        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        intent.putExtra("PaymentFlowState", getFlowState());

        startActivity(intent);

        overridePendingTransition(
            AppResources.AnimRes.normal_fade_in,
            AppResources.AnimRes.normal_fade_out);
    }

    /**
     * Parses the launching intent's extras on every call, so nothing is cached; callers treat null
     * as having no external payment data.
     */
    public PaymentData getPaymentData() { return PaymentDataParser.fromBundle(getIntent().getExtras()); }

    @Override
    public void showReaderFragment() {
        replaceFragment(ReaderFragment.newInstance(), AppResources.Id.container_main);
    }

    @Override
    public void showInsertCardFragment()
    {
        // The up arrow has to be shown here, because onBackPressed ignores back while
        // DISPLAY_HOME_AS_UP is off.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        replaceFragment(new InsertCardFragment(), AppResources.Id.container_main);
    }

    @Override
    public void showConnectingFragment()
    {
        replaceFragment(new ConnectingFragment(), AppResources.Id.container_main);
    }

    @Override
    public void chargePayment(final String userToken, final PostPaymentForm paymentForm)
    {
        // Opened for result with request code 100. onActivityResult sends its response to
        // onPaymentPosted, onPaymentError or onReverseResult.
        final Intent intent = dependencies.createIntent(getApplicationContext(), 81);

        intent.putExtra("txid", paymentForm.getTrxId());
        intent.putExtra("profile_id", userToken);
        intent.putExtra("post_payment_form", paymentForm);
        intent.putExtra("PaymentFlowState", getFlowState());

        startActivityForResult(intent, 100);
    }

    @Override
    public void exitAfterReverse(final boolean reversed)
    {
        exitWithResult(Boolean.valueOf(reversed));
    }

    @Override
    public void notifyProcessing()
    {
        final Intent intent = new Intent();
        intent.setAction("com.mercadopago.merchant.PAYMENT_STATUS");
        intent.putExtra("STATUS", "PROCESSING");
    }

    @Override
    public void hideErrorScreen()
    {
        errorScreen.hide();
    }

    /**
     * Friction is tracked before the error screen opens. With retry set to true, showErrorDialog
     * leaves this activity open beneath the error screen.
     */
    @Override
    public void showExpiredCardError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.core_card_error_expired),
            getString(AppResources.StringIds.core_cc_rejected_other_reason_detail),
            getString(AppResources.StringIds.core_try_another) };

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(buildScreenFriction(cardErrorData), "expired_card");
        showErrorDialog(cardErrorData[0], cardErrorData[1], cardErrorData[2], ErrorConfig.ErrorKind.CARD_ERROR, true, "FAILED", "EXPIRED_CARD");
    }

    @Override
    public void showUseChipError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.core_use_chip_error),
            getString(AppResources.StringIds.core_use_chip_sub_error),
            getString(AppResources.StringIds.core_try_again_button) };
        // Dialog friction joins title and subtitle with " | " in buildDialogFriction; the error is
        // shown inline through errorScreen, not as a separate screen.
        final FrictionData2 frictionData = buildDialogFriction(cardErrorData[0], cardErrorData[1], cardErrorData[2]);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "must_use_chip");
        final Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), AppResources.Drawable2.mp_credit_card_ilustration);
        showCustomError(drawable, cardErrorData[0], cardErrorData[1], cardErrorData[2], null);
    }

    @Override
    public void showDifferentCardError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.error_dialog_different_card_title),
            getString(AppResources.StringIds.error_dialog_different_card_subtitle),
            getString(AppResources.StringIds.core_try_again_button) };
        final FrictionData2 frictionData = buildDialogFriction(cardErrorData[0], cardErrorData[1], cardErrorData[2]);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "refund_incorrect_card");
        final Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), AppResources.Drawable2.card_holder_error);
        showCustomError(drawable, cardErrorData[0], cardErrorData[1], cardErrorData[2], null);
    }

    @Override
    public void showNoPinError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.core_no_pin_inserted),
            getString(AppResources.StringIds.core_no_pin_inserted_sub),
            getString(AppResources.StringIds.core_understood) };
        // The two entries become payment_rejected_error and payment_rejected_error_reason inside
        // showError.
        final String[] errorReasons = new String[] { "FAILED", "TRY_AGAIN" };

        showError(cardErrorData, ErrorConfig.ErrorKind.CARD_ERROR, true, errorReasons);
    }

    @Override
    public void showNoCardDetectedError()
    {
        final BluetoothDeviceWrapper selectedDevice = getFlowState().getSelectedBluetoothDevice();
        final String error1 = getString(AppResources.StringIds.core_no_card_detected);

        // The device address is posted with status 11, or null when no Bluetooth device is
        // selected; then the inline card error is shown. Tracking happens after display, under
        // "default_card_error".
        showStatusWithText(11, selectedDevice == null ? null : selectedDevice.getAddress());
        showCustomError(
            ContextCompat.getDrawable(getApplicationContext(), AppResources.Drawable2.card_error),
            error1, null, getString(AppResources.StringIds.core_try_again_button), null);

        final FrictionData2 frictionData = buildFriction(error1, getString(AppResources.StringIds.core_try_again_button));
        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "default_card_error");
    }

    @Override
    public void showInvalidBinError()
    {
        final String error1 = getString(AppResources.StringIds.core_cc_rejected_blacklist);
        final String button = getString(AppResources.StringIds.point_invalid_bin_try_again);
        // buildFriction has no subtitle, so the dialog title is just the rejection text.
        final FrictionData2 frictionData = buildFriction(error1, button);
        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "invalid_bin");
        showCustomError(ContextCompat.getDrawable(getApplicationContext(), AppResources.Drawable2.card_error), error1, null, button, null);
    }

    @Override
    public void showWrongMccError()
    {
        // The subtitle slot is null, so buildScreenFriction and the error config receive a null
        // subtext. Retry is false, so showErrorDialog finishes this activity.
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.core_only_selected_mcc),
            null,
            getString(AppResources.StringIds.core_understood) };

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(buildScreenFriction(cardErrorData), "wrong_mcc");
        showErrorDialog(cardErrorData[0], cardErrorData[1], cardErrorData[2], ErrorConfig.ErrorKind.MCC_ERROR, false, "FAILED", "WRONG_MCC");
    }

    @Override
    public void showWorkingKeysError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.reader_not_working),
            getString(AppResources.StringIds.error_turn_reader_off_and_on),
            getString(AppResources.StringIds.core_understood) };

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(buildScreenFriction(cardErrorData), "loading_working_key");
        // Null rejection values are passed on, so when PaymentData exists both rejected extras are
        // put as null.
        showErrorDialog(cardErrorData[0], cardErrorData[1], cardErrorData[2], ErrorConfig.ErrorKind.LOAD_WORKING_KEYS_ERROR, false, null, null);
    }

    @Override
    public void onPaymentSuccess(final boolean isSignatureRequired, final PaymentPostResponse response)
    {
        // Success tracking needs a response; everything else runs even when the response is null.
        if (null != response) {
            trackPaymentSuccess(response);
        }

        hideFeedbackContainer();
        ((PaymentMethodsPresenter) getPresenter()).onPaymentFinished();

        final BaseFlowFragment currentFragment = getCurrentFragment();
        final CongratsFragment newFragment;

        // When a ReaderAnimationFragment is showing, the congrats screen animates from the first
        // two values of its animation origin; otherwise a plain instance is used. Both take the
        // congrats texts set earlier.
        if (currentFragment instanceof ReaderAnimationFragment) {
            final int[] bounds = ((ReaderAnimationFragment) currentFragment).getAnimationOrigin();

            newFragment = CongratsFragment.newAnimatedInstance(bounds[0], bounds[1],
                isSignatureRequired, congratsTitle, congratsSubtitle, false, this);
        } else {
            newFragment = CongratsFragment.newInstance(
                isSignatureRequired, congratsTitle, congratsSubtitle, this);
        }

        FlowEventTracker.track(
            "POINT_PAYMENT",
            isSignatureRequired ? "TRANSITION_TO_SIGNATURE" : "TRANSITION_TO_RESULT");

        // Hides the top container, which holds the test toolbar in test mode, before the congrats
        // screen takes over.
        topContainer.setVisibility(View.GONE);
        // Nulls the outgoing fragment's enter and exit transitions, so the swap does not run them.
        clearFragmentTransitions(currentFragment);
        switchFragment(newFragment, AppResources.Id.container_main);

        ((PaymentMethodsPresenter) getPresenter()).release();
    }

    @SuppressLint("MissingPermission")
    private void trackPaymentSuccess(final PaymentPostResponse postResponse)
    {
        // Reports success on three channels: the policy tracker's "end" event, a FlowTracker info
        // record built from the payment, and a Firebase Analytics event sent only when the
        // response has a currency.
        final Map<String, Object> trackingData = TrackingDataBuilder.buildEndData(getFlowState(), this);

        paymentFlow.getTracker().trackEvent("end", trackingData, this);

        final TrackingFlowData.Builder eventBuilder = new TrackingFlowData.Builder();

        eventBuilder
            .withJSONData(getFlowState().getPayment())
            .withFlow("end")
            .withLevel("info")
            .withUserId(AuthenticationFacade.getUserId());

        FlowTracker.send(eventBuilder.build(), this);

        if (postResponse != null && postResponse.getCurrencyId() != null) {
            final Bundle bundle = new Bundle();

            bundle.putString("site_id", AuthenticationFacade.getSiteId());
            bundle.putString("user_id", AuthenticationFacade.getUserId());
            bundle.putString("currency", postResponse.getCurrencyId());
            // Value and installments come from the server response, while method id, card type and
            // tag come from the local flow state.
            bundle.putDouble("value", postResponse.getAmount());

            bundle.putString("payment_method_id", getFlowState().getPayment().getPaymentMethod().getId());
            bundle.putString("payment_method_type", getFlowState().getCardType());
            bundle.putString("poi_type", ((PaymentMethodsPresenter) getPresenter()).getPoiType());
            bundle.putInt("installments", postResponse.getInstallments());
            bundle.putString("method", getFlowState().getPayment().getTag());

            FirebaseAnalytics.getInstance(this).logEvent("point_payment_success", bundle);
        }
    }

    @Override
    public void setAnimatedCongratsTexts()
    {
        congratsTitle = getString(AppResources.StringIds.congrats_title_animation);
        congratsSubtitle = getString(AppResources.StringIds.congrats_subtitle_animation);
    }

    @Override
    public void setDefaultCongratsTexts()
    {
        congratsTitle = getString(AppResources.StringIds.congratulations);
        // The default subtitle depends on test mode read from preferences at the time of the call.
        congratsSubtitle = isTestPayment() ?
            getString(AppResources.StringIds.test_payment_confirmed) :
            getString(AppResources.StringIds.core_pc_payment_confirmed_text);
    }

    @Override
    public void showTestPaymentCongrats()
    {
        final CongratsFragment fragment;
        final String congratsMessage = getString(AppResources.StringIds.core_test_congrats_1);
        // The animation origin is the on-screen location of payment_methods_layout, so that view
        // must be in the current layout.
        final int[] bounds = getViewBounds(AppResources.Id.payment_methods_layout);

        // A null listener is passed to the factory and the action is wired separately below;
        // tapping it goes to point setup.
        fragment = CongratsFragment.newAnimatedInstance(bounds[0], bounds[1], false,
            congratsMessage, null, true, null);
        fragment.setActionListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                navigateToPointSetup();
            }
        });

        fragment.setActionText(getString(AppResources.StringIds.go_to_payment));

        ((PaymentMethodsPresenter) getPresenter()).onTestPaymentFinished();
        clearFragmentTransitions(getCurrentFragment());
        switchFragment(fragment, AppResources.Id.container_main);
    }

    @Override
    public void showCardNotDetectedError()
    {
        // The v2 message is used only for site "MLA" with remote flag point_chip_mla off, and the
        // flag defaults to false. Example: site MLA with the flag on falls back to
        // point_no_card_detected_error, the same as any other site.
        final boolean isArgentina = "MLA".equals(AuthenticationFacade.getSiteId());
        final boolean usPointDebugger = RemoteConfig.getInstance().getBoolean(this, "point_chip_mla", false);
        final String error1;

        if (isArgentina && !usPointDebugger) {
            error1 = getString(AppResources.StringIds.point_no_card_detected_error_v2);
        } else {
            error1 = getString(AppResources.StringIds.point_no_card_detected_error);
        }

        final String error2 = getString(AppResources.StringIds.core_try_again_button);
        final FrictionData2 frictionData = buildFriction(error1, error2);
        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "no_card_detected");

        showCardError(error1, error2);
    }

    @Override
    public void showBadSwipeError()
    {
        final String error1 = getString(AppResources.StringIds.point_bad_swipe_error);
        final String error2 = getString(AppResources.StringIds.core_try_again_button);

        final FrictionData2 frictionData = buildFriction(error1, error2);
        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "bad_swipe");

        showCardError(error1, error2);
    }

    @Override
    public boolean shouldShowExitDialog()
    {
        final FragmentManager fm = getSupportFragmentManager();
        // Looks at the last fragment in the manager's list, not the back stack; an empty list
        // gives false. Only a ReaderFragment there asks for the exit dialog.
        final int backIndex = getSupportFragmentManager().getFragments().size() - 1;
        boolean customShowExitDialog = false;

        if (backIndex >= 0) {
            Fragment current = fm.getFragments().get(backIndex);
            customShowExitDialog = current instanceof ReaderFragment;
        }

        return customShowExitDialog;
    }

    public void showCardError(final String error1, final String error2)
    {
        final BluetoothDeviceWrapper selectedDevice = getFlowState().getSelectedBluetoothDevice();

        // Posts status 11 with the selected device's address first, then the inline error with no
        // subtitle or link.
        showStatusWithText(11, selectedDevice == null ? null : selectedDevice.getAddress());
        showCustomError(
            ContextCompat.getDrawable(getApplicationContext(), AppResources.Drawable2.card_error),
            error1, null, error2, null);
    }

    private int[] getViewBounds(final int viewId)
    {
        final ViewLocationHelper helper = new ViewLocationHelper();

        return helper.getLocation(findViewById(viewId));
    }

    private void clearFragmentTransitions(final Fragment fragment)
    {
        if (fragment != null) {
            fragment.setExitTransition(null);
            fragment.setEnterTransition(null);
        }
    }

    private void navigateToPointSetup()
    {
        // The selected product is saved in preferences before destination 74 starts; then this
        // activity finishes.
        FlowPreferences.setSelectedProduct(getBaseContext(), "point");
        startActivity(Injector.getIntentFactory().createFlowIntent(this, 74));
        finish();
    }

    private boolean isTestPayment()
    {
        return FlowPreferences.isTestMode(this);
    }

    /**
     * With PaymentData, destination 42 gets an OWNERSHIP_ERROR rejection. Without it, destination
     * 68 gets the owner and the flow state. Either way the error config carries only its kind, and
     * this activity finishes.
     */
    @Override
    public void showOwnershipError(final PoiOwner poiOwner, final ErrorConfig.ErrorKind errorKind)
    {
        final Intent intent;
        final PaymentData paymentData = getPaymentData();

        if (null != paymentData) {
            intent = dependencies.createFlowIntent(getApplicationContext(), 42);

            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "OWNERSHIP_ERROR");
        } else {
            intent = dependencies.createFlowIntent(getApplicationContext(), 68);
            intent.putExtra("poiOwner", poiOwner);
            intent.putExtra("PaymentFlowState", getFlowState());

        }

        final ErrorActivityConfig errorCfg = new ErrorActivityConfig();

        errorCfg.setKind(errorKind.toString());
        intent.putExtra("errorCfg", errorCfg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(final String[] data, final ErrorConfig.ErrorKind kind, final boolean retry, final String[] trackingFriction)
    {
        // data needs at least three entries (text, subtext, button) and trackingFriction needs at
        // least two (error, reason).
        showErrorDialog(data[0], data[1], data[2], kind, retry, trackingFriction[0], trackingFriction[1]);
    }

    /**
     * Builds the error screen's config from the texts and kind. It always attaches the flow state
     * and also attaches PaymentData with the rejection pair when present. Example: retry true
     * keeps this activity in the back stack; retry false finishes it right after starting the
     * error screen.
     */
    private void showErrorDialog(final String mainText, final String subText, final String buttonText,
                                 final ErrorConfig.ErrorKind kind, final boolean retry,
                                 final String rejectedError, final String rejectedErrorReason)
    {
        final Intent intent = dependencies.createFlowIntent(getApplicationContext(), 42);
        final ErrorActivityConfig errorCfg = new ErrorActivityConfig();

        errorCfg.setMainText(mainText);
        errorCfg.setSubText(subText);
        errorCfg.setButtonText(buttonText);
        errorCfg.setKind(kind.toString());
        errorCfg.setRetry(retry);
        intent.putExtra("errorCfg", errorCfg);

        final PaymentData paymentData = getPaymentData();

        if (null != paymentData) {
            // putExtras runs after errorCfg is put, so a same-named key in the payment bundle
            // would replace it; the rejection extras are put last and win over any copies in the
            // bundle.
            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", rejectedError);
            intent.putExtra("payment_rejected_error_reason", rejectedErrorReason);
        }

        intent.putExtra("PaymentFlowState", getFlowState());
        startActivity(intent);

        if (!retry) {
            finish();
        }
    }

    public void showCustomError(@SuppressLint("SupportAnnotationUsage") final Drawable iconId, final String title, final String subtitle, final String buttonText, final String linkText)
    {
        // The up arrow is turned on so back stays usable while the inline error is shown; its
        // action button calls onErrorScreenAction.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        errorScreen.show(iconId, title, subtitle, buttonText, linkText, this);
    }

    @Override
    public void onTrxIdReceived(final String trxId)
    {
        // For every site except "MLA" the up arrow is hidden, which makes onBackPressed return
        // early while the transaction is handled.
        if (!"MLA".equals(AuthenticationFacade.getSiteId())) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        ((PaymentMethodsPresenter) getPresenter()).handleTrxId(trxId);
    }

    @Override
    public void onPayerCostSelected(final PayerCost cost)
    {
        ((PaymentMethodsPresenter) getPresenter()).selectPayerCost(cost);
    }

    @Override
    public void onAmountChanged(final float amount)
    {
        // The amount is saved to preferences, then posted as status 13 with the value.
        FlowPreferences.saveAmount(this, amount);
        showStatusWithValue(13, amount);
    }

    @Override
    public void onLowBattery(final boolean lowBattery)
    {
        // Critical battery opens a retryable error screen, so this activity stays. A plain
        // low-battery warning appears only when a ReaderStatusFragment is current; otherwise
        // nothing is shown.
        if (lowBattery) {
            final String[] errorData = new String[] {
                getString(AppResources.StringIds.core_mlm_battery_critically_low),
                getString(AppResources.StringIds.core_mlm_battery_critically_low_sub),
                getString(AppResources.StringIds.point_continue_paymentt) };

            ((PaymentMethodsPresenter) getPresenter()).trackFriction(buildScreenFriction(errorData), "low_battery");
            showError(errorData, ErrorConfig.ErrorKind.BBPOS_BATTERY, true, new String[] { "FAILED", "LOW_BATTERY" });
        } else {
            final BaseFlowFragment currentFragment = getCurrentFragment();

            if (currentFragment instanceof ReaderStatusFragment) {
                ((ReaderStatusFragment) currentFragment).showWarning(AppResources.StringIds.battery_low);
            }
        }
    }

    @Override
    public void onErrorScreenAction()
    {
        ((PaymentMethodsPresenter) getPresenter()).retry();
    }

    @Override
    public void onResults(final Results results)
    {
        ResultsHandler.handle(this, results);
    }

    @Override
    public void openChargeStart()
    {
        // Flow state goes on first, then the PaymentData bundle when present; this activity
        // finishes.
        final Intent intent = dependencies.createFlowIntent(getApplicationContext(), 13);
        intent.putExtra("PaymentFlowState", getFlowState());

        final PaymentData paymentData = getPaymentData();

        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }

        startActivity(intent);
        finish();
    }

    /**
     * Fragment variant of device selection. Unlike the dialog, it neither saves the Bluetooth
     * address nor dismisses anything on a pick. The feedback container is hidden until
     * onDeviceConnected shows it again.
     */
    @Override
    public void showDeviceSelection(final List devices) {
        ((PaymentMethodsPresenter) getPresenter()).onDeviceSelectionShown();
        hideFeedbackContainer();

        final DeviceSelectionFragment deviceSelectionFragment = new DeviceSelectionFragment();
        deviceSelectionFragment.setDevices(devices);

        deviceSelectionFragment.setListener(new DeviceSelectionListener()
        {
            @Override
            public void onSelectDeviceBluetooth(final BluetoothDeviceWrapper device) {
                getFlowState().setSelectedBluetoothDevice(device);
                ((PaymentMethodsPresenter) getPresenter()).connectDevice(device);
            }

            @Override
            public void onSelectDeviceAudio() {
                getFlowState().setSelectedBluetoothDevice(null);
                ((PaymentMethodsPresenter) getPresenter()).connectAudioDevice("Point");
            }

            @Override
            public void onConnectDevice() {
                openDeviceSelection();
            }

            @Override
            public void onDismissSelection() {
                setSellTitle();
            }
        });

        addFragment(deviceSelectionFragment, AppResources.Id.container_main);
    }

    @Override
    public void onDeviceConnected(final BluetoothDeviceWrapper deviceWrapper)
    {
        // Shows the feedback container again and adds the payment-method fragment; the connected
        // device is not read here.
        showFeedbackContainer();
        showPaymentMethodFragment();
    }

    @Override
    public void restoreSellState()
    {
        setTitle(getString(AppResources.StringIds.core_sell_point));
        resetNavigation();
        showChargeTotal();
    }

    @Override
    public void showFallbackError()
    {
        final String error1 = getString(AppResources.StringIds.core_not_icc_card_error);
        final String error2 = getString(AppResources.StringIds.core_not_icc_card_sub_error);
        final String error3 = getString(AppResources.StringIds.core_try_again_button);
        final FrictionData2 frictionData = buildDialogFriction(error1, error2, error3);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "fallback");
        // The fragment under "PAYMENT_METHOD_TAG" must be a PaymentMethodFragment at this point,
        // since it is cast and told about the fallback after the inline error is shown.
        showCustomError(ContextCompat.getDrawable(this, AppResources.Drawable2.tarjeta_codigo_seguridad),
            error1, error2, error3, null);
        ((PaymentMethodFragment) getSupportFragmentManager().findFragmentByTag("PAYMENT_METHOD_TAG")).onFallback();
    }

    @Override
    public void showChargeTotal()
    {
        // Like the other status methods, this maps to one numeric StatusEvent code through
        // showStatus; the StatusBus subscribers interpret the codes.
        showStatus(6);
    }

    @Override
    public void showScanning()
    {
        showStatus(1);
    }

    @Override
    public void showDeviceStatus(final String bluetoothAddress)
    {
        showStatusWithText(11, bluetoothAddress);
    }

    @Override
    public void showUnrecognizedReaderError()
    {
        // The subtitle joins two strings with a single space. Retry is false, so the activity
        // finishes after the error screen opens.
        final String[] bbposData = new String[] {
            getString(AppResources.StringIds.core_cant_recognize_reader),
            getString(AppResources.StringIds.core_check_charged) + " " + getString(AppResources.StringIds.core_if_problem_continues_check_other_cases),
            getString(AppResources.StringIds.core_go_to_help) };
        final FrictionData2 frictionData = buildScreenFriction(bbposData);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "cant_recognize_bbpos_device");
        showError(bbposData, ErrorConfig.ErrorKind.BBPOS_CONNECTIVITY_ERROR, false, new String[] { "FAILED", "UNRECOGNIZED_DEVICE" });
    }

    @Override
    public void showCancelledStatus()
    {
        showStatus(10);
    }

    @Override
    public void showBusyStatus(final String bluetoothAddress)
    {
        showStatusWithText(9, bluetoothAddress);
    }

    @Override
    public void openReaderHelp()
    {
        // Opened with request code 2; a result code of 100 from it leads onActivityResult to
        // openDeviceSelection.
        final Intent intent = dependencies.createIntent(getApplicationContext(), 20);

        intent.putExtra("PaymentFlowState", getFlowState());
        intent.putExtra("is_kiosk", isKioskMode());
        startActivityForResult(intent, 2);
    }

    @Override
    public void showReaderSetup()
    {
        replaceFragment(new ReaderSetupFragment(), AppResources.Id.container_main);
    }

    @Override
    public void onTrxIdReceivedForDevice(final String trxId, final String bluetoothAddress)
    {
        // Unlike onTrxIdReceived, the up arrow is hidden here whatever the site.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((PaymentMethodsPresenter) getPresenter()).handleTrxIdForDevice(trxId, bluetoothAddress);
    }

    @Override
    public void showVisaBlacklisted()
    {
        final Intent intent;
        final PaymentData paymentData = getPaymentData();

        if (null != paymentData) {
            intent = dependencies.createFlowIntent(getApplicationContext(), 42);

            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "VISA_BLACKLISTED");
        } else {
            intent = dependencies.createFlowIntent(getApplicationContext(), 45);
        }

        // The tracking map is copied into a HashMap because putExtra needs a Serializable value.
        // This activity is not finished.
        intent.putExtra("payment_data", new HashMap<>(TrackingDataBuilder.buildPaymentData(getFlowState(), this)));
        startActivity(intent);
    }

    @Override
    public void showOfflineDeclinedError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.core_cc_rejected_blacklist),
            null,
            getString(AppResources.StringIds.core_try_another) };
        final FrictionData2 frictionData = buildScreenFriction(cardErrorData);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "offline_declined");
        // The second text slot is null; retry keeps this activity open beneath the error screen.
        showError(cardErrorData, ErrorConfig.ErrorKind.CARD_ERROR, true, new String[] { "FAILED", "USE_OTHER_CARD" });
    }

    @Override
    public void showWrongCardTypeError()
    {
        final String[] cardErrorData = new String[] {
            getString(AppResources.StringIds.point_wrong_type_card_selected_title),
            getString(AppResources.StringIds.core_security_code_sub_error),
            getString(AppResources.StringIds.core_try_again_button) };
        final FrictionData2 frictionData = buildScreenFriction(cardErrorData);

        ((PaymentMethodsPresenter) getPresenter()).trackFriction(frictionData, "wrong_card_type_selection");
        showError(cardErrorData, ErrorConfig.ErrorKind.CARD_ERROR, true, new String[] { "FAILED", "INVALID_DATA_PROVIDED" });
    }

    @Override
    public void showPaymentMethodSelection(final PaymentMethod[] paymentMethods)
    {
        final PaymentMethodSelectionFragment selectDocsFragment = new PaymentMethodSelectionFragment();
        final Bundle bundle = new Bundle();

        // The array is wrapped in an ArrayList under "pm", as putParcelableArrayList expects.
        bundle.putParcelableArrayList("pm", new ArrayList<>(Arrays.asList(paymentMethods)));
        selectDocsFragment.setArguments(bundle);

        replaceFragment(selectDocsFragment, AppResources.Id.container_main);
    }

    public void onRefreshRequested()
    {
        ((PaymentMethodsPresenter) getPresenter()).refresh();
    }

    @Override
    public void showCancelledPaymentDialog()
    {
        final MessageDialog cancelDialog = new MessageDialog(this);
        cancelDialog.setIcon(AppResources.Drawable2.mp_cobro_cancelado_icon);
        cancelDialog.setHeaderText(getString(AppResources.StringIds.core_newland_cancelled_payment));
        cancelDialog.setPrimaryButtonText(getString(AppResources.StringIds.core_understood));
        cancelDialog.setSingleButtonMode();

        // The primary button and the close control share one listener that dismisses the dialog
        // and exits with cancel; the cancel listener below covers back or outside taps.
        final View.OnClickListener view = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                cancelDialog.dismiss();
                exitWithCancel();
            }
        };

        cancelDialog.setPrimaryButtonListener(view);
        cancelDialog.setCloseListener(view);
        cancelDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                exitWithCancel();
            }
        });

        cancelDialog.show();
    }

    @Override
    public void showReadQrStatus()
    {
        showStatus(2);
    }

    @Override
    public void showProcessingStatus()
    {
        // The up arrow is hidden while processing, so onBackPressed ignores back until something
        // turns it on again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        showStatus(5);
    }

    @Override
    public void onProcessingUpdate(final Object data)
    {
        // The update payload is not read; each update reposts status 5.
        showStatus(5);
    }

    @Override
    public void showApplicationSelection(final List list)
    {
        // The list is cast to ArrayList and each element must be an AppId. Labels keep the list
        // order, so the tapped index maps back to the same application. Example: with two
        // applications, tapping the second gives which = 1 and selects applications.get(1).
        final List applications = (ArrayList) list;
        final String[] labels = new String[applications.size()];

        for (int i = 0; i < applications.size(); i++) {
            labels[i] = ((AppId) applications.get(i)).getLabel();
        }

        final ApplicationSelectionDialog dialog = new ApplicationSelectionDialog();
        dialog.setItems(labels);
        dialog.setOnItemClickListener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which)
            {
                ((PaymentMethodsPresenter) getPresenter()).selectApplication((AppId) applications.get(which));
                dialog.dismiss();
            }
        });

        dialog.show(getSupportFragmentManager(), "selectApplicationDialog");
    }

    public boolean isKioskMode() {
        final PaymentData paymentData = getPaymentData();

        return paymentData != null && paymentData.isKioskModeEnabled();
    }

    @Override
    public void showDuplicatedPaymentDialog()
    {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setMessageText(getString(AppResources.StringIds.duplicated_payment_dialog_message));
        dialog.setHeaderText(getString(AppResources.StringIds.duplicated_payment_dialog_title));
        dialog.setPrimaryButtonText(getString(AppResources.StringIds.point_go_home));
        dialog.setSecondaryButtonText(getString(AppResources.StringIds.core_qr_dismiss_modal));

        // The dialog cannot be dismissed from outside, so only its two buttons end it: the primary
        // exits the flow and the secondary retries the payment.
        dialog.setDismissible(false);
        dialog.setPrimaryButtonListener(view -> onDuplicatedExit(dialog, view));
        dialog.setSecondaryButtonListener(view -> onDuplicatedRetry(dialog, view));
        dialog.show();

        trackDuplicatedWarning();
    }

    private void onDuplicatedExit(final MessageDialog dialog, final View v)
    {
        trackDuplicatedExit();
        dialog.dismiss();
        // resetPaymentFlow runs before finish; the exit was already tracked before the dialog
        // closed.
        resetPaymentFlow();
        finish();
    }

    private void onDuplicatedRetry(final MessageDialog dialog, final View v)
    {
        ((PaymentMethodsPresenter) getPresenter()).retryDuplicatedPayment();
        dialog.dismiss();
    }

    private void trackDuplicatedWarning()
    {
        final AnimationPolicy animationPolicy = Injector.getAnimationPolicy(getApplicationContext());
        // The built map is copied, so the "idempotency" entry is added to this copy rather than to
        // the map the builder returned.
        final Map<String, Object> duplicatedTrackData = new HashMap<>(TrackingDataBuilder.buildDuplicatedData(getFlowState(), this));

        duplicatedTrackData.put("idempotency", false);
        animationPolicy.getTracker().trackEventForSection("pos_seller", "point/duplicated_payment_warning", duplicatedTrackData, this);
    }

    private void trackDuplicatedExit()
    {
        final AnimationPolicy animationPolicy = Injector.getAnimationPolicy(getApplicationContext());
        final Map<String, Object> duplicatedTrackData = new HashMap<>(TrackingDataBuilder.buildDuplicatedData(getFlowState(), this));

        // Same data as the warning event but without the idempotency entry, and logged without the
        // section.
        animationPolicy.getTracker().trackEvent("point/duplicated_payment_warning_exit", duplicatedTrackData, this);
    }

    @Override
    public void onNavigateBack()
    {
        onBackPressed();
    }

    @Override
    public void showRefundProcessing()
    {
        showStatus(12);
    }

    @Override
    public void setRefundTitle()
    {
        setTitle(getString(AppResources.StringIds.title_start_refund));
    }

    @Override
    public void setSellTitle()
    {
        setTitle(getString(AppResources.StringIds.core_sell_point));
    }

    @Override
    public void showRefundError()
    {
        startErrorActivity(
            getString(AppResources.StringIds.core_refund_error_main),
            getString(AppResources.StringIds.core_refund_2024),
            ErrorConfig.ErrorKind.REFUND_ERROR);
    }

    @Override
    public void showRefundUnknownError()
    {
        startErrorActivity(
            getString(AppResources.StringIds.core_refund_error_main),
            getString(AppResources.StringIds.core_unknown_error_try_again_later),
            ErrorConfig.ErrorKind.REFUND_ERROR);
    }

    private void startErrorActivity(final String title1, final String title2, final ErrorConfig.ErrorKind errorKind)
    {
        // Opens ErrorActivity by class instead of through the IntentFactory. The return target and
        // button text are fixed, and the activity finishes.
        final Intent intent = new Intent(this, ErrorActivity.class);
        final ErrorActivityConfig errorCfg = new ErrorActivityConfig();

        errorCfg.setMainText(title1);
        errorCfg.setSubText(title2);
        errorCfg.setKind(errorKind.toString());
        errorCfg.setButtonText(getString(AppResources.StringIds.point_go_home));
        errorCfg.setReturnToActivity("sampleapp://home");
        intent.putExtra("errorCfg", errorCfg);

        // Same parse as getPaymentData.
        final PaymentData paymentData = PaymentDataParser.fromBundle(getIntent().getExtras());

        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }

        startActivity(intent);
        finish();
    }

    private FrictionData2 buildScreenFriction(final String[] errorData)
    {
        // The subtitle, errorData[1], is the friction's main text, with [0] as the title and [2]
        // as the button; the subtitle can be null, as for wrong MCC or offline decline.
        return new FrictionData2.Builder("screen", errorData[1])
            .withTitle(errorData[0]).withButton(errorData[2]).build();
    }

    private FrictionData2 buildFriction(final String error1, final String error2)
    {
        return buildDialogFriction(error1, null, error2);
    }

    /**
     * Example: ("Card rejected", "Try another", "OK") gives the title "Card rejected | Try
     * another" with button "OK"; a null or empty second text leaves just "Card rejected".
     */
    private FrictionData2 buildDialogFriction(final String error1, final String error2, final String error3)
    {
        final String dialogTitle;

        if (!TextUtils.isEmpty(error2)) {
            dialogTitle = error1 + " | " + error2;
        } else {
            dialogTitle = error1;
        }

        return new FrictionData2.Builder("dialog", dialogTitle)
            .withButton(error3).build();
    }

    @Override
    public void enableKioskHelp()
    {
        // The FeedbackView must already have been added by addFeedbackView, because findViewById
        // returns null otherwise.
        final FeedbackView feedbackView = (FeedbackView) findViewById(feedbackViewId);

        feedbackView.setHelpClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                openKioskHelp();
            }
        });
    }

    private void openKioskHelp() {
        final Intent intent = Injector.getIntentFactory().createFlowIntent(this, 73);

        // Passes the kiosk flag so destination 73 knows the mode; this activity stays open.
        intent.putExtra("is_kiosk", isKioskMode());
        startActivity(intent);
    }

    @Override
    public void showFeedbackContainer()
    {
        showFeedback();
    }

    @Override
    public void hideFeedbackContainer()
    {
        hideFeedback();
    }

    private void showFeedback()
    {
        // Unlike addFeedbackView, these visibility helpers do not null-check, so
        // container_feedback must exist in the layout.
        findViewById(AppResources.Id.container_feedback).setVisibility(View.VISIBLE);
    }

    private void hideFeedback()
    {
        findViewById(AppResources.Id.container_feedback).setVisibility(View.GONE);
    }

    @Override
    public void showRemoveCardStatus() { showStatus(14); }

    private BaseFlowFragment getCurrentFragment() {
        // Null when container_main is empty. Any fragment placed there must extend
        // BaseFlowFragment for this cast to work.
        return (BaseFlowFragment)getSupportFragmentManager().findFragmentById(AppResources.Id.container_main);
    }

    public PaymentView getPaymentView() {
        return this;
    }

    @Override
    public void showCardReaderFragment() {
        // The up arrow is hidden, so back is ignored here. The fragment takes the same tag the
        // payment-method fragment uses.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        switchFragment(CardReaderFragment.newInstance(), AppResources.Id.container_main, "PAYMENT_METHOD_TAG");
    }
}
