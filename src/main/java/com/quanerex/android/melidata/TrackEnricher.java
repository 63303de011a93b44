/*
 * Fills each outgoing track with device, user, application, geolocation and mobile information,
 * drawing on Android system services, the stored device and advertising identifiers, the
 * authentication session and app monitoring. enrich does the whole job on one Track in place,
 * while buildApplicationInfo and buildUserInfo return the application and user parts alone as
 * maps. Several lookups sit in try blocks so a failing source leaves its field out or null. The
 * configurer must be a MelidataInfoProvider, since every id it supplies is read through that cast.
 */
package com.quanerex.android.melidata;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers;
import com.quanerex.android.melidata.location.Geolocation2;
import com.quanerex.android.melidata.location.LocationProviderHolder;
import com.quanerex.android.melidata.session.SessionManager2;
import com.quanerex.android.melidata.storage.AdvertisingInfo;
import com.quanerex.android.melidata.storage.DeviceIdentityManager;
import com.quanerex.android.melidata.storage.MelidataStorageManager;
import com.quanerex.android.melidata.utils.AccessibilityInfo;
import com.quanerex.android.melidata.utils.MelidataLogger;
import com.quanerex.android.melidata.utils.constants.Platform;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.melidata_configurer.MelidataInfoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackEnricher {

    public final Context context;

    /**
     * Declared as ConfigProvider but cast to MelidataInfoProvider on each use; any other
     * implementation fails with ClassCastException once a track is enriched.
     */
    public final ConfigProvider configurer;

    public final DeviceIdentityManager storage;

    public final SessionManager2 session;

    /**
     * Not final and left null by the third constructor; while null, enrich adds no latitude or
     * longitude.
     */
    public LocationProviderHolder locationTracker;

    /**
     * Immutable one-tag list; add on it throws UnsupportedOperationException, and enrich builds
     * its user tags in a separate list.
     */
    public final List<String> tags = Collections.unmodifiableList(new ArrayList<>(Arrays.asList("matt-android")));

    /**
     * Creates its own identity storage, location holder and session manager from the context, so
     * geolocation is enabled.
     */
    public TrackEnricher(Context context, ConfigProvider configurer) {
        this.context = context;
        this.configurer = configurer;
        this.storage = new DeviceIdentityManager(context);
        this.locationTracker = new LocationProviderHolder(context);
        this.session = new SessionManager2(context);
    }

    public TrackEnricher(Context context, ConfigProvider configurer, DeviceIdentityManager storage, LocationProviderHolder locationTracker, SessionManager2 session) {
        this.context = context;
        this.configurer = configurer;
        this.storage = storage;
        this.locationTracker = locationTracker;
        this.session = session;
    }

    /**
     * Like the previous constructor but without a location holder, so tracks enriched through it
     * carry no geo info.
     */
    public TrackEnricher(Context context, ConfigProvider configurer, DeviceIdentityManager storage, SessionManager2 session) {
        this.context = context;
        this.configurer = configurer;
        this.storage = storage;
        this.session = session;
    }

    /**
     * Adds fields in a fixed order: device info, identifiers, session ids, user info and tags,
     * operator data, application info, location, then the web view flag.
     */
    public final void enrich(Track track) {
        Boolean autoTimeSet;

        Context context = this.context;
        track.addDeviceInfoPlatform(this.getPlatform());
        track.addDeviceInfoOSName("Android");

        try {
            // Only a stored value of 1 counts as enabled; a missing setting reads as 0, so false,
            // and any failure leaves null, meaning unknown rather than off.
            autoTimeSet = 1 == android.provider.Settings.System.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        } catch (Throwable error) {
            MelidataLogger.logError("MeliDataTrackerError getting auto_time", error);
            autoTimeSet = null;
        }

        track.addDeviceInfoAutoTime(autoTimeSet);
        track.addDeviceInfoDeviceId(DeviceIdentifiers.getDeviceId());
        track.addDeviceInfoDeviceName(Build.MODEL);
        track.addDeviceInfoDeviceManufacturer(Build.MANUFACTURER);
        track.addDeviceInfoOsVersion(Build.VERSION.RELEASE);

        try {
            Point size = new Point();
            // If the display service is missing, nothing below is added; if only the default
            // display is missing, width and height are added but the rotation call throws, so
            // orientation is left out.
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Width and height come from the resources' display metrics, not from the Display;
            // size only holds them.
            int width = size.x = metrics.widthPixels;
            size.y = metrics.heightPixels;

            track.addDeviceInfoResolutionWidth(width);
            track.addDeviceInfoResolutionHeight(size.y);
            // getRotation gives a Surface rotation constant, 0 to 3 for quarter turns, not a
            // portrait or landscape flag.
            track.addDeviceInfoOrientation(display.getRotation());
        } catch (Exception exception) {
            MelidataLogger.logger.debug("MeliDataTrackerError getting window manager");
        }

        track.addDeviceInfoConnectivityType(ConnectivityUtils.getConnectivityTypeName(context));
        track.addDeviceInfoAccessibility(AccessibilityInfo.accessibilityInfo.getAccessibility(context));
        // The advertising id is cached once it has been read.
        AdvertisingInfo advertisingStorage = storage.getAdvertisingStorage();
        // An empty or missing cached id triggers a fresh lookup; if that still yields nothing, the
        // lookup repeats on every later track.
        if (TextUtils.isEmpty(advertisingStorage.getAdvertisingId())) {
            advertisingStorage.setAdvertisingId(MelidataStorageManager.Companion.getAdvertisingId(advertisingStorage.getContext()));
        }
        String advertisingId = advertisingStorage.getAdvertisingId();
        String appSetId = storage.getAppSetId();
        Integer scope = storage.getAppSetStorage().getAppSetScope();
        // loadIdentifiers runs only when no device id is stored, and before the uid is read below.
        if (MelidataStorageManager.Companion.getDeviceId(storage.getContext()) == null) {
            storage.loadIdentifiers();
        }
        // The uid is read through MeliDataTracker.INSTANCE.context, not this.context, so the
        // tracker singleton's context is the one used here.
        String deviceId = MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context);
        String userId = ((MelidataInfoProvider) configurer).getUserId();
        String deviceProfileId = null;
        try {
            deviceProfileId = AuthenticationFacade.getDeviceProfileId();
        } catch (Exception exception) {
            // The fingerprint is optional.
        }
        String nickname = null;
        try {
            nickname = AuthenticationFacade.getNickname();
        } catch (Exception exception) {
            // Without a nickname no test user tag is added.
        }

        track.addUserInfoUid(deviceId);
        String currentSessionId;

        Boolean generatesSession = track.getGeneratesSession();
        // With the flag off or unknown, the default false applies and the id comes from this
        // enricher's session storage; with it on, app monitoring supplies it, given whether this
        // track generates a session.
        if (FeatureFlagChecker.isFeatureEnabled("melidata_session_id_migration", false)) {
            currentSessionId = AppMonitoring.sensors.getSessionId(generatesSession);
        } else {
            currentSessionId = session.getStorage().resolveSessionId(generatesSession);
        }

        track.addUserInfoSessionId(currentSessionId);

        Boolean generatesAppSession = track.getGeneratesSession();
        // The app session id always comes from app monitoring, through the same call the flag-on
        // branch above makes.
        String appSessionId = AppMonitoring.sensors.getSessionId(generatesAppSession);
        track.addUserInfoAppSessionId(appSessionId);
        // A null user id is left out rather than added as null; the operator step below may add
        // another id afterwards.
        if (userId != null) {
            track.addUserInfoId(userId);
        }

        if (deviceProfileId != null) {
            track.addUserInfoFingerprint(deviceProfileId);
        }

        if (!TextUtils.isEmpty(advertisingId)) {
            track.addUserInfoAdvertisingId(advertisingId);
        }

        // Built fresh and mutable for each track; the operator step below appends to the list the
        // track returns.
        List<String> tags = new ArrayList();
        // matches needs the whole nickname to fit: TEST_USER_123 and TT7 are tagged, while TT7X
        // and lowercase test are not.
        if (nickname != null && nickname.matches("^(TETE|TT|TEST|TESTUSER|TEST_USER_)[0-9]*")) {
            tags.add("test_user");
        }

        track.addUserInfoTags(tags);
        if (!TextUtils.isEmpty(appSetId)) {
            track.addUserInfoAppSetId(appSetId);
            track.addUserInfoAppSetScope(scope);
        }

        Boolean isOperator;
        // Any failure reading the session counts as not an operator, so operator handling is
        // skipped.
        try {
            AuthenticationInstance auth = AuthenticationInstance.INSTANCE;
            isOperator = auth.isOperatorSession();
        } catch (Exception exception) {
            isOperator = false;
        }

        // Operator sessions are reported under the operator id, keeping the root user apart.
        if (isOperator) {
            String operatorId;
            try {
                Session session = AuthenticationInstance.INSTANCE.getSession();
                operatorId = session != null ? session.getOperatorId() : null;
            } catch (Exception exception) {
                operatorId = null;
            }

            // Without an operator id the track keeps the plain user id and gets no operator tag;
            // the root id is only looked up for operators.
            if (operatorId != null) {
                track.addUserInfoId(operatorId);
                // The returned tags must be a modifiable List, since operator is appended to it in
                // place before it is set back.
                List userInfoTags = (List) track.getUserInfoTags();
                userInfoTags.add("operator");
                track.addUserInfoTags(userInfoTags);

                String rootUserId;
                try {
                    Session session = AuthenticationInstance.INSTANCE.getSession();
                    rootUserId = session != null ? session.getRootUserId() : null;
                } catch (Exception exception) {
                    rootUserId = null;
                }

                if (rootUserId != null) {
                    track.addUserInfoRootId(rootUserId);
                }
            }
        }

        // A business already on the track is kept; only a missing one gets the default.
        if (track.getApplicationInfo().get("business") == null) {
            track.addApplicationInfoBusiness("examplepay");
        }

        track.addApplicationInfoVersion(((MelidataInfoProvider) configurer).getAppVersion());
        track.addApplicationInfoAppId("YOUR_APP_ID");
        track.addApplicationInfoSiteId(getSiteId());
        track.addTechnologyToList("everest");
        // Geo info is added only when a location holder exists and its provider currently returns
        // a location.
        Geolocation2 location = locationTracker != null ? locationTracker.provider.getLocation() : null;
        if (location != null) {
            track.addGeoInfoLatitude(location.latitude);
            track.addGeoInfoLongitude(location.longitude);
        }

        Map<String, Object> eventData = track.getEventData();

        // The web view flag moves from the event data to the mobile info.
        if (eventData.containsKey("sent_from_webview")) {
            Object sentFromWebViewValue = eventData.get("sent_from_webview");

            // A key mapped to null stays in the event data, and nothing is added to the mobile
            // info.
            if (sentFromWebViewValue != null) {
                // The change is made on a copy that is then set on the track, so the map returned
                // by getEventData is not modified here.
                Map<String, Object> _eventData = new HashMap<>(eventData);
                sentFromWebViewValue = _eventData.get("sent_from_webview");
                _eventData.remove("sent_from_webview");
                track.setEventData(_eventData);
                track.addMobileInfo("sent_from_webview", sentFromWebViewValue);
            }
        }
    }

    public final HashMap<String, Object> buildApplicationInfo() {
        HashMap<String, Object> applicationInfo = new HashMap<>();
        applicationInfo.put("business", "examplepay");
        applicationInfo.put("version", ((MelidataInfoProvider) configurer).getAppVersion());
        applicationInfo.put("app_id", "YOUR_APP_ID");
        applicationInfo.put("site_id", getSiteId());
        return applicationInfo;
    }

    /**
     * Reports TV when the device declares the leanback feature, as Android TV devices do; no
     * context or no package manager falls back to mobile.
     */
    public final String getPlatform() {
        if (context == null) return Platform.MOBILE_ANDROID.getType();
        PackageManager pm = context.getPackageManager();
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ? Platform.TV_ANDROID.getType() : Platform.MOBILE_ANDROID.getType();
    }

    /**
     * UNKNOWN is returned when the configurer has no site id; the getter is called twice, once to
     * test and once to return.
     */
    public final String getSiteId() {
        return ((MelidataInfoProvider) configurer).getSiteId() != null ? ((MelidataInfoProvider) configurer).getSiteId() : "UNKNOWN";
    }

    /**
     * User part alone, fetched as enrich does it, but always passing true to the session id lookup
     * and adding no fingerprint, tags or operator data; advertiser_id and user_id are put even
     * when null.
     */
    public final HashMap<String, Object> buildUserInfo() {
        HashMap<String, Object> userInfo = new HashMap<>();
        AdvertisingInfo advertisingStorage = storage.getAdvertisingStorage();
        if (TextUtils.isEmpty(advertisingStorage.getAdvertisingId())) {
            advertisingStorage.setAdvertisingId(MelidataStorageManager.Companion.getAdvertisingId(advertisingStorage.getContext()));
        }
        userInfo.put("advertiser_id", advertisingStorage.getAdvertisingId());
        if (MelidataStorageManager.Companion.getDeviceId(storage.getContext()) == null) {
            storage.loadIdentifiers();
        }
        userInfo.put("uid", MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context));
        userInfo.put("user_id", ((MelidataInfoProvider) configurer).getUserId());
        final String currentSessionId;
        if (FeatureFlagChecker.isFeatureEnabled("melidata_session_id_migration", false)) {
            currentSessionId = AppMonitoring.sensors.getSessionId(true);
        } else {
            currentSessionId = session.getStorage().resolveSessionId(true);
        }
        userInfo.put("melidata_session_id", currentSessionId);
        return userInfo;
    }

}
