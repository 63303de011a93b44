package com.mercadopago.payment.flow.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The payment flow's stored settings and per-payment state, in one private preferences file.
 * A null value removes its key, so the getters then answer their defaults again.
 */
public final class FlowPreferences {

    private static final String FILE = "payment_flow_preferences";

    private static final String DEVICE_PROFILE_ID = "DEVICE_PROFILE_ID";
    private static final String CLEAN_NAME_PENDING = "CLEAN_NAME_PENDING";
    private static final String DEVICE_NAME = "DEVICE_NAME";
    private static final String DEVICE_TYPE = "DEVICE_TYPE";
    private static final String READER_NAME = "READER_NAME";
    private static final String BLUETOOTH_ADDRESS = "BLUETOOTH_ADDRESS";
    private static final String LAST_DEVICE = "LAST_DEVICE";
    private static final String UPDATED_SERIAL = "UPDATED_SERIAL";
    private static final String AMOUNT = "AMOUNT";
    private static final String CART_AMOUNT = "CART_AMOUNT";
    private static final String CONCEPT = "CONCEPT";
    private static final String SUMMARY_TITLE = "SUMMARY_TITLE";
    private static final String REFERENCE = "REFERENCE";
    private static final String CACHED_ID = "CACHED_ID";
    private static final String PAYMENT_ATTEMPT_ID = "PAYMENT_ATTEMPT_ID";
    private static final String PAYMENT_METHOD = "PAYMENT_METHOD";
    private static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    private static final String PAYMENT_MODE = "PAYMENT_MODE";
    private static final String PAYMENT_CHANNEL = "PAYMENT_CHANNEL";
    private static final String PAYMENT_ORIGIN = "PAYMENT_ORIGIN";
    private static final String FLOW_ORIGIN = "FLOW_ORIGIN";
    private static final String FLOW_TYPE = "FLOW_TYPE";
    private static final String FLOW_MODE = "FLOW_MODE";
    private static final String MEANS_OF_PAYMENT = "MEANS_OF_PAYMENT";
    private static final String SELECTED_PRODUCT = "SELECTED_PRODUCT";
    private static final String LAST_SCREEN = "LAST_SCREEN";
    private static final String SCREEN_FLAG = "SCREEN_FLAG";
    private static final String INTEGRATED_MODE = "INTEGRATED_MODE";
    private static final String INTEGRATION_TOKEN = "INTEGRATION_TOKEN";
    private static final String TEST_MODE = "TEST_MODE";
    private static final String TEST_PAYMENT_ENABLED = "TEST_PAYMENT_ENABLED";
    private static final String TEST_PAYMENT_MODE = "TEST_PAYMENT_MODE";
    private static final String FLOW_ENABLED = "FLOW_ENABLED";
    private static final String CATALOG_DISABLED = "CATALOG_DISABLED";
    private static final String FROM_MENU = "FROM_MENU";
    private static final String ONBOARDING_COMPLETE = "ONBOARDING_COMPLETE";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String INTEREST_PAYER = "INTEREST_PAYER";
    private static final String ORIENTATION = "ORIENTATION";
    private static final String PERMISSION_BLOCKED = "PERMISSION_BLOCKED_";
    private static final String PERMISSION_DENIED = "PERMISSION_PERMANENTLY_DENIED_";

    private FlowPreferences() {
    }

    private static SharedPreferences prefs(final Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void putString(final Context context, final String key, final String value) {
        final SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    private static void putLong(final Context context, final String key, final Long value) {
        final SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, value);
        }
        editor.apply();
    }

    /** Doubles are kept by their raw bits, so no precision is lost. */
    private static void putDouble(final Context context, final String key, final Double value) {
        putLong(context, key, value == null ? null : Double.doubleToRawLongBits(value));
    }

    private static void remove(final Context context, final String... keys) {
        final SharedPreferences.Editor editor = prefs(context).edit();
        for (final String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    // Generic access

    public static String getString(final Context context, final String key) {
        return prefs(context).getString(key, null);
    }

    /** Same stored value as {@link #getString}. */
    public static String getPreference(final Context context, final String key) {
        return getString(context, key);
    }

    public static void putBoolean(final Context context, final String key, final boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Whether the first-time screen stored under key (set with putBoolean) was seen. */
    public static boolean hasSeenFtu(final Context context, final String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** A setting the integration allows to edit; null when none was stored. */
    public static String getEditableSetting(final Context context, final String key) {
        return getString(context, key);
    }

    // Device

    public static void setDeviceProfileId(final Context context, final String deviceProfileId) {
        putString(context, DEVICE_PROFILE_ID, deviceProfileId);
    }

    public static void setCleanNamePending(final Context context, final boolean pending) {
        putBoolean(context, CLEAN_NAME_PENDING, pending);
    }

    public static String getDeviceName(final Context context) {
        return getString(context, DEVICE_NAME);
    }

    public static void setDeviceName(final Context context, final String deviceName) {
        putString(context, DEVICE_NAME, deviceName);
    }

    public static String getDeviceType(final Context context) {
        return getString(context, DEVICE_TYPE);
    }

    public static String getReaderName(final Context context) {
        return getString(context, READER_NAME);
    }

    public static void saveBluetoothAddress(final Context context, final String address) {
        putString(context, BLUETOOTH_ADDRESS, address);
    }

    public static void saveLastDevice(final Context context, final String address) {
        putString(context, LAST_DEVICE, address);
    }

    /**
     * Forgets the stored card reader (address, last device, name, type and reader name); the
     * given device is the one the caller was told to drop.
     */
    public static void clearDevice(final Context context, final String device) {
        remove(context, BLUETOOTH_ADDRESS, LAST_DEVICE, DEVICE_NAME, DEVICE_TYPE, READER_NAME);
    }

    public static void saveUpdatedSerial(final Context context, final String serial) {
        putString(context, UPDATED_SERIAL, serial);
    }

    // Payment state

    public static void saveAmount(final Context context, final Double amount) {
        putDouble(context, AMOUNT, amount);
    }

    /** Stores the given amount in place of the current one (null removes it). */
    public static void clearAmount(final Context context, final Double amount) {
        saveAmount(context, amount);
    }

    public static void setCartAmount(final Context context, final Double amount) {
        putDouble(context, CART_AMOUNT, amount);
    }

    public static void saveConcept(final Context context, final String concept) {
        putString(context, CONCEPT, concept);
    }

    public static void setConcept(final Context context, final String concept) {
        saveConcept(context, concept);
    }

    public static String getConcept(final Context context, final String defaultConcept) {
        return prefs(context).getString(CONCEPT, defaultConcept);
    }

    public static String getSummaryTitle(final Context context, final String defaultTitle) {
        return prefs(context).getString(SUMMARY_TITLE, defaultTitle);
    }

    public static void saveReference(final Context context, final String reference) {
        putString(context, REFERENCE, reference);
    }

    public static void saveCachedId(final Context context, final Long id) {
        putLong(context, CACHED_ID, id);
    }

    public static void savePaymentAttemptId(final Context context, final Long paymentAttemptId) {
        putLong(context, PAYMENT_ATTEMPT_ID, paymentAttemptId);
    }

    public static Long getPaymentAttemptId(final Context context) {
        final SharedPreferences preferences = prefs(context);
        return preferences.contains(PAYMENT_ATTEMPT_ID) ? preferences.getLong(PAYMENT_ATTEMPT_ID, 0L) : null;
    }

    public static void savePaymentMethod(final Context context, final String method) {
        putString(context, PAYMENT_METHOD, method);
    }

    public static void setPaymentType(final Context context, final String paymentType) {
        putString(context, PAYMENT_TYPE, paymentType);
    }

    public static void setPaymentMode(final Context context, final String paymentMode) {
        putString(context, PAYMENT_MODE, paymentMode);
    }

    /** The payment mode; "" when none was stored (callers switch on it). */
    public static String getPaymentMode(final Context context) {
        return prefs(context).getString(PAYMENT_MODE, "");
    }

    public static void setPaymentChannel(final Context context, final String paymentChannel) {
        putString(context, PAYMENT_CHANNEL, paymentChannel);
    }

    /** The payment channel; "" when none was stored (callers compare it with equals). */
    public static String getPaymentChannel(final Context context) {
        return prefs(context).getString(PAYMENT_CHANNEL, "");
    }

    /** Stores the given origin in place of the current one (null removes it). */
    public static void clearPaymentOrigin(final Context context, final String origin) {
        putString(context, PAYMENT_ORIGIN, origin);
    }

    public static void saveFlowOrigin(final Context context, final String origin) {
        putString(context, FLOW_ORIGIN, origin);
    }

    public static void saveFlowType(final Context context, final String flowType) {
        putString(context, FLOW_TYPE, flowType);
    }

    public static void setFlowType(final Context context, final String flowType) {
        saveFlowType(context, flowType);
    }

    public static String getFlowType(final Context context) {
        return getString(context, FLOW_TYPE);
    }

    /** The flow mode; "" when none was stored (callers compare it with equals). */
    public static String getFlowMode(final Context context) {
        return prefs(context).getString(FLOW_MODE, "");
    }

    /** The means of payment; "" when none was stored (callers compare it with equals). */
    public static String getMeansOfPayment(final Context context) {
        return prefs(context).getString(MEANS_OF_PAYMENT, "");
    }

    public static void setSelectedProduct(final Context context, final String product) {
        putString(context, SELECTED_PRODUCT, product);
    }

    /** The amount, concept, reference, payment attempt, method, type and origin of the payment. */
    public static void clearPaymentData(final Context context) {
        remove(context, AMOUNT, CART_AMOUNT, CONCEPT, REFERENCE, PAYMENT_ATTEMPT_ID, PAYMENT_METHOD,
            PAYMENT_TYPE, PAYMENT_ORIGIN);
    }

    /** What a payment brought from outside: its method, origin, reference and cached id. */
    public static void clearPaymentExtras(final Context context) {
        remove(context, PAYMENT_METHOD, PAYMENT_ORIGIN, FLOW_ORIGIN, REFERENCE, CACHED_ID);
    }

    /** Ends the payment in progress: its data, extras and test-payment mode. */
    public static void resetPaymentState(final Context context) {
        clearPaymentData(context);
        clearPaymentExtras(context);
        clearTestPayment(context);
    }

    // Screens and modes

    public static void setLastScreen(final Context context, final String screen) {
        putString(context, LAST_SCREEN, screen);
    }

    public static String getLastScreen(final Context context) {
        return getString(context, LAST_SCREEN);
    }

    public static void setScreenFlag(final Context context, final boolean flag) {
        putBoolean(context, SCREEN_FLAG, flag);
    }

    public static void setIntegratedMode(final Context context, final boolean integrated) {
        putBoolean(context, INTEGRATED_MODE, integrated);
    }

    public static boolean isIntegratedMode(final Context context) {
        return prefs(context).getBoolean(INTEGRATED_MODE, false);
    }

    public static String getIntegrationToken(final Context context) {
        return getString(context, INTEGRATION_TOKEN);
    }

    public static void setTestMode(final Context context, final boolean testMode) {
        putBoolean(context, TEST_MODE, testMode);
    }

    public static boolean isTestMode(final Context context) {
        return prefs(context).getBoolean(TEST_MODE, false);
    }

    public static void setTestPaymentEnabled(final Context context, final boolean enabled) {
        putBoolean(context, TEST_PAYMENT_ENABLED, enabled);
    }

    public static boolean isTestPaymentEnabled(final Context context) {
        return prefs(context).getBoolean(TEST_PAYMENT_ENABLED, false);
    }

    public static void setTestPaymentMode(final Context context, final boolean active) {
        putBoolean(context, TEST_PAYMENT_MODE, active);
    }

    /** A test payment is running: test payments are enabled and the test-payment mode is on. */
    public static boolean isTestPaymentActive(final Context context) {
        final SharedPreferences preferences = prefs(context);
        return preferences.getBoolean(TEST_PAYMENT_ENABLED, false)
            && preferences.getBoolean(TEST_PAYMENT_MODE, false);
    }

    public static void clearTestPayment(final Context context) {
        remove(context, TEST_PAYMENT_ENABLED, TEST_PAYMENT_MODE);
    }

    public static boolean isFlowEnabled(final Context context) {
        return prefs(context).getBoolean(FLOW_ENABLED, false);
    }

    public static boolean isCatalogDisabled(final Context context) {
        return prefs(context).getBoolean(CATALOG_DISABLED, false);
    }

    public static boolean isFromMenu(final Context context) {
        return prefs(context).getBoolean(FROM_MENU, false);
    }

    public static boolean isOnboardingComplete(final Context context) {
        return prefs(context).getBoolean(ONBOARDING_COMPLETE, false);
    }

    public static String getUserType(final Context context) {
        return getString(context, USER_TYPE);
    }

    public static String getInterestPayer(final Context context) {
        return getString(context, INTEREST_PAYER);
    }

    /** The screen orientation the flow was started with (ActivityInfo constant, unspecified by default). */
    public static int getOrientation(final Context context) {
        return prefs(context).getInt(ORIENTATION, -1);
    }

    // Permissions

    public static void setPermissionBlocked(final Context context, final String permission, final boolean blocked) {
        putBoolean(context, PERMISSION_BLOCKED + permission, blocked);
    }

    public static boolean isPermissionBlocked(final Context context, final String permission) {
        return prefs(context).getBoolean(PERMISSION_BLOCKED + permission, false);
    }

    public static void setPermissionPermanentlyDenied(final Context context, final String permission, final boolean denied) {
        putBoolean(context, PERMISSION_DENIED + permission, denied);
    }

    public static boolean isPermissionPermanentlyDenied(final Context context, final String permission) {
        return prefs(context).getBoolean(PERMISSION_DENIED + permission, false);
    }
}
