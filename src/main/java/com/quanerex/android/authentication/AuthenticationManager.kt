package com.quanerex.android.authentication

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.quanerex.android.authentication.config.AuthenticationConfigurationHelper
import com.quanerex.android.authentication.data.UpdateDeviceProfileIdFeatureFlagChecker
import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetCurrentUserIdUseCase
import com.quanerex.android.authentication.devicesigning.domain.usecase.SaveSingleSignOnDataUseCase
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyImplementer
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyInterface
import com.quanerex.android.authentication.domain.usecase.EnrollmentEnabledUseCase
import com.quanerex.android.authentication.localstorage.repository.StoreRepositoryFactory
import com.quanerex.android.authentication.localstorage.repository.TypeStore
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.interfaces.SessionCompletion
import com.quanerex.android.authentication.logout.domain.model.LogoutMode
import com.quanerex.android.authentication.logout.domain.usecase.LogoutAsyncUseCase
import com.quanerex.android.authentication.logout.domain.usecase.LogoutManualRemoteUseCase
import com.quanerex.android.authentication.monitoring.domain.factory.AMSpanFactory
import com.quanerex.android.authentication.networking.AuthNetworking
import com.quanerex.android.authentication.scopedsession.AuthGetSessionHeadersUseCase
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.model.StandardSession
import com.quanerex.android.authentication.sso.domain.SingleSignOnExchangeManager
import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentError
import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentFailureType
import com.quanerex.android.authentication_enrollment.infrastructure.instance.EnrollmentManager
import com.quanerex.android.authentication_enrollment.data.model.builder.EnrollmentSessionBuilder
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.CryptoService

import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.Request
import okhttp3.Response

open class AuthenticationManager : EventListener2 {

    companion object {
        @JvmStatic
        private var instance: AuthenticationManager? = null

        /**
         * Reads started under the companion lock; initialize and stop change it under the
         * instance lock.
         */
        @JvmStatic
        @Synchronized
        fun isStarted(): Boolean = started

        @JvmStatic
        private var started = false

        private const val SESSION = "session"
        private const val ERROR = "error"
        private const val RESULT = "result"
        private const val TRANSACTION = "transaction"
        private const val ACCESS_TOKEN_SUCCESS = "ACCESS_TOKEN_SUCCESS"
        private const val ACCESS_TOKEN_FAILURE = "ACCESS_TOKEN_FAILURE"
        private const val ACCESS_TOKEN_TRANSACTION = "ACCESS_TOKEN_TRANSACTION"
        private const val NICKNAME = "nickname"
        private const val SINGLE_SIGN_ON_LOGIN_TYPE = "single_sign_on"
        private const val GOOGLE = "google"
        private const val FACEBOOK = "facebook"
        const val LOGOUT_ORIGIN_INTERCEPTED = "intercepted_logout"
        const val LOGOUT_ORIGIN_SSO = "sso_logout"
        const val LOGOUT_ORIGIN_DEFAULT = "default"

        @JvmStatic
        @Synchronized
        fun getInstance(): AuthenticationManager {
            // Lazily created under the companion lock. stop() nulls it, so the next call builds a
            // fresh manager that needs init again.
            return (instance ?: AuthenticationManager().also { instance = it })
        }
    }

    private var authenticationCallback: AuthenticationCallback? = null

    /**
     * Built on the main looper in initHandler, so every AuthenticationCallback method runs on the
     * main thread. It is null before init and after stop, and the !! uses then throw.
     */
    private var handler: Handler? = null

    /**
     * We use this executor to run open tokens requests asynchronously.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * We use this proxy to easily deal with SharedPreferences and related functionalities.
     */
    private var sharedPreferences: StorageMechanism? = null

    /**
     * StorageManager that helps us handling the Session objects in the SharedPreferences.
     */
    private var sessionStorageManager: SessionStorageManager? = null

    /**
     * Current session object.
     */
    internal var session: Session? = null

    /**
     * This dispatcher is the object that notifies session events such as logout and single sign on.
     */
    private var dispatcher: AuthenticationDispatcher? = null

    private lateinit var getSessionHeadersUseCase: AuthGetSessionHeadersUseCase

    /**
     * Service to call the authentication apis.
     */
    private var authenticationService: AuthenticationService? = null

    /**
     * Flag to indicate if a DeviceProfileId update is in progress.
     */
    private var updateDeviceProfileIdInProgress = false

    private lateinit var updateDeviceProfileIdFeatureFlagChecker: UpdateDeviceProfileIdFeatureFlagChecker

    private lateinit var trustedDeviceInstance: TrustedDeviceInstance

    private lateinit var enrollmentEnabledUseCase: EnrollmentEnabledUseCase

    /**
     * Flag to know if enrollment was already triggered for the current session.
     */
    private var enrollmentWasTriggered = false

    private lateinit var enrollmentAccessTokensFactory: EnrollmentAccessTokensFactory

    private lateinit var enrollmentManager: EnrollmentManager

    private lateinit var singleSecretKeyManager: SingleSecretKeyManager

    private lateinit var singleSignOnExchangeManager: SingleSignOnExchangeManager

    /**
     * SingleSignOnManager that helps us handling the SSO feature
     */
    private var singleSignOnManager: SingleSignOnManager? = null

    private var logoutAsyncUseCase: LogoutAsyncUseCase? = null

    private var logoutManualRemoteUseCase: LogoutManualRemoteUseCase? = null

    private var logoutInProgress = false

    private lateinit var saveSingleSignOnDataUseCase: SaveSingleSignOnDataUseCase

    private lateinit var getCurrentUserIdUseCase: GetCurrentUserIdUseCase

    private var shouldUpdateDeviceProfileId = true

    private var dispatcherProxy: DispatcherProxyInterface? = null

    private fun initStorageManager(application: Application) {
        val storeRepositoryFactory = StoreRepositoryFactory(application)
        val storeRepository = storeRepositoryFactory.getStore(TypeStore.SHARED_PREFERENCES)
        sharedPreferences = StorageMechanism(storeRepository)
        sessionStorageManager = SessionStorageManager(sharedPreferences!!)
        // The session facade of older screens reads and writes the same stores.
        AuthSession.useLibraryStores(
            application,
            storeRepositoryFactory.getStore(TypeStore.LOCAL_STORAGE_SECURE),
            storeRepositoryFactory.getStore(TypeStore.LOCAL_STORAGE)
        )
    }

    private fun initSingleSignOnManager(context: Context) {
        singleSignOnManager = SingleSignOnManager(context)
    }

    private fun initAuthenticationService(
            authenticationServiceUrl: String,
            context: Context,
            networkingInterface: NetworkingInterface?
    ) {
        authenticationService = AuthenticationService(authenticationServiceUrl, context, networkingInterface)
    }

    private fun initHandler() {
        handler = NotifyCallbacksHandler(Looper.getMainLooper())
    }

    private fun clearSessionAndTriggerSSO(origin: String?) {
        // The old session is kept because removeSession() replaces the session field with whatever
        // storage returns after deletion. The LOGOUT intents must carry the session being logged
        // out.
        val oldSession = session
        removeSession(origin)
        singleSignOnManager!!.triggerSingleSignOnIntents(SingleSignOnAction.LOGOUT, oldSession, secretKey = null)
    }

    /**
     * Enrollment is started at most once per session. The flag is set before submitting and reset
     * only in removeSession(). It is skipped when enrollment is disabled or isUserEnrolled()
     * returns true. The session must be non-null whenever enrollment is enabled.
     */
    private fun triggerAsyncEnrollment(session: Session?) {

        if (!enrollmentEnabledUseCase()) return

        val isSessionValid = session!!.isValid()
        val shouldTriggerEnrollment = !enrollmentWasTriggered && !isUserEnrolled()

        if (isSessionValid && shouldTriggerEnrollment) {
            val envelopes = enrollmentAccessTokensFactory.getFrom(session.accessTokenEnvelopes)
            val enrollmentSessionBuilder = EnrollmentSessionBuilder()
            enrollmentSessionBuilder.setAccessToken(session.accessToken)
            enrollmentSessionBuilder.setEnvelopes(envelopes)
            enrollmentSessionBuilder.setUserId(session.userId)

            // The flag is set only when a userId exists, so a session without one can trigger
            // enrollment again later.
            if (enrollmentSessionBuilder.hasUserId()) {
                enrollmentWasTriggered = true
                // Enrollment runs on the single-thread executor, so it waits behind any queued
                // token or update requests.
                executorService.submit(Runnable {
                    enrollmentManager.enroll(
                        builder = enrollmentSessionBuilder,
                        onEnrollmentSuccess = { data -> triggerSingleSignOn(SingleSignOnAction.ENROLLMENT, data) },
                        onEnrollmentFailure = { onEnrollmentError -> handleEnrollmentFailure(onEnrollmentError) })
                })
            }
        }
    }

    /**
     * Only ENROLL_SERVICE failures ask for a secret key; every other failure is only logged.
     */
    private fun handleEnrollmentFailure(error: EnrollmentError) {
        if (EnrollmentFailureType.ENROLL_SERVICE == error.type) {
            singleSecretKeyManager.askForSecretKey()
        }
        Log.debug(this)
    }

    /**
     * Initializes the authentication module.
     *
     * @param application     Application that is using this library
     * @param clientId        ClientId of application that is using this library
     * @param networkingInterface Networking interface used by the authentication library
     */
    @Synchronized
    private fun initialize(
            application: Application,
            clientId: String,
            networkingInterface: NetworkingInterface?,
            authServerUrl: String?,
            loadSession: Boolean
    ) {
        Log.debug(this)
        // Repeated init calls do nothing until stop() clears started.
        if (started) return
        validateContext(application)

        val context: Context? = application.applicationContext

        if (context == null) {
            throw IllegalArgumentException("'applicationContext' cannot be null")
        } else if (TextUtils.isEmpty(clientId)) {
            throwIllegalArgumentException("clientId")
        } else {
            enrollmentEnabledUseCase = EnrollmentEnabledUseCase()
            logoutAsyncUseCase = LogoutAsyncUseCase(context, clientId)
            logoutManualRemoteUseCase = LogoutManualRemoteUseCase(context)
            saveSingleSignOnDataUseCase = SaveSingleSignOnDataUseCase()
            getCurrentUserIdUseCase = GetCurrentUserIdUseCase()

            initStorageManager(application)
            initSingleSignOnManager(context)
            singleSecretKeyManager = SingleSecretKeyManager(context)
            enrollmentManager = EnrollmentManager(context)
            enrollmentAccessTokensFactory = EnrollmentAccessTokensFactory()

            dispatcher = AuthenticationDispatcher()
            getSessionHeadersUseCase = AuthGetSessionHeadersUseCase()
            trustedDeviceInstance = TrustedDeviceInstance
            updateDeviceProfileIdFeatureFlagChecker = UpdateDeviceProfileIdFeatureFlagChecker()
            // The flag is read once per initialization; later changes apply only after stop() and
            // a new init.
            shouldUpdateDeviceProfileId = updateDeviceProfileIdFeatureFlagChecker.shouldUpdate()

            singleSignOnExchangeManager = SingleSignOnExchangeManager
            // This needs singleSignOnManager to be already built; it is non-null only after
            // initSingleSignOnManager ran.
            singleSignOnExchangeManager.initialize(context, singleSignOnManager!!)

            initHandler()
            // AuthNetworking is used when no networking interface is given.
            initAuthenticationService(clientId, context, networkingInterface ?: AuthNetworking())

            // Mark lib as started
            started = true
            // started is set before loadSession() because loading leads to triggerAsyncEnrollment,
            // whose isUserEnrolled() check and any later saveSession() go through isInitialized().
            // With the flag still false, those calls would report not initialized and enrollment
            // would never start.
            updateDeviceProfileIdInProgress = false

            if (loadSession) {
                loadSession()
            }

            // We load trusted users data if the lib has been initialized
            trustedDeviceInstance.loadTrustedUsersData()

            val authenticationConfigurationHelper = AuthenticationConfigurationHelper()
            authenticationConfigurationHelper.configure(clientId, authServerUrl)

            dispatcherProxy = DispatcherProxyImplementer()
            // Events with this name arrive in onEvent; stop() removes the subscription.
            dispatcherProxy?.subscribe("delete_device_profile_id", this)

            // Log initialization finished
            Log.debug(this)
        }
    }

    /**
     * @return false if there is no instantiated object
     */
    private fun isInitialized(): Boolean {
        if (!started) {
            val errorMessage = "Authentication library was not initialized. Remember to call init method before using it."
            Log.error(errorMessage)
        }
        return started
    }

    /**
     * Notifies the success response to listeners.
     */
    fun onAuthenticationServiceSuccess(
        authenticationResponse: AuthenticationResponse,
        authenticationCredential: AuthenticationCredential?
    ) {
        Log.debug(this)

        // Create new Session object
        val authenticatedUser = authenticationResponse.authenticatedUser
        val newSession = Session(
            authenticatedUser.id,
            authenticatedUser.nickname,
            authenticatedUser.siteId,
            authenticationResponse.deviceProfileId,
            authenticationResponse.accessToken,
            authenticatedUser.firstName,
            authenticatedUser.lastName,
            authenticatedUser.email,
            authenticationResponse.scopes,
            authenticationResponse.accessTokenEnvelopes,
            authenticatedUser.operatorId,
            authenticatedUser.rootUserId
        )

        // Save session
        saveSession(newSession)

        // Save fast track information if the credentials are not null
        if (authenticationCredential != null) {
            saveFastTrackInformation(authenticationCredential.username, newSession.firstName)
        }

        // Notifies the attached callback about the new session
        executeAuthenticationCallback(newSession)

        // LOGIN intents are sent only when the response carried access token envelopes.
        val hasToken = !newSession.accessTokenEnvelopes.isNullOrEmpty()

        if (hasToken) {
            singleSignOnManager!!.triggerSingleSignOnIntents(
                action = SingleSignOnAction.LOGIN, session = newSession, secretKey = null
            )
        }
    }

    /**
     * Notifies the failure response to listeners.
     *
     * @param authenticationError          Error from the authentication API response
     * @param authenticationCredential Credential used in the request
     */
    fun onAuthenticationServiceFailure(
            authenticationError: AuthenticationError,
            authenticationCredential: AuthenticationCredential?) {

        Log.debug(this)

        // Notifies the attached callback about the error
        if (authenticationCallback != null) {
            val msg = handler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(RESULT, ACCESS_TOKEN_FAILURE)
            bundle.putSerializable(ERROR, authenticationError)
            msg.data = bundle
            handler!!.sendMessage(msg)
        }
    }

    fun onAuthenticationServiceTransaction(authenticationTransaction: AuthenticationTransaction) {
        Log.debug(this)

        if (authenticationCallback != null) {
            val msg = handler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(RESULT, ACCESS_TOKEN_TRANSACTION)
            bundle.putSerializable(TRANSACTION, authenticationTransaction)
            msg.data = bundle
            handler!!.sendMessage(msg)
        }
    }

    /**
     * Notifies the api listeners that deviceProfileId was successfully updated
     *
     * @param newDeviceProfileId new deviceProfileId
     */
    @Deprecated(message = "Se eliminara cuando se complete la migracion de device profileId update al sdk de devices")
    fun onDeviceProfileIdUpdateSuccess(newDeviceProfileId: String?) {
        // Update user's deviceProfileId
        if (newDeviceProfileId != null && "invalid_device_profile_id" != newDeviceProfileId) {
            // The sentinel value never overwrites a real id; the session is still re-saved either
            // way.
            session!!.deviceProfileId = newDeviceProfileId
        }

        // We need to save this change on the local database
        saveSession(session)
        updateDeviceProfileIdInProgress = false
    }

    @Deprecated(message = "Se eliminara cuando se complete la migracion de device profileId update al sdk de devices")
    override fun onEvent(bundle: Bundle) {
        // The id is marked invalid and the stored date is deleted, so updateIsNeeded() returns
        // true on the next getSession() that runs with the update flag on.
        session!!.deviceProfileId = "invalid_device_profile_id"
        saveSession(session)
        sharedPreferences!!.deleteLastUpdateCalendar()
    }

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    /**
     * CALLER mode runs onEvent on the thread that posted the event.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * Notifies the failure to listeners on deviceProfileIdUpdateFailure
     */
    @Deprecated(message = "Se eliminara cuando se complete la migracion de device profileId update al sdk de devices")
    fun onDeviceProfileIdUpdateFailure() {
        // Failure stores the current time, so a retry waits at least one day.
        sharedPreferences!!.saveLastUpdateCalendar(Calendar.getInstance())
        updateDeviceProfileIdInProgress = false
    }

    fun onSingleLogout() {
        removeSession(LOGOUT_ORIGIN_SSO)
    }

    /**
     * We do not check for session validity.
     * The library consumer should take care of this beforehand.
     */
    fun onSingleSignOn(newSession: Session?, data: DeviceSigningData?) {
        Log.debug(this)
        if (newSession != null) {
            saveSession(newSession)
            triggerAsyncEnrollment(newSession)
            dispatchSingleSignOnEvent(newSession)
        }
    }

    private fun dispatchSingleSignOnEvent(session: Session) {
        dispatcher!!.postSSOEvent(session)
    }

    /**
     * Stores the received secret key when there is no enrollment status saved yet and marks
     * the enrollment as done if the key could be saved.
     */
    fun onSingleSignOnEnrollment(secretKey: ByteArray) {
        // Runs only when no enrollment status is stored yet. The status becomes true only when
        // saveKey returned true. Exceptions and a false result leave the status unset, so a later
        // call tries again.
        val enrollmentUse = enrollmentManager.enrollmentUseCase
        val repository = enrollmentUse.repository
        if (repository.getEnrollmentStatus() == null) {
            val cryptoAction = enrollmentUse.cryptoAction
            val errorMessage = "Internal error: unable to save SecretKey"
            val result = try {
                val saved = (cryptoAction.service as CryptoService).saveKey(secretKey)
                if (saved) CryptoResult.Success(saved) else CryptoResult.Failure(CryptoError(errorMessage))
            } catch (e: Exception) {
                CryptoResult.Failure(CryptoError(e.message ?: errorMessage))
            }
            if (result is CryptoResult.Success) repository.saveEnrollmentStatus(true)
        }
    }

    /**
     * Notifies the success response to listeners.
     */
    fun onSingleSignOnSuccess(newSession: Session?, secretKey: ByteArray?, data: DeviceSigningData?) {
        // The secret key is stored before the session is handled, so enrollment state is in place
        // first.
        if (secretKey != null) {
            onSingleSignOnEnrollment(secretKey)
        }

        // When exchange data is present, newSession is not saved here; the exchange manager
        // handles the session.
        if (data != null) {
            singleSignOnExchangeManager.executeDirect(data)
        } else if (newSession != null) {
            saveSession(newSession)
            triggerAsyncEnrollment(newSession)
            executeAuthenticationCallback(newSession)
        }
    }

    /**
     * Notifies the failure response to listeners.
     *
     * @param authenticationError Error response
     */
    fun onSingleSignOnFailure(authenticationError: AuthenticationError) {
        if (authenticationCallback != null) {
            val msg = handler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(RESULT, ACCESS_TOKEN_FAILURE)
            bundle.putSerializable(ERROR, authenticationError)
            msg.data = bundle
            handler!!.sendMessage(msg)
        }
    }

    /**
     * Only ENROLLMENT requires data; every other action is sent even when data is null.
     */
    fun triggerSingleSignOn(action: SingleSignOnAction, data: ByteArray?) {
        if (action != SingleSignOnAction.ENROLLMENT || data != null) {
            singleSignOnManager!!.triggerSingleSignOnIntents(action, session, data)
        }
    }

    /**
     * Sends the new session to the attached callback on the main thread.
     */
    private fun executeAuthenticationCallback(session: Session) {
        // The callback is checked when the message is sent and again at delivery, since it may be
        // cleaned in between.
        if (authenticationCallback != null) {
            val msg = handler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(RESULT, ACCESS_TOKEN_SUCCESS)
            bundle.putSerializable(SESSION, session)
            msg.data = bundle
            handler!!.sendMessage(msg)
        }
    }

    /**
     * Checks if session is valid.
     *
     * @param newSession session to be validated to be saved
     * @throws IllegalArgumentException
     * @return true if session has the required elements to exist to be save
     */
    private fun sessionToBeSavedIsValid(newSession: Session): Boolean {
        val userId = newSession.userId
        if (TextUtils.isEmpty(userId)) {
            throwIllegalArgumentException("userId")
        }

        val nickname = newSession.nickname
        if (TextUtils.isEmpty(nickname)) {
            throwIllegalArgumentException("nickname")
        }

        val siteId = newSession.siteId
        if (TextUtils.isEmpty(siteId)) {
            throwIllegalArgumentException("siteId")
        }

        val accessToken = newSession.accessToken
        if (TextUtils.isEmpty(accessToken)) {
            throwIllegalArgumentException("accessToken")
        }

        if (newSession.firstName == null) {
            newSession.firstName = ""
        }

        if (newSession.lastName == null) {
            newSession.lastName = ""
        }

        if (newSession.email == null) {
            newSession.email = ""
        }

        if (TextUtils.isEmpty(newSession.deviceProfileId)) {
            newSession.deviceProfileId = "invalid_device_profile_id"
        }

        return true
    }

    private fun throwIllegalArgumentException(argument: String): Nothing =
        throw IllegalArgumentException("'$argument' argument cannot be null or empty")

    /**
     * Saves on the phone's local database the needed user data for login purpose.
     *
     * @param username Username
     * @param firstName     First name
     */
    private fun saveFastTrackInformation(username: String, firstName: String) {
        // The username is stored whenever it is non-empty; the first name is stored with it only
        // when it is also non-empty.
        if (!TextUtils.isEmpty(username)) {
            if (!TextUtils.isEmpty(firstName)) {
                sharedPreferences!!.saveFastTrackInformation(username, firstName)
            }
            saveFastTrackInformation(username)
        }
    }

    private fun saveFastTrackInformation(username: String) = sharedPreferences!!.saveFastTrackInformation(username)

    /**
     * Loads the session saved in the device database into the global
     * variable (on start).
     */
    private fun loadSession() {
        val amSpan = AMSpanFactory("AuthenticationLoadSession").create()

        // The stored session may be null, in which case enrollment must be disabled for the next
        // call not to fail.
        session = sessionStorageManager!!.getSession(amSpan)
        amSpan.finish()

        // we see if the session loaded needs to trigger an enroll to be able to use sso
        triggerAsyncEnrollment(session)
    }

    /**
     * The in-progress flag is set on the caller thread before the task is queued, so repeated
     * getSession() calls start one update. It is cleared only by
     * onDeviceProfileIdUpdateSuccess/Failure, initialize or stop.
     */
    private fun updateDeviceProfileId(accessToken: String?) {
        if (!updateDeviceProfileIdInProgress && updateIsNeeded()) {
            updateDeviceProfileIdInProgress = true
            executorService.submit {
                authenticationService!!.updateDeviceProfileId(accessToken)
            }
        }
    }

    /**
     * Returns true when no date is stored, otherwise only once more than one day has passed. For
     * example, a last update at 10:00 on day 1 makes this true only after 10:00 on day 2.
     */
    private fun updateIsNeeded(): Boolean {
        val lastUpdate = sharedPreferences!!.getLastUpdateCalendar() ?: return true
        lastUpdate.add(Calendar.DATE, 1)
        return Calendar.getInstance().after(lastUpdate)
    }

    private fun requestTokens(
        nickname: String,
        password: String,
        socialToken: Boolean,
        authenticationCallback: AuthenticationCallback
    ) {
        if (TextUtils.isEmpty(nickname)) {
            throwIllegalArgumentException(NICKNAME)
        }

        if (TextUtils.isEmpty(password)) {
            throwIllegalArgumentException("password")
        }

        val authenticationCredential = AuthenticationCredential(nickname, password)

        // The callback is swapped when the task starts on the executor thread, not when this
        // method returns. Queued requests therefore replace the callback in submission order.
        val runnable = Runnable {
            this.authenticationCallback = authenticationCallback
            authenticationService!!.requestTokens(authenticationCredential)
        }
        executorService.submit(runnable)
    }

    private fun isValidSocialTokenType(tokenType: String): Boolean {
        return tokenType == FACEBOOK || tokenType == GOOGLE
    }

    /**
     * This order lets the callback report a session that is already stored.
     */
    private fun saveLoginSessionFromExchange(newSession: Session) {
        saveSession(newSession)
        triggerAsyncEnrollment(newSession)
        executeAuthenticationCallback(newSession)
    }

    /**
     * Validates the Application context.
     *
     * @param application Application passed through the init method
     */
    private fun validateContext(application: Context?) {
        if (application == null) throw IllegalArgumentException("'application' argument cannot be null")
    }

    /**
     * Validates the session to be saved and then proceeds to save or not the session object.
     *
     * @param newSession session to be potentially saved
     * @throws IllegalArgumentException
     */
    private fun validateSessionToSave(newSession: Session?) {
        // When not initialized, this returns without saving or throwing. A null session throws
        // only after initialization.
        if (!isInitialized()) return
        if (newSession == null) throw IllegalArgumentException("'newSession' argument cannot  be null")
        if (sessionToBeSavedIsValid(newSession)) {
            val amSpan = AMSpanFactory("AuthenticationSaveSession").create()
            sessionStorageManager!!.saveSession(newSession, amSpan)

            // Reset the last modification calendar (used for updating deviceProfileId)
            sharedPreferences!!.saveLastUpdateCalendar(Calendar.getInstance())

            //Save new session
            session = newSession
            amSpan.finish()
        }
    }

    /**
     * Asks for a session using Single Sign On
     */
    @Throws(RuntimeException::class)
    fun askForSingleSignOnSession(activity: Activity, authenticationCallback: AuthenticationCallback?) {
        isInitialized()
        if (authenticationCallback == null) {
            throw IllegalStateException("AuthenticationCallback can't be null")
        }
        this.authenticationCallback = authenticationCallback
        singleSignOnExchangeManager.askForSession(activity)
    }

    /**
     * @return true if user is logged in, false otherwise.
     */
    fun isUserLogged(): Boolean {
        if (isInitialized()) {
            val savedSession = session
            if (savedSession != null) {
                return savedSession.isValid()
            }
        }
        return false
    }

    /**
     * @return true if user is Admin, false otherwise.
     */
    fun isAdminSession(): Boolean {
        if (isInitialized()) {
            val savedSession = session
            if (savedSession != null) {
                return savedSession.isAdmin
            }
        }
        return false
    }

    /**
     * @return true if user is Operator, false otherwise.
     */
    fun isOperatorSession(): Boolean {
        if (isInitialized()) {
            val savedSession = session
            if (savedSession != null) {
                return savedSession.isOperator
            }
        }
        return false
    }

    /**
     * @return providers application secret key generated for the current user.
     */
    fun getSecretKey(): ByteArray? {
        if (isInitialized()) {
            return enrollmentManager.currentSecretKey()
        }
        return null
    }

    /**
     * @return true if the cached enrollment value of the current user is false.
     */
    fun isUserEnrolled(): Boolean {
        // Returns true only when a cached value exists and is false; no cached value gives false.
        return if (isInitialized() && enrollmentEnabledUseCase()) {
            val isUserEnrolled = enrollmentManager.cachedEnrollment.repository.getCachedEnabled()
            isUserEnrolled != null && !isUserEnrolled
        } else false
    }

    /**
     * attaches the AuthenticationCallback to this manager, there is only 1 callback at a time.
     *
     * @param authenticationCallback AuthenticationCallback to be attached.
     */
    @Synchronized
    fun attachAuthenticationCallback(authenticationCallback: AuthenticationCallback?) {
        this.authenticationCallback = authenticationCallback
    }

    /**
     * Cleans the AuthenticationCallback.
     */
    @Synchronized
    fun cleanAuthenticationCallback() {
        authenticationCallback = null
    }

    /**
     * updates the ClientId in case it must be updated while there is no user logged in.
     * This call must be synchronized to prevent inconsistencies in a multi threaded
     * environment.
     *
     * In case a user is logged in, an IllegalStateException is thrown.
     *
     * @param clientId
     */
    @Synchronized
    fun safeUpdateManagerClientId(clientId: String) {
        // Without initialization this returns silently and the client id stays unchanged.
        if (!isInitialized()) return
        if (isUserLogged()) {
            throw IllegalStateException("No user should be logged in for client Id update")
        }
        authenticationService!!.updateClientId(clientId)
    }

    /**
     * @return true if user is able to Login using FastTrack
     */
    fun canBeIdentified(): Boolean {
        if (!isInitialized()) return false
        val username = sharedPreferences!!.retrieveFastTrackUsername()
        return !TextUtils.isEmpty(username)
    }

    /**
     * @return headers for the current session
     */
    fun getSessionHeaders(): Map<String, String> = getSessionHeadersUseCase(session)

    /**
     * A null session is passed, so these headers never include the current session.
     */
    fun getScopedSessionHeaders(): Map<String, String> = getSessionHeadersUseCase(null)

    fun getCurrentUserId(): String? {
        return getCurrentUserIdUseCase(session)
    }

    /**
     * Lets the library consumer obtain a valid session from the library.
     *
     * When the session has an access token, its deviceProfileId is either refreshed through the
     * update process or replaced with the one provided by the DeviceProvider.
     *
     * @return lib's session object
     */
    fun getSession(): Session? {

        // currentSession points at the same object as the session field, so the deviceProfileId
        // substitutions below change the in-memory session. They are not written to storage.
        var currentSession: Session? = null

        if (isInitialized() && isUserLogged()) {
            session?.let { localSession ->
                currentSession = localSession
                val accessToken = currentSession?.accessToken
                if (!TextUtils.isEmpty(accessToken)) {

                    // With the flag on, a background update may start, and the DeviceProvider
                    // value is used only while the session holds the invalid sentinel. With the
                    // flag off, the DeviceProvider value always wins unless it is itself the
                    // sentinel.
                    if(shouldUpdateDeviceProfileId) {
                        updateDeviceProfileId(accessToken)

                        if ("invalid_device_profile_id" == currentSession!!.deviceProfileId) {
                            currentSession?.deviceProfileId = DeviceProvider.getInstance().deviceProfileId
                        }
                    } else {
                        val deviceProfileId = DeviceProvider.getInstance().deviceProfileId
                        if ("invalid_device_profile_id" != deviceProfileId) {
                            currentSession?.deviceProfileId = deviceProfileId
                        }
                    }
                }
            }
        }
        return currentSession
    }

    /**
     * Retrieves from a shared preference storage the nickname of the last user that logged
     * in successfully on the device.
     *
     * @return nickname
     */
    fun getFastTrackUsername(): String? {
        if (isInitialized()) return sharedPreferences!!.retrieveFastTrackUsername()
        return null
    }

    /**
     * Retrieves from a shared preference storage the firstName of the last user that logged
     * in successfully on the device.
     *
     * @return first name
     */
    fun getFastTrackFirstName(): String? {
        if (isInitialized()) return sharedPreferences!!.retrieveFastTrackFirstName()
        return null
    }

    /**
     * Creates a valid Login Session.
     *
     * @param username
     * @param password
     */
    @Deprecated("Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases.")
    fun createSession(username: String, password: String, authenticationCallback: AuthenticationCallback) {
        requestTokens(username, password, false, authenticationCallback)
    }

    /**
     * Gets token from transaction id
     *
     * @param transactionId worker token
     * */
    fun createSessionWithTransactionId(transactionId: String) {
        isInitialized()
        if (TextUtils.isEmpty(transactionId)) {
            throwIllegalArgumentException("transactionId")
        }
        executorService.submit {
            authenticationService!!.requestTokensWithTransactionId(transactionId)
        }
    }

    /**
     * Creates a valid Login Session.
     *
     * @param nickname  nickname or email
     * @param token     token got from socials
     * @param tokenType type of social token
     */
    @Deprecated("Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases.")
    fun createSession(nickname: String,
                      token: String,
                      tokenType: String,
                      authenticationCallback: AuthenticationCallback
    ) {
        if (TextUtils.isEmpty(nickname)) {
            throw IllegalArgumentException(NICKNAME)
        }

        if (TextUtils.isEmpty(token)) {
            throwIllegalArgumentException("token")
        }

        if (TextUtils.isEmpty(tokenType)) {
            throwIllegalArgumentException("tokenType")
        }

        if (!isValidSocialTokenType(tokenType)) {
            throw IllegalArgumentException("'tokenType' argument invalid")
        }

        // As with requestTokens, the callback is replaced only when this task starts on the
        // executor.
        executorService.submit {
            this.authenticationCallback = authenticationCallback
            authenticationService!!.requestTokens(nickname, token, tokenType)
        }
    }

    /**
     * Creates a valid Login Session from a one time password.
     *
     * @param oneTimePassword
     * @throws IllegalArgumentException
     */
    @Deprecated("Should not be used in production environment, it remains temporarily for TestApp purposes.This will be deleted in future releases.")
    fun createSession(oneTimePassword: String, authenticationCallback: AuthenticationCallback) {

        if (TextUtils.isEmpty(oneTimePassword)) {
            throwIllegalArgumentException("oneTimePassword")
        }

        executorService.submit {
            this.authenticationCallback = authenticationCallback
            authenticationService!!.requestTokens(oneTimePassword)
        }
    }

    /**
     * Removes the session from the application scope.
     */
    fun removeSession() = removeSession(origin = null)

    /**
     * Remove the session from the application scope and inform the data dispatcher about that event.
     */
    fun removeSession(origin: String?) {
        val effectiveOrigin = origin ?: LOGOUT_ORIGIN_DEFAULT

        val amSpan = AMSpanFactory("AuthenticationRemoveSession").create()
        // The session field takes whatever storage returns after deletion, rather than null.
        session = sessionStorageManager!!.removeSession(amSpan)
        // The logout event is posted even when no session existed.
        dispatcher!!.postLogout(effectiveOrigin)
        // reset enrollment trigger flag
        enrollmentWasTriggered = false

        // reset lastUpdate time to upload deviceprofileid
        sharedPreferences!!.saveLastUpdateCalendar(Calendar.getInstance())

        amSpan.finish()
    }

    /**
     * Saves the session data into the device database. It is important to only save valid sessions
     * according to our current knowledge about their status.
     *
     * @param newSession session object to be eventually saved
     */
    fun saveSession(newSession: Session?) {
        validateSessionToSave(newSession)
    }

    fun saveLoginSession(builder: AuthStandardSessionBuilder) {
        val standardSession: StandardSession = builder.build()
        val session = standardSession.session
        // Single sign on logins use the exchange path (async enrollment plus a callback). Other
        // types go through saveLoginSession, which enrolls synchronously and sends no callback.
        if (standardSession.loginType == SINGLE_SIGN_ON_LOGIN_TYPE) {
            saveLoginSessionFromExchange(session)
        } else {
            saveLoginSession(session)
        }
        // SSO data is saved after the session, so it always follows a stored session.
        saveSingleSignOnDataUseCase(standardSession)
    }

    fun attemptSaveFastTrackInformation(nickname: String?, error: AuthenticationError) {
        // The username is kept only for a wrong-password error, which shows the nickname belongs
        // to an existing account.
        if (error == AuthenticationError.INVALID_PWD && !TextUtils.isEmpty(nickname)) {
            saveFastTrackInformation(nickname!!)
        }
    }

    /**
     * Directly saves the Session object and authenticated user into the phone's local db for faster
     * login purposes. It is important to note this will not directly authenticate
     * the user but only store it for fast login purposes.
     *
     * @param session           Session to be stored in the device db
     */
    fun saveLoginSession(session: Session) {
        // Unlike triggerAsyncEnrollment, this enrolls on the calling thread and clears any stored
        // enrollment first. Validation runs earlier, so an invalid session throws before any
        // enrollment state changes.
        if (!isInitialized()) return

        validateSessionToSave(session)

        if (enrollmentEnabledUseCase()) {

            // The flag is set even when no userId is present, so async enrollment stays blocked
            // for this session until removeSession().
            enrollmentWasTriggered = true
            enrollmentManager.enrollmentCleaner.repository.clearEnrollment()
            val envelopes = enrollmentAccessTokensFactory.getFrom(session.accessTokenEnvelopes)
            val enrollmentSessionBuilder = EnrollmentSessionBuilder()
            enrollmentSessionBuilder.setAccessToken(session.accessToken)
            enrollmentSessionBuilder.setEnvelopes(envelopes)
            enrollmentSessionBuilder.setUserId(session.userId)

            // we execute this call once we have the data needed.
            if (enrollmentSessionBuilder.hasUserId()) {
                enrollmentManager.enroll(
                    builder = enrollmentSessionBuilder,
                    onEnrollmentSuccess = { data -> triggerSingleSignOn(SingleSignOnAction.LOGIN, data) },
                    onEnrollmentFailure = { onEnrollmentError -> onLoginEnrollmentError(onEnrollmentError) })
            }
        } else {
            // even if the app does not support enrollment we still trigger an action to support
            // single sign on scenario
            triggerSingleSignOn(SingleSignOnAction.LOGIN, null)
        }
    }

    /**
     * An enrollment failure during login falls back to a LOGIN SSO action without data, so single
     * sign on still happens.
     */
    private fun onLoginEnrollmentError(error: EnrollmentError) {
        Log.debug(this)
        triggerSingleSignOn(SingleSignOnAction.LOGIN, null)
    }

    /**
     * Stops the library. Clears the session and other important elements of
     * the engine, but DOES NOT free the startup synchronous object.
     */
    @Synchronized
    fun stop() {
        // The executor and lateinit members are kept. After this, methods that use
        // sharedPreferences, handler or authenticationService with !! throw until init runs again.
        singleSignOnManager?.stop()
        sharedPreferences = null
        sessionStorageManager = null
        handler = null
        authenticationService = null
        updateDeviceProfileIdInProgress = false
        instance = null
        started = false
        logoutManualRemoteUseCase = null
        logoutAsyncUseCase = null
        logoutInProgress = false
        dispatcherProxy?.unsubscribe("delete_device_profile_id", this)
    }

    /**
     * Asynchronously calls the logout use case will allow the library consumer to call it and pass
     * the response that will be modified if everything works as expected.
     *
     * @param request The original request that we want to change if a successful logout occurs.
     * @param callback Here we pass the modified request in case we managed to logout correctly.
     * @param context Used to pass down to the logout engine to get access to special managers.
     * @param errorResponse Use this property to signal an error in case we must abort the logout
     * for some other reason.
     */
    fun logoutAsync(request: Request, callback: LogoutCallback, context: Context?, errorResponse: Response?) {

        isInitialized()

        // A second call while a logout runs fails at once. finishOperation() clears the flag.
        if (logoutInProgress) {

            val logoutErrorMessage = "Logout is not possible."
            val logoutError = Error(logoutErrorMessage)
            callback.failure(logoutError)
        } else {

            logoutInProgress = true

            // The access token is captured before the use case runs, since a completed logout may
            // call removeSession() and replace the session.
            val accessToken: String? = session?.accessToken
            val sessionCompletion = this.getSessionCompletionForLogout()
            this.logoutAsyncUseCase!!.invoke(request,
                callback,
                sessionCompletion,
                context,
                accessToken,
                errorResponse)
        }
    }

    /**
     * Handles how to interpret the completion process.
     */
    private fun getSessionCompletionForLogout(): SessionCompletion {

        return object : SessionCompletion {

            override fun finishOperation() {
                // This is the only place, besides stop(), that allows another logoutAsync.
                logoutInProgress = false
            }

            override fun removeSession() {
                // The trusted user is removed first, while session still holds the user;
                // clearSessionAndTriggerSSO then replaces the field.
                session?.userId?.let { userId ->
                    trustedDeviceInstance.removeTrustedUser(userId)
                }
                clearSessionAndTriggerSSO(LOGOUT_ORIGIN_INTERCEPTED)
            }

            override fun logoutManual() {
                // A manual logout from the use case is always SOFT with the default origin.
                logout(LogoutMode.SOFT, LOGOUT_ORIGIN_DEFAULT)
            }
        }
    }

    /**
     * Destroys the current session deleting it from global variable
     * and from local database through SharedPreferences).
     */
    fun logout(mode: LogoutMode, origin: String) {
        // The session is read before clearing so the remote logout use case still receives the
        // logged-out user's data. It runs before clearSessionAndTriggerSSO for the same reason.
        val currentSession = session
        // Nothing happens when no valid session exists, so no remote call and no SSO intents are
        // sent.
        if (isUserLogged()) {
            this.logoutManualRemoteUseCase!!.invoke(currentSession!!, mode, origin)
            clearSessionAndTriggerSSO(origin)
        }
    }

    /**
     * Inject a session into Authentication Library without validation or fetch
     *
     * Use with caution
     *
     * @param session Session to be set
     */
    @Synchronized
    fun injectSession(session: Session) {
        // The session is kept only in memory. It skips validation and storage, so it is not
        // restored by a later loadSession.
        this.session = session
        triggerAsyncEnrollment(session)
    }

    /**
     * Initializes the library and loads the session saved in the device.
     *
     * @param application     Application that is using this library
     * @param clientId        ClientId of application that is using this library
     */
    @Synchronized
    fun init(application: Application, clientId: String) {
        initialize(application, clientId, null, null, true)
    }

    /**
     * This method will allow you to initialize this lib without a custom NetworkingInterface.
     * The functionality will be the same as the init method (with 2 parameters) but accepting
     * a custom auth domain.
     * Advanced functionality
     *
     * @param application     Application that is using this library
     * @param clientId        ClientId of application that is using this library
     * @param authServerUrl   Custom auth server url
     */
    @Synchronized
    fun init(
            application: Application,
            clientId: String,
            authServerUrl: String?
    ) {
        initialize(application, clientId, null, authServerUrl, true)
    }

    /**
     * This method will allow you to decide whether you want to explicitly load the session or not.
     * The functionality will be the same as the init method (with 3 parameters) but defining if
     * the lib is going to load the session.
     */
    @Synchronized
    fun init(
        application: Application,
        clientId: String,
        authServerUrl: String?,
        loadSession: Boolean
    ) {
        initialize(application, clientId, null, authServerUrl, loadSession)
    }

    /**
     * This method will allow you to initialize this lib with a custom NetworkingInterface.
     * Advanced functionality
     *
     * @param application     Application that is using this library
     * @param clientId        ClientId of application that is using this library
     * @param  networkingInterface Networking interface used by the authentication library
     */
    @Synchronized
    fun init(
        application: Application,
        clientId: String,
        networkingInterface: NetworkingInterface?
    ) {
        validateContext(application)
        initialize(application, clientId, networkingInterface, null, true)
    }

    /**
     * Class that allows us to notify listeners that an access token was correctly received or that
     * an error response is being provided as result of a request.
     */
    inner class NotifyCallbacksHandler(loop: Looper?) : Handler(loop!!) {

        /**
         * Notifies the attached callback according to the message result:
         * ACCESS_TOKEN_SUCCESS carries a `Session`, ACCESS_TOKEN_FAILURE carries an
         * `AuthenticationError` and ACCESS_TOKEN_TRANSACTION carries an `AuthenticationTransaction`.
         */
        override fun handleMessage(msg: Message) {
            // An unknown or missing result is ignored. Each branch assumes the matching key was
            // put in the bundle by the sender.
            val result = msg.data.getString(RESULT)
            when (result) {
                ACCESS_TOKEN_SUCCESS -> {
                    val session = msg.data.getSerializable(SESSION) as Session
                    authenticationCallback?.success(session)
                }
                ACCESS_TOKEN_FAILURE -> {
                    val error = msg.data.getSerializable(ERROR) as AuthenticationError
                    authenticationCallback?.failure(error)
                }
                ACCESS_TOKEN_TRANSACTION -> {
                    val transaction = msg.data.getSerializable(TRANSACTION) as AuthenticationTransaction
                    authenticationCallback?.authenticationByTransaction(
                        transaction.validationUrl,
                        transaction.id
                    )
                }
            }
        }
    }
}
