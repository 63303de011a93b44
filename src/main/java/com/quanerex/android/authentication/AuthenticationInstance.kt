/*
 * Exposes the app's authentication features through one singleton that forwards almost every call
 * to a single AuthenticationBridge held in a private field. Only application-token requests and
 * the trusted-users list skip the bridge and go to ApplicationTokenManager and
 * TrustedDeviceInstance instead. The plain getters read the bridge's cached session. The suspend
 * variants fetch the session through getSession() and derive the same fields from it. Boolean
 * results compare against true, so a missing session reads as false.
 */
package com.quanerex.android.authentication

import android.app.Activity
import android.app.Application
import android.content.Context
import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.model.LogoutMode
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import okhttp3.Request
import okhttp3.Response

object AuthenticationInstance {
    /**
     * Every session, header, logout and callback call below goes through this one bridge, so all
     * authentication state lives behind it.
     */
    private var authenticationBridge = AuthenticationBridge()

    // Setup
    fun setup(application: Application, clientId: String, clientSecret: String) {
        authenticationBridge.setup(application, clientId, clientSecret)
    }

    // Session setup
    @Throws(IllegalArgumentException::class)
    fun saveLoginSession(sessionBuilder: AuthStandardSessionBuilder) {
        // Nothing here catches the declared IllegalArgumentException, so it reaches the caller
        // unchanged from the bridge.
        authenticationBridge.saveLoginSession(sessionBuilder)
    }

    /**
     * This overload takes an already built Session instead of a builder and declares no exception.
     */
    fun saveLoginSession(session: Session) {
        authenticationBridge.saveLoginSession(session)
    }

    fun saveSession(session: Session) {
        authenticationBridge.saveSession(session)
    }

    fun canBeIdentified(): Boolean {
        return authenticationBridge.canBeIdentified()
    }

    val currentUserId: String? get() = authenticationBridge.currentUserId

    val fastTrackFirstName: String? get() = authenticationBridge.fastTrackFirstName
    val fastTrackUserName: String? get() = authenticationBridge.fastTrackUserName

    // Session sync getters
    val session: Session?
        get() = authenticationBridge.getCachedSession()
    /**
     * Comparing with true maps a null session to false, so with no cached session this returns
     * false instead of null.
     */
    val isUserLogged: Boolean get() = session?.isValid == true
    /**
     * Unlike its neighbours, this value comes straight from the bridge rather than from the cached
     * session.
     */
    val isUserEnrolled: Boolean
        get() = authenticationBridge.isUserEnrolled
    val isAdminSession: Boolean get() = session?.isAdmin == true
    val isOperatorSession: Boolean get() = session?.isOperator == true
    /**
     * Each of these getters calls getCachedSession again, so reading userId and then accessToken
     * can see two different sessions if the cache changes between the reads.
     */
    val userId: String? get() = session?.userId
    val accessToken: String? get() = session?.accessToken
    val email: String? get() = session?.email
    val scopes: Set<String>? get() = session?.scopes
    val siteId: String? get() = session?.siteId

    // Session async getters
    @Suppress("UndocumentedPublicProperty")
    suspend fun getSessionAsync(): Session? = authenticationBridge.getSession()

    /**
     * Each async helper calls getSessionAsync on its own, so reading three fields suspends for
     * three separate session fetches.
     */
    @Suppress("UndocumentedPublicProperty")
    suspend fun isUserLoggedAsync(): Boolean = getSessionAsync()?.isValid == true

    @Suppress("UndocumentedPublicProperty")
    suspend fun isAdminSessionAsync(): Boolean = getSessionAsync()?.isAdmin == true

    @Suppress("UndocumentedPublicProperty")
    suspend fun isOperatorSessionAsync(): Boolean = getSessionAsync()?.isOperator == true

    @Suppress("UndocumentedPublicProperty")
    suspend fun getUserIdAsync(): String? = getSessionAsync()?.userId

    @Suppress("UndocumentedPublicProperty")
    suspend fun getAccessTokenAsync(): String? = getSessionAsync()?.accessToken

    @Suppress("UndocumentedPublicProperty")
    suspend fun getEmailAsync(): String? = getSessionAsync()?.email

    @Suppress("UndocumentedPublicProperty")
    suspend fun getScopesAsync(): Set<String>? = getSessionAsync()?.scopes

    @Suppress("UndocumentedPublicProperty")
    suspend fun getSiteIdAsync(): String? = getSessionAsync()?.siteId

    // Request application token
    fun requestApplicationToken(callback: ApplicationTokenCallback) {
        // This call goes to the ApplicationTokenManager singleton instead of the bridge, and the
        // token arrives through the callback.
        ApplicationTokenManager.getInstance().requestApplicationToken(callback)
    }

    // Session headers
    val sessionHeaders: Map<String, String?> get() = authenticationBridge.sessionHeaders
    /**
     * Here the map values are non-null, unlike sessionHeaders, whose values may be null.
     */
    val scopedSessionHeaders: Map<String, String> get() = authenticationBridge.scopedSessionHeaders

    // Logout methods
    fun logout(origin: String) = authenticationBridge.logout(LogoutMode.SOFT, origin)
    fun hardLogout(origin: String) = authenticationBridge.logout(LogoutMode.HARD, origin)

    /**
     * Context and response may be null and are passed to the bridge as given.
     */
    fun logoutAsync(request: Request, callback: LogoutCallback, context: Context?, response: Response?) =
        authenticationBridge.logoutAsync(request, callback, context, response)

    // Device signing trusted device user ids
    val trustedUsersList: List<String>? get() = TrustedDeviceInstance.getTrustedList()

    // Authentication callback
    fun attachAuthenticationCallback(authenticationCallback: AuthenticationCallback) =
        authenticationBridge.attachAuthenticationCallback(authenticationCallback)
    fun cleanAuthenticationCallback() = authenticationBridge.cleanAuthenticationCallback()
    /**
     * The callback is handed over with this request, separately from the one set by
     * attachAuthenticationCallback.
     */
    fun askForSingleSignOnSession(activity: Activity, authenticationCallback: AuthenticationCallback) =
        authenticationBridge.askForSingleSignOnSession(activity, authenticationCallback)

    fun handleMercadoPagoLoginError() = authenticationBridge.handleMercadoPagoLoginError()
}
