package com.quanerex.android.authentication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.authentication.localstorage.ConstantsToSaveSession;
import com.quanerex.android.authentication.localstorage.repository.IStoreRepository;
import com.quanerex.android.authentication.localstorage.repository.SharedPreferencesStorage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The signed-in session as the app's screens ask about it: whether a user is logged in, its
 * tokens, the user and its site.
 * <p>
 * The session is kept in memory and persisted in the authentication library's store (the
 * "authenticationLib" preferences, {@link SharedPreferencesStorage}) under the same property names
 * {@link StorageMechanism} and {@link ConstantsToSaveSession} use, so a stored session is read back
 * after a restart. A session exists only once the app's login flow stores one through
 * {@link #saveSession(Session)} or {@link #setSession(Session)}; nothing here creates one.
 */
public final class AuthSession {

    /** Stored next to the session: an identifier for the signed-in session, made at save time. */
    private static final String SESSION_ID = "session_id";

    private static final Map<String, String> CURRENCY_BY_SITE = new HashMap<>();

    static {
        CURRENCY_BY_SITE.put("MLA", "ARS");
        CURRENCY_BY_SITE.put("MLB", "BRL");
        CURRENCY_BY_SITE.put("MLM", "MXN");
        CURRENCY_BY_SITE.put("MLC", "CLP");
        CURRENCY_BY_SITE.put("MCO", "COP");
        CURRENCY_BY_SITE.put("MLU", "UYU");
        CURRENCY_BY_SITE.put("MPE", "PEN");
        CURRENCY_BY_SITE.put("MLV", "VES");
        CURRENCY_BY_SITE.put("MEC", "USD");
    }

    private static final AuthSession INSTANCE = new AuthSession();

    private static IStoreRepository store;

    /** The session read from or written to the store; null when no user is signed in. */
    private static Session session;

    private static String sessionId;

    private static boolean loaded;

    private AuthSession() {
    }

    /**
     * Binds the session to the application's store and loads the session saved there. Calling it
     * again with the store already bound does nothing.
     */
    public static synchronized void init(final Context context) {
        if (store == null && context != null) {
            final Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                store = new SharedPreferencesStorage((Application) appContext);
                loaded = false;
            }
        }
        load();
    }

    public static AuthSession getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ session

    /**
     * The current session, or null when no valid session is stored.
     */
    public static synchronized Session getSession() {
        load();
        return session != null && session.isValid() ? session : null;
    }

    public static Session getCurrent() {
        return getSession();
    }

    public static Session getUser() {
        return getSession();
    }

    public static Session getCurrentUser() {
        return getSession();
    }

    /**
     * Stores the session given by the login flow and makes it the current one. The user id,
     * nickname, site and access token are required, as the authentication library requires them.
     */
    public static synchronized void saveSession(final Session newSession) {
        if (newSession == null) {
            throw new IllegalArgumentException("'newSession' argument cannot be null");
        }
        requireNotEmpty(newSession.userId, "userId");
        requireNotEmpty(newSession.nickname, "nickname");
        requireNotEmpty(newSession.siteId, "siteId");
        requireNotEmpty(newSession.accessToken, "accessToken");
        if (TextUtils.isEmpty(newSession.deviceProfileId)) {
            newSession.deviceProfileId = "invalid_device_profile_id";
        }
        load();
        final boolean sameUser = session != null && TextUtils.equals(session.userId, newSession.userId);
        session = newSession;
        if (!sameUser || sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        persist();
    }

    public static void setSession(final Session newSession) {
        saveSession(newSession);
    }

    /**
     * Removes the current session, in memory and in the store.
     */
    public static synchronized void clearSession() {
        load();
        session = null;
        sessionId = null;
        persist();
    }

    public static void logout() {
        clearSession();
    }

    /**
     * Logs out and also forgets the last signed-in user kept for the next login.
     */
    public static synchronized void logoutAndDeleteData() {
        clearSession();
        final IStoreRepository repository = getStore();
        if (repository != null) {
            repository.putString(null, ConstantsToSaveSession.FAST_TRACK_USERNAME);
            repository.putString(null, ConstantsToSaveSession.FAST_TRACK_FIRST_NAME);
        }
    }

    // ------------------------------------------------------------------ state

    public static boolean isLoggedIn() {
        return getSession() != null;
    }

    public static boolean isLogged() {
        return isLoggedIn();
    }

    public static boolean isUserLogged() {
        return isLoggedIn();
    }

    public static boolean isAuthenticated() {
        return isLoggedIn();
    }

    /**
     * True when a user signed in on this device before and no one is signed in now, so the login
     * screen is the place to go back to rather than registration.
     */
    public static boolean shouldShowLogin() {
        if (isLoggedIn()) {
            return false;
        }
        final IStoreRepository repository = getStore();
        return repository != null
            && !TextUtils.isEmpty(repository.getString(ConstantsToSaveSession.FAST_TRACK_USERNAME));
    }

    // ------------------------------------------------------------------ values

    public static String getAccessToken() {
        final Session current = getSession();
        return current == null ? null : current.getAccessToken();
    }

    public static String getAuthToken() {
        return getAccessToken();
    }

    public static String getUserId() {
        final Session current = getSession();
        return current == null ? null : current.getUserId();
    }

    public static String getSessionUserId() {
        return getUserId();
    }

    public static String getSiteId() {
        final Session current = getSession();
        return current == null ? null : current.getSiteId();
    }

    public static String getSite() {
        return getSiteId();
    }

    public static String getCountry() {
        return getSiteId();
    }

    public static String getCountryCode() {
        return getSiteId();
    }

    /**
     * The currency of the session's site (ISO code), or null with no session or an unknown site.
     */
    public static String getCurrencyId() {
        final String siteId = getSiteId();
        return siteId == null ? null : CURRENCY_BY_SITE.get(siteId);
    }

    public static String getCurrency() {
        return getCurrencyId();
    }

    public static String getEmail() {
        final Session current = getSession();
        return current == null ? null : current.getEmail();
    }

    public static String getUserEmail() {
        return getEmail();
    }

    /**
     * The name to greet the user by: the first name, or the nickname when there is none.
     */
    public static String getUserName() {
        final Session current = getSession();
        if (current == null) {
            return null;
        }
        return TextUtils.isEmpty(current.getFirstName()) ? current.getNickname() : current.getFirstName();
    }

    public static String getDeviceProfileId() {
        final Session current = getSession();
        return current == null ? null : current.getDeviceProfileId();
    }

    /**
     * The device id that the device source of the authentication library gives.
     */
    public static String getDeviceId() {
        return DeviceProvider.getInstance().getDeviceId();
    }

    /**
     * An identifier of the signed-in session, made when the session was stored and kept until
     * logout; null with no session.
     */
    public static synchronized String getSessionId() {
        return getSession() == null ? null : sessionId;
    }

    // ------------------------------------------------------------------ services

    /**
     * Asks the authentication library for an application (client) token; the answer comes to the
     * callback.
     */
    public static void requestApplicationToken(final ApplicationTokenCallback callback) {
        ApplicationTokenManager.getInstance().requestApplicationToken(callback);
    }

    /**
     * Single sign-on asks the other installed apps of the family for their session. That exchange
     * is not available here, so the callback is told that no session could be had.
     */
    public static void startSso(final Activity activity, final AuthenticationCallback callback) {
        if (callback != null) {
            callback.failure(AuthenticationError.SINGLE_SIGN_ON_ERROR);
        }
    }

    // ------------------------------------------------------------------ storage

    private static void requireNotEmpty(final String value, final String name) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("'" + name + "' argument cannot be null or empty");
        }
    }

    private static synchronized IStoreRepository getStore() {
        if (store == null) {
            final Application application = currentApplication();
            if (application != null) {
                store = new SharedPreferencesStorage(application);
            }
        }
        return store;
    }

    /**
     * The running application, for reads made before {@link #init(Context)}: the static getters
     * are called without a context.
     */
    private static Application currentApplication() {
        try {
            final Object application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
            return application instanceof Application ? (Application) application : null;
        } catch (final Exception e) {
            return null;
        }
    }

    private static void load() {
        if (loaded) {
            return;
        }
        final IStoreRepository repository = getStore();
        if (repository == null) {
            return;
        }
        loaded = true;
        final Session stored = new Session(
            repository.getString(ConstantsToSaveSession.USER_ID),
            repository.getString(ConstantsToSaveSession.NICKNAME),
            repository.getString(ConstantsToSaveSession.SITE_ID),
            repository.getString(ConstantsToSaveSession.DEVICE_ID),
            repository.getString(ConstantsToSaveSession.ACCESS_TOKEN),
            repository.getString(ConstantsToSaveSession.FIRST_NAME),
            repository.getString(ConstantsToSaveSession.LAST_NAME),
            repository.getString(ConstantsToSaveSession.EMAIL),
            repository.getSetString(ConstantsToSaveSession.SCOPES),
            readEnvelopes(repository.getString(ConstantsToSaveSession.ACCESS_TOKEN_ENVELOPES)),
            repository.getString(ConstantsToSaveSession.OPERATOR_ID),
            repository.getString(ConstantsToSaveSession.ROOT_USER_ID));
        // A session set in memory before the store could be reached stays the current one.
        if (session == null && stored.isValid()) {
            session = stored;
            sessionId = repository.getString(SESSION_ID);
        } else if (session != null) {
            persist();
        }
    }

    private static void persist() {
        final IStoreRepository repository = getStore();
        if (repository == null) {
            return;
        }
        final Session current = session;
        repository.putString(current == null ? null : current.accessToken, ConstantsToSaveSession.ACCESS_TOKEN);
        repository.putString(current == null ? null : current.deviceProfileId, ConstantsToSaveSession.DEVICE_ID);
        repository.putString(current == null ? null : current.userId, ConstantsToSaveSession.USER_ID);
        repository.putString(current == null ? null : current.siteId, ConstantsToSaveSession.SITE_ID);
        repository.putString(current == null ? null : current.nickname, ConstantsToSaveSession.NICKNAME);
        repository.putString(current == null ? null : current.firstName, ConstantsToSaveSession.FIRST_NAME);
        repository.putString(current == null ? null : current.lastName, ConstantsToSaveSession.LAST_NAME);
        repository.putString(current == null ? null : current.email, ConstantsToSaveSession.EMAIL);
        repository.putString(current == null ? null : current.operatorId, ConstantsToSaveSession.OPERATOR_ID);
        repository.putString(current == null ? null : current.rootUserId, ConstantsToSaveSession.ROOT_USER_ID);
        repository.putSetString(current == null ? null : current.scopes, ConstantsToSaveSession.SCOPES);
        repository.putString(current == null || current.accessTokenEnvelopes == null
            ? null : new Gson().toJson(current.accessTokenEnvelopes), ConstantsToSaveSession.ACCESS_TOKEN_ENVELOPES);
        repository.putString(current == null ? null : sessionId, SESSION_ID);
        if (current != null) {
            // Kept after logout: the last signed-in user, for the next login.
            repository.putString(current.nickname, ConstantsToSaveSession.FAST_TRACK_USERNAME);
            if (!TextUtils.isEmpty(current.firstName)) {
                repository.putString(current.firstName, ConstantsToSaveSession.FAST_TRACK_FIRST_NAME);
            }
        }
    }

    private static List<AccessTokenEnvelope> readEnvelopes(final String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            final Type type = new TypeToken<List<AccessTokenEnvelope>>() { }.getType();
            return new Gson().fromJson(json, type);
        } catch (final RuntimeException e) {
            return null;
        }
    }
}
