package com.quanerex.android.security.security_preferences;

import android.app.Application;
import android.content.Context;

/**
 * Process-wide security preferences: the per-user key store shared by the screen lock classes and
 * the flags the app's screens raise while a flow runs.
 *
 * <p>{@link #store} reads and writes the same preferences file as {@link FingerprintPreferences}, so
 * a value written through either one is seen by the other.
 */
public class SecurityPreferences {

    /**
     * Per-user key store. Null until {@link #init(Application)} runs.
     */
    public static Store store;

    /**
     * Set by screens that must not be covered by the screen lock while they are shown (for example
     * an assistant web view), and cleared when they finish.
     */
    public static volatile boolean isScreenLockIgnored;

    /**
     * True while a screen that keeps the app in the foreground on its own is running.
     */
    public static volatile boolean inForeground;

    /**
     * Set once an external flow that opened the app has completed.
     */
    public static volatile boolean isFlowComplete;

    private static SecurityPreferences instance;

    private volatile boolean launching;

    private volatile boolean pinRequested;

    public SecurityPreferences() {
    }

    /**
     * Creates the key store and the shared instance. Later calls replace the store with one bound to
     * the given application.
     */
    public static synchronized void init(final Application application) {
        store = new Store(application);
        if (instance == null) {
            instance = new SecurityPreferences();
        }
    }

    /**
     * The shared instance; created on first use when {@link #init(Application)} has not run yet.
     */
    public static synchronized SecurityPreferences getInstance() {
        if (instance == null) {
            instance = new SecurityPreferences();
        }
        return instance;
    }

    /**
     * True while a launcher screen (splash, short url) is starting the app.
     */
    public boolean isLaunching() {
        return launching;
    }

    public void setLaunching(final boolean launching) {
        this.launching = launching;
    }

    /**
     * True when the pin must be asked for the next time the app is opened.
     */
    public boolean isPinRequested() {
        return pinRequested;
    }

    public void setPinRequested(final boolean pinRequested) {
        this.pinRequested = pinRequested;
    }

    /**
     * Security counts as enabled when the current user enrolled the app in the screen lock.
     */
    public boolean isSecurityEnabled() {
        return ScreenLockManager.isEnrolledApp();
    }

    /**
     * The per-user key store. Each accessor fills {0} of the key pattern with the user id.
     */
    public static final class Store extends PreferencesStore {

        /**
         * Same file as {@link FingerprintPreferences}: "mercadopago_fingerprint_security_settings".
         */
        public Store(final Context context) {
            super(context, "_fingerprint_security_settings");
        }

        public boolean contains(final String format, final String userId) {
            return containsKey(format, userId);
        }

        /**
         * A missing key reads as false.
         */
        public boolean getBoolean(final String format, final String userId) {
            return getBooleanValue(format, userId);
        }

        /**
         * A missing key reads as 0.
         */
        public long getLong(final String format, final String userId) {
            return getLongValue(format, userId);
        }

        public void putBoolean(final String format, final String userId, final boolean value) {
            putBooleanValue(format, userId, value);
        }

        /**
         * The value comes first, like {@link PreferencesStore#putLongValue}.
         */
        public void putLong(final long value, final String format, final String userId) {
            putLongValue(value, format, userId);
        }

        public void putValue(final String format, final String userId, final String value) {
            putStringValue(format, userId, value);
        }
    }
}
