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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The signed-in session as the app's screens ask about it: whether a user is logged in, its
 * tokens, the user and its site.
 * <p>
 * The session is persisted in the stores of the authentication library, under the property names
 * {@link StorageMechanism} and {@link ConstantsToSaveSession} use: the "authenticationLib"
 * preferences ({@link SharedPreferencesStorage}) and, once the library has started and handed
 * them over ({@link #useLibraryStores}), its secure and plain local stores. It is read from the
 * secure local store, then the local store, then the preferences (the first valid session wins,
 * as the library's SessionStorageManager reads it), and written to the local store and the
 * preferences. So a session the library's login stored is seen here, and one stored here is seen
 * by the library, also after a restart. A session exists only once the app's login flow stores
 * one (here through {@link #saveSession(Session)} or {@link #setSession(Session)}); nothing here
 * creates one.
 */
public final class AuthSession {

    /** Stored next to the session: an identifier for the signed-in session, made at save time. */
    private static final String SESSION_ID = "session_id";

    /** The session the stored identifier belongs to (user and token), so a new login gets a new one. */
    private static final String SESSION_ID_OWNER = "session_id_owner";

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

    /** Stores read, in order; the first valid session wins. */
    private static List<IStoreRepository> readStores;

    /** Stores written. */
    private static List<IStoreRepository> writeStores;

    /** Where the values that only this class keeps (session id, last user) live. */
    private static IStoreRepository preferences;

    /** The session read from or written to the stores; null when no user is signed in. */
    private static Session session;

    private static String sessionId;

    /** A change made before the stores could be reached, written when they can. */
    private static boolean unsaved;

    private AuthSession() {
    }

    /**
     * Binds the session to the application's stores and loads the session saved there. Calling it
     * again with the stores already bound does nothing.
     */
    public static synchronized void init(final Context context) {
        if (preferences == null && context != null) {
            final Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                bindStores((Application) appContext);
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
     * Removes the current session, in memory and in the stores.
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
        final IStoreRepository repository = getPreferences();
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
        final IStoreRepository repository = getPreferences();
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

    private static void bindStores(final Application application) {
        preferences = new SharedPreferencesStorage(application);
        readStores = Collections.singletonList(preferences);
        writeStores = Collections.singletonList(preferences);
    }

    /**
     * The authentication library's local stores (secure and plain), handed over when it starts, so
     * the session is read and written where the library keeps it too.
     */
    public static synchronized void useLibraryStores(final Application application,
                                                     final IStoreRepository secureLocalStore,
                                                     final IStoreRepository localStore) {
        if (preferences == null) {
            preferences = new SharedPreferencesStorage(application);
        }
        readStores = Arrays.asList(secureLocalStore, localStore, preferences);
        writeStores = Arrays.asList(localStore, preferences);
    }

    private static synchronized IStoreRepository getPreferences() {
        if (preferences == null) {
            final Application application = currentApplication();
            if (application != null) {
                bindStores(application);
            }
        }
        return preferences;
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

    /**
     * Reads the session from the stores, so a login or logout made through the authentication
     * library is seen at once. The stores are preferences underneath, which Android keeps in
     * memory.
     */
    private static void load() {
        final IStoreRepository prefs = getPreferences();
        if (prefs == null) {
            return;
        }
        if (unsaved) {
            persist();
            return;
        }
        Session stored = null;
        for (final IStoreRepository repository : readStores) {
            final Session candidate = read(repository);
            if (candidate != null && candidate.isValid()) {
                stored = candidate;
                break;
            }
        }
        final boolean sameSession = stored != null && session != null
            && TextUtils.equals(stored.userId, session.userId)
            && TextUtils.equals(stored.accessToken, session.accessToken);
        if (!sameSession) {
            session = stored;
            sessionId = stored == null ? null : storedSessionId(prefs, stored);
        }
    }

    /** The identifier stored for this session, or a new one (stored) when it belongs to another. */
    private static String storedSessionId(final IStoreRepository prefs, final Session stored) {
        final String owner = ownerOf(stored);
        final String id = prefs.getString(SESSION_ID);
        if (id != null && owner.equals(prefs.getString(SESSION_ID_OWNER))) {
            return id;
        }
        final String newId = UUID.randomUUID().toString();
        prefs.putString(newId, SESSION_ID);
        prefs.putString(owner, SESSION_ID_OWNER);
        return newId;
    }

    private static String ownerOf(final Session current) {
        return current.userId + ":" + Integer.toHexString(String.valueOf(current.accessToken).hashCode());
    }

    private static Session read(final IStoreRepository repository) {
        try {
            return new Session(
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
        } catch (final RuntimeException e) {
            // A store that can't be read holds no session.
            return null;
        }
    }

    private static void persist() {
        final IStoreRepository prefs = getPreferences();
        if (prefs == null) {
            unsaved = true;
            return;
        }
        unsaved = false;
        final Session current = session;
        // Logging out clears every store the session may be read from.
        for (final IStoreRepository repository : current == null ? readStores : writeStores) {
            write(repository, current);
        }
        prefs.putString(current == null ? null : sessionId, SESSION_ID);
        prefs.putString(current == null ? null : ownerOf(current), SESSION_ID_OWNER);
        if (current != null) {
            // Kept after logout: the last signed-in user, for the next login.
            prefs.putString(current.nickname, ConstantsToSaveSession.FAST_TRACK_USERNAME);
            if (!TextUtils.isEmpty(current.firstName)) {
                prefs.putString(current.firstName, ConstantsToSaveSession.FAST_TRACK_FIRST_NAME);
            }
        }
    }

    private static void write(final IStoreRepository repository, final Session current) {
        try {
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
        } catch (final RuntimeException e) {
            // A store that can't be written is skipped; the others still hold the session.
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
