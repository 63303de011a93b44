/*
 * Application class that sets up app-wide services in onCreate in a fixed order, and that reacts
 * to login, logout and carrier state changes. onCreate runs a long chain of configurers, registers
 * activity lifecycle callbacks, and initializes tracking, the SDK with an OkHttp client, push
 * notifications and feature modules. It then sets remote config defaults and registers the device
 * on a background thread. onUserLoggedIn repeats the session-dependent parts of that setup and
 * logout clears them; both notify the lifecycleManager created in onCreate. The carrier callback a
 * feeds free-navigation handling and analytics.
 */
package com.mercadopago.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.datami.smi.SdState;
import com.datami.smi.d_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.events.EventBus;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.login.LoginManager;
import com.quanerex.android.loyalty.drawer.managers.DrawerManager;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.notifications.devices.DevicesManager;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.security.security_ui.SecurityUi;
import com.mercadopago.android.multiplayer.contacts.storage.database.ContactDatabase;
import com.mercadopago.android.prepaid.common.setup.PrepaidSetup;
import com.mercadopago.balance.launcher.BalanceLauncher;
import com.mercadopago.commons.util.AutoTrackerManager;
import com.mercadopago.commons.util.ContextUtils;
import com.mercadopago.debugutils.StethoUtils;
import com.mercadopago.dto.sponsoreddata.FreeNavigationManager;
import com.mercadopago.mpactivities.NotificationsHandler;
import com.mercadopago.mpactivities.dto.MPDeeplinkNotification;
import com.mercadopago.payment.flow.utils.FlowRouter;
import com.mercadopago.sdk.login.dto.LogoutEvent;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;
import com.mercadopago.sdk.tracking.TrackingManager;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.PreferenceHelper;
import com.mercadopago.wallet.R;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public class MainApplication extends Application implements com.datami.smi.b_2 {

    // DEBUG activates a lot of logs. Do not change unless you know what you are doing.
    private final boolean DEBUG = false;
    /**
     * Created in onCreate but configured only partway through the configurer chain; logout and
     * onUserLoggedIn call onLogout and onLogin on it, so both rely on onCreate having run.
     */
    private com.quanerex.session.SessionConfigurer lifecycleManager;

    /**
     * Shared by the remote config fetch callback and the carrier callback; it is created first in
     * onCreate so that both find it set.
     */
    private FreeNavigationManager freeNavigationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        freeNavigationManager = new FreeNavigationManager(this);
        lifecycleManager = new com.quanerex.session.SessionConfigurer();
        new com.quanerex.bootstrap.BootstrapConfigurer().configure(this);
        new com.quanerex.setup.SetupConfigurer().configure(this);
        new com.quanerex.init.core.InitConfigurer().configure(this);
        new com.quanerex.base.BaseConfigurer().configure(this);
        new com.quanerex.runtime.RuntimeConfigurer().configure(this);
        new com.quanerex.networking_configurer.NetworkingConfigurer().configure(this);
        new com.quanerex.android.inappupdates.configurer.InAppUpdatesConfigurer().configure(this);
        new com.quanerex.components.ComponentsConfigurer().configure(this);
        new com.quanerex.services.ServicesConfigurer().configure(this);
        new com.quanerex.features.FeaturesConfigurer().configure(this);
        new com.quanerex.tools.ToolsConfigurer().configure(this);
        new com.quanerex.app.AppConfigurer().configure(this);
        new com.quanerex.environment.EnvironmentConfigurer().configure(this);
        new com.quanerex.framework.FrameworkConfigurer().configure(this);
        new com.quanerex.libraries.LibrariesConfigurer().configure(this);
        // The lifecycleManager built earlier is configured only at this point in the chain, after
        // the libraries configurer and before the modules configurer.
        lifecycleManager.configure(this);
        new com.quanerex.modules.ModulesConfigurer().configure(this);
        new com.quanerex.platform.PlatformConfigurer().configure(this);
        new com.quanerex.extensions.ExtensionsConfigurer().configure(this);
        new com.quanerex.plugins.PluginsConfigurer().configure(this);
        new com.quanerex.integrations.IntegrationsConfigurer().configure(this);
        new com.quanerex.startup.StartupConfigurer().configure(this);
        new com.quanerex.android.security.device.DeviceSecurityConfigurer().configure(this);
        // At launch, Ignite starts only for a user who is already logged in; onUserLoggedIn starts
        // it after a fresh login.
        if (AuthSession.isLoggedIn()) {
            com.quanerex.android.ignite.core.infrastructure.startup.IgniteInitializer.start();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleObserver());
        registerActivityLifecycleCallbacks(new com.quanerex.android.adjust.core.setup.AdjustActivityCallbacks());
        // The level is parsed from a string, so a name that is not a Log.LogLevel constant would
        // make valueOf throw IllegalArgumentException and abort onCreate.
        Log.setLogLevel(Log.LogLevel.valueOf("NONE"));
        StethoUtils.setupStetho(this);
        com.quanerex.android.adjust.core.setup.manager.AdjustManager.getInstance().init(this);
        EventBus.register(new ApplicationEventHandler(this));
        // With DEBUG false the flag passed here is true. The resolver maps an activity to its
        // tracking path through ContextUtils and returns any other source path unchanged.
        TrackingManager.init(this, !DEBUG, new TrackingManager.SourceResolver() {
            @Override
            public String getActivityPath(final Activity source) {
                return ContextUtils.getTrackingPath(source);
            }

            @Override
            public String getPath(final String sourcePath) {
                return sourcePath;
            }
        }, "Acme Wallet Android", getString(R.string.sdk_client_id));

        // create the HTTP client used by the SDK
        final OkHttpClient client = com.mercadopago.sdk.networking.OkHttpClientFactory.create(this, DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Configure the SDK
        com.mercadopago.sdk.SdkManager.init(new SdkConfiguration(this), client, "release");

        // init push notifications
        NotificationManager.Configuration configuration = new NotificationManager.Configuration();
        // Pushes of type deep_linking map to MPDeeplinkNotification. FlowRouter adds its own
        // registrations to the same configuration before NotificationManager.init receives it, so
        // every registration has to happen before that init call.
        configuration.addNotification("deep_linking", MPDeeplinkNotification.class);

        // Uses the same client id string resource that was passed to TrackingManager.init.
        LoginManager.getInstance().setClientId(getString(R.string.sdk_client_id));
        FlowRouter.getInstance().registerNotifications(this, configuration);
        NotificationManager.init(this, configuration);

        NotificationsHandler.init(this);
        AutoTrackerManager.init(this);
        //initialize contacts database
        ContactDatabase.init(new com.mercadopago.android.multiplayer.contacts.storage.ContactStorageProvider(this));
        com.mercadopago.payment.flow.core.setup.PaymentFlowSetup.init(new com.mercadopago.payment.flow.core.setup.PaymentFlowDependencies(this));
        //font icon
        Iconify.with(new FontAwesomeModule());
        setupFonts();
        CoreSetup.init(this);
        BalanceLauncher.init(this);
        // Startup passes force false; onUserLoggedIn passes true after a login.
        setupRemoteConfig(false);
        sendLogoutEvent();
        com.mercadopago.android.multiplayer.contacts.services.ContactsServiceManager.start(this);
        // Device registration runs off the main thread, so onCreate does not wait for it.
        registerDeviceInBackground();
        com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsConfiguration.init(this);
        com.quanerex.android.security.security_preferences.SecurityPreferences.init(this);
        SecurityUi.init(this);
        PrepaidSetup.init(this);
        com.quanerex.android.instore.buyerqr.BuyerQrSetup.init(this);
    }

    /**
     * Runs registerDevice on a new RxJava thread. Completion and any thrown error both go to
     * handlers that do nothing, so neither startup nor login waits on or fails because of
     * registration. The returned Disposable is not kept, so the work cannot be cancelled.
     */
    @SuppressLint({"CheckResult", "VisibleForTests"})
    private void registerDeviceInBackground() {
        Completable.fromAction(this::registerDevice)
            .subscribeOn(Schedulers.newThread())
            .subscribe(MainApplication::onRegistered, MainApplication::onRegisterError);
    }

    /**
     * It may throw because Completable.fromAction routes exceptions to onRegisterError instead of
     * the caller.
     */
    private void registerDevice() throws Exception {
        DevicesManager.registerDevice(this, true);
    }

    private static void onRegistered() throws Exception {
        // Successfully registered
    }

    private static void onRegisterError(final Throwable throwable) throws Exception {
        // Registration errors are ignored
    }

    private void sendLogoutEvent() {
        // Posts a LogoutEvent built with withLogout(false), and only when a session already exists
        // at launch.
        if (AuthSession.isLoggedIn()) {
            com.mercadopago.sdk.SdkManager.getInstance().post(new LogoutEvent.Builder().withLogout(false).build());
        }
    }

    /**
     * Sets the RemoteConfig default values for the current site and, if logged in, fetches updates.
     *
     * @param force whether the update is forced.
     */
    public void setupRemoteConfig(final boolean force) {
        // A null site id skips the switch, which leaves the map empty, so no defaults are set and
        // no fetch starts.
        final String siteId = CurrencyProvider.getSiteId(this);
        final Map<String, Boolean> defaultValues = new HashMap<>();
        if (siteId != null) {
            // Each known site id gets its own set of flag defaults. MCO yields only send_money
            // false, while MLC and MLU yield the same two false flags.
            switch (siteId) {
                case "MLA":
                    defaultValues.put("sube", true);
                    defaultValues.put("starbucks", true);
                    defaultValues.put("mgm_mla", false);
                    defaultValues.put("moneyin", false);
                    defaultValues.put("push_soft_descriptor", false);
                    defaultValues.put("cvu", false);
                    defaultValues.put("point_automatic_refund_MLA", true);
                    defaultValues.put("point_chip_mla", false);
                    defaultValues.put("point_pricing_on_boarding", false);
                    defaultValues.put("bill_payments_v2", false);
                    defaultValues.put("antenna_prepaid_v2", false);
                    defaultValues.put("transport_prepaid_v2", false);
                    defaultValues.put("cellphone_prepaid_v2", false);
                    break;
                case "MLB":
                    defaultValues.put("digitalgoods_mlb", false);
                    defaultValues.put("zonaazul", false);
                    defaultValues.put("transport_mlb", false);
                    defaultValues.put("mgm_mlb", false);
                    defaultValues.put("push_soft_descriptor", false);
                    defaultValues.put("shell_mlb", false);
                    defaultValues.put("moneyin_mlb", false);
                    defaultValues.put("point_automatic_refund_MLB", true);
                    defaultValues.put("point_pricing_on_boarding", false);
                    defaultValues.put("transport_prepaid_v2", false);
                    defaultValues.put("cellphone_prepaid_v2", false);
                    break;
                case "MLM":
                    defaultValues.put("billpayments_mlm", false);
                    defaultValues.put("mgm_mlm", false);
                    defaultValues.put("digitalgoods_mlm", false);
                    defaultValues.put("push_soft_descriptor", false);
                    defaultValues.put("point_automatic_refund_MLM", true);
                    defaultValues.put("point_pricing_on_boarding", false);
                    defaultValues.put("cellphone_prepaid_v2", false);
                    break;
                case "MCO":
                    defaultValues.put("send_money", false);
                    break;
                case "MLC":
                    defaultValues.put("cellphone_recharge", false);
                    defaultValues.put("cellphone_prepaid_v2", false);
                    break;
                case "MLU":
                    defaultValues.put("cellphone_recharge", false);
                    defaultValues.put("cellphone_prepaid_v2", false);
                    break;
            }
        }
        // defaultValues stays empty for sites not listed in the switch.
        if (!defaultValues.isEmpty()) {
            // Defaults are set even when logged out; only the fetch needs a session, and it calls
            // manageFreeNavigation when it completes.
            RemoteConfig.getInstance().setDefaults(this, defaultValues);
            if (AuthSession.isLoggedIn()) {
                RemoteConfig.getInstance().fetch(this, force, this::manageFreeNavigation);
            }
        }
    }

    /**
     * Callback for a finished remote config fetch; it delegates to the freeNavigationManager that
     * onCreate created.
     */
    private void manageFreeNavigation() {
        freeNavigationManager.manageFreeNavigation();
    }

    private void setupFonts() {
        c.a.a.a.a_2.a(new c.a.a.a.a_2.a_3()
            .a("fonts/ProximaNova-Regular.otf")
            .a(R.attr.fontPath).a());
    }

    /**
     * Removes the device registration, the session and the stored user data.
     *
     * @param deleteData whether the session data is deleted as well.
     */
    public void logout(final boolean deleteData) {
        // The device registration is deleted first, before the session is cleared.
        DevicesManager.deleteDevice(this);
        // deleteData chooses between logoutAndDeleteData and plain logout; the rater, preference,
        // drawer and contacts clearing below runs in both cases.
        if (deleteData) {
            AuthSession.logoutAndDeleteData();
        } else {
            AuthSession.logout();
        }
        com.quanerex.apprater.core.AppRater.clear(this);
        PreferenceHelper.clear(this);
        DrawerManager.getInstance().cleanDrawerStoragedInfo(this);
        com.mercadopago.android.multiplayer.contacts.services.ContactsServiceManager.clear(this);
        // The lifecycle manager is told about the logout last, after all local data has been
        // cleared.
        lifecycleManager.onLogout();
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // MultiDex.install is found and called through reflection from attachBaseContext, which
        // runs before onCreate. If the class is absent or the call fails, the error is logged and
        // rethrown as a RuntimeException, so the app does not start.
        try {
            Class.forName("android.support.multidex.MultiDex").getMethod("install", Context.class).invoke(null, this);
        } catch (final Exception e) {
            Timber.e(e, MainApplication.class.getSimpleName(), "Why are you doing this to me?");
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the session-dependent startup steps after a fresh login: a forced remote config
     * fetch, Ignite, the contacts service, device registration and buyer QR setup, plus a tracking
     * user update and lifecycleManager.onLogin.
     */
    public void onUserLoggedIn() {
        TrackingManager.updateUser(this);
        setupRemoteConfig(true);
        com.quanerex.android.ignite.core.infrastructure.startup.IgniteInitializer.start();
        com.mercadopago.android.multiplayer.contacts.services.ContactsServiceManager.start(this);
        registerDeviceInBackground();
        lifecycleManager.onLogin();
        com.quanerex.android.instore.buyerqr.BuyerQrSetup.init(this);
    }

    /**
     * Called from com.datami.smi when the carrier state changes.
     *
     * @param carrierStateInfo with all the info update on carrier
     */
    @Override
    public void a(final com.datami.smi.c_2 carrierStateInfo) {
        // Only SD_AVAILABLE switches the free navigation message; every state change, including
        // that one, is tracked afterwards.
        if (carrierStateInfo.b() == SdState.SD_AVAILABLE) {
            freeNavigationManager.switchMessage();
        }

        trackSdStateChange(carrierStateInfo);
    }

    private void trackSdStateChange(final com.datami.smi.c_2 carrierInfo) {
        final com.datami.smi.a_2 sessionTracking = d_2.a();
        // The internal tracker event carries six fields, three of them from sessionTracking; the
        // Firebase event below repeats only carrier name, state and reason.
        Tracker.trackEvent("free_navigation")
            .withData("carrier_name", carrierInfo.d())
            .withData("sd_state", carrierInfo.b())
            .withData("sd_reason", carrierInfo.c())
            .withData("fg_wifi_session_time", sessionTracking.b())
            .withData("fg_cellular_session_time", sessionTracking.a())
            .withData("sd_data_usage", sessionTracking.c())
            .send();

        Bundle bundle = new Bundle();
        bundle.putString("carrier_name", carrierInfo.d());
        // State and reason are turned into strings with toString, so both must be non-null here.
        bundle.putString("sd_state", carrierInfo.b().toString());
        bundle.putString("sd_reason", carrierInfo.c().toString());
        FirebaseAnalytics.getInstance(this).logEvent("free_navigation", bundle);
    }
}
