/*
 * Runs a screen-lock challenge opened from a deep link that carries transaction_id and callback
 * query parameters. onCreate builds the presenter and tracks the view. With invalid parameters it
 * shows a validation error screen; otherwise it inflates the layout, may fetch challenge info
 * first, and then calls updateViewState, which sets the title and icon and starts authenticate().
 * Results come back through onProgress and onError, and success leads to finishChallenge, which
 * posts to the finish endpoint or shows a retryable offline screen.
 * LockSettings.instance.flowBlockerEnabled is set true when a credential prompt is shown or reset,
 * and false when a result arrives.
 */
package com.quanerex.android.security.security_preferences.challenge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.security.security_preferences.DrawableResources
import com.quanerex.android.security.security_preferences.LayoutResources
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ResourceIds
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ServerTimeManager
import com.quanerex.android.security.security_preferences.StringResources
import com.quanerex.android.security.security_preferences.ValidationMethod
import com.quanerex.android.security.security_preferences.api.ApiTag
import com.quanerex.android.security.security_preferences.api.ChallengeFinishRequester
import com.quanerex.android.security.security_preferences.api.ChallengeInfoRequester
import com.quanerex.android.security.security_preferences.api.ChallengeView
import com.quanerex.android.security.security_preferences.api.NetworkUtils
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeRequest
import com.quanerex.android.security.security_preferences.challenge.tracks.ChallengeTrackStore
import com.quanerex.android.security.security_preferences.challenge.tracks.ChallengeTracker
import com.quanerex.android.security.security_preferences.data.remote.ChallengeRemoteDataSource
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity
import java.net.UnknownHostException

class ScreenLockChallengeActivity:
    AbstractUserBiometricActivity(),
    ChallengeView,
    ApiTag {

    /**
     * Holds android.R.id.content and is assigned before the parameter check, so the validation
     * error screen and snack bars have a parent even when no layout was inflated.
     */
    lateinit var root: ViewGroup
    /**
     * Assigned only on the valid-parameter path, so reading it after a failed validation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkErrorView: FrameLayout
    /**
     * Stays null when validation fails, which is why updateViewState checks it before use.
     */
    var titleTextView: AndesTextView? = null
    /**
     * Nullable for the same reason as the title, so setButtonLoading checks it before use.
     */
    var continueButton: AndesButton? = null
    lateinit var presenter: ScreenLockChallengePresenter
    lateinit var lockImageView: ImageView

    override fun shouldUseForcedIntent() = presenter.screenLockManager.isForcedIntentAuthenticate

    override fun isAbstractFlagOne() = false

    /**
     * Negates validateRequest(), so this is true only when the deep link parameters are valid.
     */
    override fun isAbstractFlagTwo() = !presenter.validateRequest()

    override fun showDeviceCredentialPrompt() {
        super.showDeviceCredentialPrompt()
        // Set after the superclass shows the prompt; onProgress and onError clear it again.
        LockSettings.instance.flowBlockerEnabled = true
    }

    /**
     * Uses the "SLK" prefix with the status code and the class simple name. For example,
     * showRequestError with FORBIDDEN_OR_UNAUTHORIZED passes 10, and the offline finish path
     * passes 0.
     */
    fun buildErrorContext(statusCode: Int): ErrorContext {
        return ErrorContextBuilder("SLK", statusCode, javaClass.simpleName).build()
    }

    private fun failedValidationScreen() {
        val errorContext = presenter.errorContext
        // The !! requires the presenter to have built an errorContext whenever validation fails.
        // No retry action is passed, so this screen offers no retry.
        ErrorHandler.showScreenErrorFor(root, Error(), errorContext!!, null)
    }

    fun finishChallenge() {
        // The button is disabled while the request runs, and the finish response handling has to
        // clear it again.
        setButtonLoading(true)
        val context = presenter.activity.applicationContext
        val finishRequester = presenter.finishRequester
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The requester is registered on the bus before the call so that the response can
            // reach it.
            RestClientBus.register(finishRequester)
            // With the v1 flag on, the path is "v1/screenlock/challenge/finish"; otherwise the
            // prefix is dropped. presenter.request already carries the transaction id and the
            // method used.
            val path = if (presenter.isChallengeV1Enabled) "v1/screenlock/challenge/finish" else "screenlock/challenge/finish"
            finishRequester.service.finishChallenge(path, presenter.request)
        } else {
            // Without connectivity, show a network error screen that retries the finish request
            val activity = finishRequester.listener as ScreenLockChallengeActivity
            activity.setButtonLoading(false)
            val challengePresenter = activity.presenter
            val trackStore = challengePresenter.tracker.trackStore
            val builder = MeliDataTracker.trackView("/screenlock/challenge/error")
            builder.withData("transaction_id", challengePresenter.transactionId)
            builder.withData("enrollment_status", if (trackStore.isEnrolled) "enabled" else "disabled")
            builder.withData("os_status", trackStore.osStatus)
            builder.send()
            // Made visible before the error is drawn into it, because the layout hides it on
            // creation.
            activity.networkErrorView.visibility = View.VISIBLE
            val errorContext = activity.buildErrorContext(0)
            // Retrying calls finishChallenge again, so connectivity is checked again on each tap.
            val retryAction = ScreenAction(activity.getString(StringResources.security_preferences_error_ux_retry_button)) {
                activity.finishChallenge()
            }
            ErrorHandler.showScreenErrorFor(activity.networkErrorView, UnknownHostException(), errorContext, retryAction)
        }
    }

    /**
     * Passing true disables the button, so a second tap cannot start authentication while a
     * request is pending.
     */
    fun setButtonLoading(loading: Boolean) {
        if (continueButton != null) {
            continueButton!!.isLoading = loading
            continueButton!!.isEnabled = !loading
        }
    }

    fun updateViewState() {
        // The title is only changed on the valid-parameter path, where the text view exists.
        if (titleTextView != null && !presenter.validateRequest()) {
            titleTextView!!.setText(getChallengeTitle())
        }
        val lockIcon = getLockIcon()
        lockImageView.setImageDrawable(AppCompatResources.getDrawable(this, lockIcon))
        // Starts authentication right away, so the prompt appears as soon as the view state is
        // set.
        authenticate()
    }

    /**
     * Order matters: missing biometric enrollment wins over fallback. For example, enrolled with
     * fallback enabled gives the no_ppp title, and not enrolled gives the no_fingerprint title
     * whatever the fallback setting is.
     */
    private fun getChallengeTitle(): Int {
        return when {
            !presenter.screenLockManager.isBiometricsEnrolled -> StringResources.security_preferences_challenge_activity_no_fingerprint_title
            presenter.isFallbackEnabled -> StringResources.security_preferences_challenge_activity_no_ppp_title
            else -> StringResources.security_preferences_challenge_activity_title
        }
    }

    private fun getLockIcon(): Int {
        return if (presenter.screenLockManager.isBiometricsEnrolled) {
            DrawableResources.security_preferences_ic_lock_fingerprint_yellowblue_light
        } else DrawableResources.security_preferences_ic_lock_ppp_yellowblue_light
    }

    override fun usesBiometricPrompt(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_only_biometric_strong", false)
    }

    override fun isDeviceCredentialOnly(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_device_credentials_with_prompt", false)
    }

    override fun getAttempts(): Int {
        // Returns DEFAULT_VALUE, which is 0, when fallback is disabled.
        return if (presenter.isFallbackEnabled) StringResources.security_preferences_cancel_fallback else DEFAULT_VALUE
    }

    override fun onProgress(method: Int) {
        LockSettings.instance.flowBlockerEnabled = false
        // The method code is stored on the request before finishChallenge runs, so the finish call
        // sends it. The success track passes -1 as its code.
        presenter.request.setScreenlockMethodUsed(ValidationMethod.getByCode(method))
        presenter.trackChallengeEnd("success", -1, method, hasTitleResource())
        finishChallenge()
    }

    override fun isSupported(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_prompt", true)
    }

    override fun onError(requestCode: Int) {
        LockSettings.instance.flowBlockerEnabled = false
        // Only tracks the failure and does not finish. The user can start again with the continue
        // button, which calls authenticate().
        presenter.trackChallengeEnd("error", requestCode, null, hasTitleResource())
    }

    override fun onStart() {
        // Set before super.onStart() so the superclass sees it during its own start handling.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = findViewById(android.R.id.content)
        restoredFromState = true
        // The activity serves both as the view and as the listener of both requesters.
        // transaction_id and callback are null when the intent has no data or lacks that
        // parameter.
        presenter = ScreenLockChallengePresenter(
            this,
            ChallengeRemoteDataSource(applicationContext),
            ScreenLockManager.instance,
            ServerTimeManager.getInstance(),
            intent.data?.getQueryParameter("transaction_id"),
            intent.data?.getQueryParameter("callback"),
            ChallengeTracker(ChallengeTrackStore(ScreenLockManager.instance)),
            ScreenlockChallengeRequest(),
            ChallengeFinishRequester(this),
            ChallengeInfoRequester(this)
        )
        // validateRequest() is true when the deep link parameters are invalid
        val hasInvalidParams = presenter.validateRequest()
        // Tracks the view only on first creation and not on recreation from saved state.
        // firstViewTime is kept if it was already set.
        if (savedInstanceState == null) {
            val tracker = presenter.tracker
            if (tracker.firstViewTime == 0L) {
                tracker.firstViewTime = System.currentTimeMillis()
            }
            val trackStore = tracker.trackStore
            val builder = MeliDataTracker.trackView("/screenlock/challenge")
            builder.withData("transaction_id", presenter.transactionId)
            builder.withData("enrollment_status", if (trackStore.isEnrolled) "enabled" else "disabled")
            builder.withData("os_status", trackStore.osStatus)
            builder.withData("valid_params", !hasInvalidParams)
                .withData("version", if (presenter.isChallengeV1Enabled) "v1" else "v0")
                .send()
        }
        if (hasInvalidParams) {
            failedValidationScreen()
        } else {
            // Copies the transaction id into the request before any path can reach
            // finishChallenge.
            presenter.request.setTransactionId(presenter.transactionId)
            setContentView(LayoutResources.security_preferences_challenge_activity)
            networkErrorView = findViewById(ResourceIds.fl_net_error)
            networkErrorView.visibility = View.GONE
            titleTextView = findViewById(ResourceIds.security_preferences_title_text_view)
            lockImageView = findViewById(ResourceIds.security_preferences_lock_image_view)
            continueButton = findViewById(ResourceIds.security_preferences_continue_button)
            continueButton!!.setOnClickListener { authenticate() }
            val tracker = presenter.tracker
            // The start time is reset on each valid creation, including recreation, unlike
            // firstViewTime.
            tracker.startTime = System.currentTimeMillis()
            tracker.trackStore.buildTrack("/screenlock/challenge/start", presenter.transactionId).send()
        }
        if (!hasInvalidParams) {
            val activity = presenter.activity
            val transactionId = presenter.transactionId
            // Info is fetched only when a transaction id exists and the flag is on, which it is by
            // default.
            if (transactionId != null &&
                FeatureFlagChecker.isFeatureEnabled("security_preferences_get_challenge_info", true)
            ) {
                activity.setButtonLoading(true)
                val infoRequester = presenter.infoRequester
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    RestClientBus.register(infoRequester)
                    // For example, with transaction id "abc" and v1 off, this becomes
                    // "screenlock/challenge/info/abc".
                    val path = (if (presenter.isChallengeV1Enabled) "v1/screenlock/challenge/info/{transaction_id}"
                    else "screenlock/challenge/info/{transaction_id}").replace("{transaction_id}", transactionId)
                    infoRequester.service.getChallengeInfo(path)
                    // Returns before updateViewState, so the view update and authentication wait
                    // for the info response to be handled.
                    return
                }
                // Offline, the info step is skipped rather than shown as an error, and the flow
                // goes straight on to authentication.
                val listener = infoRequester.listener as ScreenLockChallengeActivity
                listener.setButtonLoading(false)
                listener.updateViewState()
                return
            }
            // Reached when there is no transaction id or the info flag is off.
            activity.updateViewState()
        }
    }

    override fun reset() {
        super.reset()
        // Blocks the flow again after the superclass resets its state.
        LockSettings.instance.flowBlockerEnabled = true
    }

    /**
     * Shows a full-screen error inside networkErrorView. The caller's retry lambda becomes the
     * button action, and the error view is tracked with the same fields as the offline finish
     * path.
     */
    fun showErrorScreen(statusCode: Int, retry: () -> Unit) {
        val errorContext = buildErrorContext(statusCode)
        val retryAction = ScreenAction(getString(StringResources.security_preferences_error_ux_retry_button), retry)
        val trackStore = presenter.tracker.trackStore
        val builder = MeliDataTracker.trackView("/screenlock/challenge/error")
        builder.withData("transaction_id", presenter.transactionId)
        builder.withData("enrollment_status", if (trackStore.isEnrolled) "enabled" else "disabled")
        builder.withData("os_status", trackStore.osStatus)
        builder.send()
        networkErrorView.visibility = View.VISIBLE
        ErrorHandler.showScreenErrorFor(networkErrorView, Error(), errorContext, retryAction)
    }

    /**
     * Tracks type.value with the HTTP status, but builds the error context from type.errorCode.
     * The snack bar offers a back action that finishes the activity only when showSnackBar is
     * true, and a null request error is replaced with Error().
     */
    fun showRequestError(type: ScreenLockChallengeErrorType, showSnackBar: Boolean, statusCode: Int, error: RequestException?) {
        val value = type.value
        presenter.tracker.trackError(statusCode, presenter.transactionId, value)
        val errorContext = buildErrorContext(type.errorCode)
        val error = error ?: Error()
        val backAction = if (showSnackBar) SnackBarAction(getString(StringResources.security_preferences_error_ux_back_button)) { finish() } else null
        ErrorHandler.showSnackBarErrorWithAction(root, error, errorContext, backAction)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
