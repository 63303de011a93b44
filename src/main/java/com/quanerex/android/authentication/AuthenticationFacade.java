/*
 * Static pass-throughs that forward each call to the AuthenticationManager singleton, with a few
 * exceptions. Trusted users come from TrustedDeviceInstance, application tokens come from
 * ApplicationTokenManager, and several profile getters read fields off the current Session
 * themselves. No state is held here, and the manager is fetched afresh on every call, so results
 * follow whatever session and callback it holds at that moment. Getters based on the session
 * return null when getSession() yields null. The note on getSession warns this may happen while
 * the session is still loading at startup. The logout variants differ only in the LogoutMode and
 * origin they pass.
 */
package com.quanerex.android.authentication;

import android.app.Activity;
import android.content.Context;

import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance;
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback;
import com.quanerex.android.authentication.logout.domain.model.LogoutMode;
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

/**
 * DON'T INCLUDE ANY NEW METHOD IN THIS CLASS.
 * This class is kept for backward compatibility.
 */
@SuppressWarnings({"PMD.UselessOverridingMethod", "PMD.UnnecessaryFullyQualifiedName"})
public final class AuthenticationFacade {

    // Private, so the class is used only through its static methods.
    private AuthenticationFacade() {
    }

    // Looked up on each call rather than cached, so every forwarder reaches whatever instance
    // getInstance() returns at that moment.
    private static AuthenticationManager getAuthenticationManager() {
        return AuthenticationManager.getInstance();
    }

    // Hands the activity and callback to the manager unchanged. No argument checks are made here,
    // so any rules on null belong to the manager.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.askForSingleSignOnSession(Activity activity, AuthenticationCallback callback) instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void askForSingleSignOnSession(final Activity activity, final AuthenticationCallback authenticationCallback) {
        getAuthenticationManager().askForSingleSignOnSession(activity, authenticationCallback);
    }

    // Passes the callback straight through with no null check. cleanAuthenticationCallback below
    // takes no arguments and also goes to the manager.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.attachAuthenticationCallback(AuthenticationCallback callback) instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void attachAuthenticationCallback(final AuthenticationCallback authenticationCallback) {
        getAuthenticationManager().attachAuthenticationCallback(authenticationCallback);
    }

    // Answered wholly by the manager, not by reading the Session here.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.canBeIdentified() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static boolean canBeIdentified() {
        return getAuthenticationManager().canBeIdentified();
    }

    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.cleanAuthenticationCallback() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void cleanAuthenticationCallback() {
        getAuthenticationManager().cleanAuthenticationCallback();
    }

    // The three createSession overloads carry only the Kotlin deprecation annotation, so Java
    // callers get no @Deprecated warning. Each hands its arguments to the manager overload of the
    // same shape.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes. This will be deleted in future releases."
    )
    public static void createSession(final String email, final String password, final AuthenticationCallback callback) {
        getAuthenticationManager().createSession(email, password, callback);
    }

    // Same as the email and password form, but it also forwards a trackId.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases."
    )
    public static void createSession(final String email, final String password, final String trackId, final AuthenticationCallback callback) {
        getAuthenticationManager().createSession(email, password, trackId, callback);
    }

    // Forwards only a trackId and the callback, with no credentials.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases."
    )
    public static void createSession(final String trackId, final AuthenticationCallback authenticationCallback) {
        getAuthenticationManager().createSession(trackId, authenticationCallback);
    }


    // Reads the token off the current session. It returns null instead of throwing when
    // getSession() yields null, for example before a session has loaded at startup.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getAccessToken() or AuthenticationInstance.getAccessTokenAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getAccessToken() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getAccessToken();
    }

    // Delegated to the manager rather than read from the Session, unlike getUserId below.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getCurrentUserId() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getCurrentUserId() {
        return getAuthenticationManager().getCurrentUserId();
    }

    // The only public method here with no deprecation annotation. It returns null when there is no
    // session.
    public static String getDeviceProfileId() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getDeviceProfileId();
    }

    // Same null-safe pattern: it fetches the session once into a local and returns null if it is
    // absent.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getEmail() or AuthenticationInstance.getEmailAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getEmail() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getEmail();
    }

    // getFastTrackFirstName and getFastTrackUsername come from the manager, not from the Session
    // fields used by getFirstName.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getFastTrackFirstName() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getFastTrackFirstName() {
        return getAuthenticationManager().getFastTrackFirstName();
    }

    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getFastTrackUsername() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getFastTrackUsername() {
        return getAuthenticationManager().getFastTrackUsername();
    }

    // getFirstName, getLastName and getNickname read the session directly and carry only the
    // Kotlin deprecation annotation.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases. This user information must be get by API Vault"
    )
    public static String getFirstName() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getFirstName();
    }

    // Returns null without a session, like getFirstName.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases. This user information must be get by API Vault"
    )
    public static String getLastName() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getLastName();
    }

    // Returns null without a session, like getFirstName.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases. This user information must be get by API Vault"
    )
    public static String getNickname() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getNickname();
    }

    // The map is returned exactly as the manager gives it. Whether it is empty or null without a
    // session is decided there.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getScopedSessionHeaders() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static Map<String, String> getScopedSessionHeaders() {
        return getAuthenticationManager().getScopedSessionHeaders();
    }

    // Returns null without a session.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getScopes() or AuthenticationInstance.getScopesAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static Set<String> getScopes() {
        // Calls getSession() twice, once to test for null and once to read the scopes, instead of
        // keeping one local as the other getters do.
        return getSession() == null ? null : getSession().getScopes();
    }

    // The accessor that every session-based getter here builds on. Per its own note it may return
    // null during startup loading, so the async form is advised where a session is required.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getSession() or AuthenticationInstance.getSessionAsync() instead. " +
                    "Warning: This method may return null while session is being loaded during application startup. " +
                    "If session is critical for your application, it is strongly recommended to use the asynchronous method AuthenticationInstance.getSessionAsync()."
    )
    public static Session getSession() {
        return getAuthenticationManager().getSession();
    }

    // Compare getScopedSessionHeaders above: both return the manager's map as is.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getSessionHeaders() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static Map<String, String> getSessionHeaders() {
        return getAuthenticationManager().getSessionHeaders();
    }

    // Returns null without a session.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getSiteId() or AuthenticationInstance.getSiteIdAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getSiteId() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getSiteId();
    }

    // Served by TrustedDeviceInstance rather than AuthenticationManager.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getTrustedUsersList() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static List<String> getTrustedUsersList() {
        return TrustedDeviceInstance.INSTANCE.getTrustedList();
    }

    // Returns null without a session, the same as getAccessToken.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.getUserId() or AuthenticationInstance.getUserIdAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static String getUserId() {
        final Session userSession = getSession();
        return userSession == null ? null : userSession.getUserId();
    }

    // Passes null to removeSession. What a null argument means is left to the manager.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.handleMercadoPagoLoginError() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void handleMercadoPagoLoginError() {
        getAuthenticationManager().removeSession(null);
    }

    // Same manager logout call as logout(String origin) below, but with LogoutMode.HARD.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.hardLogout(String origin) instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void hardLogout(final String origin) {
        getAuthenticationManager().logout(LogoutMode.HARD, origin);
    }

    // This and the boolean checks that follow return a primitive straight from the manager. There
    // is no null case here, unlike the String getters.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.isAdminSession() or AuthenticationInstance.isAdminSessionAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static boolean isAdminSession() {
        return getAuthenticationManager().isAdminSession();
    }

    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.isOperatorSession() or AuthenticationInstance.isOperatorSessionAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static boolean isOperatorSession() {
        return getAuthenticationManager().isOperatorSession();
    }

    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.isUserEnrolled() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static boolean isUserEnrolled() {
        return getAuthenticationManager().isUserEnrolled();
    }

    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.isUserLogged() or AuthenticationInstance.isUserLoggedAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static boolean isUserLogged() {
        return getAuthenticationManager().isUserLogged();
    }

    // Soft logout with the fixed origin "default". Its note points callers to logout(String
    // origin).
    @kotlin.Deprecated(
            message = "Se recomienda migrar a logout(String origin), se mantiene por retrocompatibilidad"
    )
    public static void logout() {
        getAuthenticationManager().logout(LogoutMode.SOFT, "default");
    }

    // Caller-supplied origin with LogoutMode.SOFT. The hard variant above differs only in the
    // mode.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.logout(String origin) instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void logout(final String origin) {
        getAuthenticationManager().logout(LogoutMode.SOFT, origin);
    }

    // Equivalent to the four-argument overload called with a null Response.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.logoutAsync() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void logoutAsync(final Request request, final LogoutCallback callback, final Context context) {
        getAuthenticationManager().logoutAsync(request, callback, context, null);
    }

    // Passes the response through. A null response is what the three-argument form always sends.
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.logoutAsync() instead"
    )
    @SuppressWarnings("PMD")
    public static void logoutAsync(final Request request, final LogoutCallback callback, final Context context, final Response response) {
        getAuthenticationManager().logoutAsync(request, callback, context, response);
    }

    // Goes to ApplicationTokenManager, not AuthenticationManager. That manager throws
    // IllegalStateException if init was not called or the callback is null, and it delivers the
    // result on its single background thread.
    @kotlin.Deprecated(
            message = "Use ApplicationTokenManager.requestApplicationToken(ApplicationTokenCallback callback) instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void requestApplicationToken(final ApplicationTokenCallback applicationTokenCallback) {
        ApplicationTokenManager.getInstance().requestApplicationToken(applicationTokenCallback);
    }

    // Takes a ready Session and carries only the Kotlin annotation. The builder overload below is
    // the other way in.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes."
    )
    public static void saveLoginSession(final Session session) {
        getAuthenticationManager().saveLoginSession(session);
    }

    // Hands the builder to the manager, which builds the session from it.
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.saveLoginSession() instead"
    )
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    public static void saveLoginSession(final AuthStandardSessionBuilder sessionBuilder) {
        getAuthenticationManager().saveLoginSession(sessionBuilder);
    }

    // Forwards to the manager's saveSession, a separate entry point from saveLoginSession.
    @Deprecated(
            forRemoval = true,
            since = "29.1.0"
    )
    @kotlin.Deprecated(
            message = "Use AuthenticationInstance.saveSession() instead"
    )
    public static void saveSession(final Session session) {
        getAuthenticationManager().saveSession(session);
    }

    // Unlike createSession(trackId, callback), no callback is passed, so nothing in this method
    // reports the outcome.
    @kotlin.Deprecated(
            message = "Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases."
    )
    public static void createSessionWithTransactionId(String trackId) {
        getAuthenticationManager().createSessionWithTransactionId(trackId);
    }
}
