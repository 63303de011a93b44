/*
 * Base activity for login challenge screens that restores a challenge resource, tracks it and
 * routes failures to an error screen. In onCreate the challenge is read from the saved state or,
 * failing that, the launch intent, and title, subtitle and tracker are set from it. The activity
 * registers with LoginManager and subscribes to the login error topic in onCreate, and undoes both
 * in onDestroy. onSaveInstanceState writes the challenge back under the same "response" key that
 * parsing reads, so it survives recreation. Subclasses supply tracking data for onResume.
 */
package com.quanerex.android.login

import android.os.Bundle
import android.text.TextUtils
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.login.activities.AbstractLoginActivity
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.error.ErrorConfig.ErrorDetails
import com.quanerex.android.login.error.LoginErrorEvent
import com.quanerex.android.login.error.domain.factory.ErrorIntentFactory
import com.quanerex.android.login.tracker.LoginTracker
import com.quanerex.android.login.tracker.TrackerFactory

/**
 * Abstract Activity that serves as base for the challenge activities.
 */

abstract class AbstractChallengeActivity : AbstractLoginActivity(), LoginView, EventListener2 {

    /* Member fields */
    var challengeResponse: ChallengeResponseResource? = null

    /**
     * Stays null until a challenge is parsed successfully, so tracking calls are skipped when
     * parsing failed.
     */
    var tracker: LoginTracker? = null
        private set

    private val trackingHelper = TrackerFactory()

    /**
     * Checked by onBackPressed and reset to true on every onCreate, so a lock from before
     * recreation is not carried over.
     */
    var backEnabled = true

    /**
     * Delivers events on "login_error_event_topic" to onEvent between onCreate and onDestroy.
     */
    private val errorEventSubscriber = DataEventDispatcher()

    // Subclasses override it so challenge errors can be handled inline.
    open val isInlineErrorEnabled: Boolean
        get() = false

    final override fun engineClass() = BaseEventDispatcher::class.java

    final override fun threadMode() = ThreadMode.CALLER

    /* Activity Lifecycle */
    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before registration so title, subtitle and tracker are set before the activity is
        // tracked.
        parseChallengeResponse(savedInstanceState)

        backEnabled = true

        LoginManager.getInstance().addActivity(this)

        errorEventSubscriber.subscribe(
            "login_error_event_topic",
            this
        )
    }

    final override fun onResume() {
        super.onResume()

        // Built on every resume, but only used when both a tracker and a challenge are present.
        val trackingData = buildTrackingData()
        tracker?.let { tracker ->
            challengeResponse?.let { challengeResponse ->
                tracker.trackChallengeParams(challengeResponse, trackingData)
            }
        }
    }

    override fun hideLoading() {
        showLoading()
    }

    override fun showError(exception: LoginRequestException) {
        launchErrorScreen(exception)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The JSON stored here is what parseChallengeResponse prefers over the intent extra after
        // recreation.
        val serializedChallenge =
            GsonParser.getInstance().toJson(
                challengeResponse
            )
        outState.putString("response", serializedChallenge)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // A finishing activity goes through removeActivity; one destroyed for recreation is only
        // dropped from the activity stack.
        if (isFinishing) {
            LoginManager.getInstance().removeActivity(this)
        } else {
            LoginManager.getInstance().activityStack.remove(this)
        }

        errorEventSubscriber.unsubscribe(
            "login_error_event_topic",
            this
        )

        super.onDestroy()
    }

    override fun onEvent(data: Bundle) {
        val event =
            data.getSerializable("login_error_event_key") as LoginErrorEvent?
        if (event is LoginErrorEvent.LoginCatastrophicEvent) {
            finish()
        }
    }

    /* Helpers */
    open fun parseChallengeResponse(savedInstanceState: Bundle?) {
        try {
            val serializedChallengeResponse: String? =
                if (savedInstanceState != null && savedInstanceState.containsKey("response")) {
                    savedInstanceState.getString("response")
                } else {
                    intent.getStringExtra("response")
                }

            // A null or empty string raises NoSuchElementException, which the catch below turns
            // into CHALLENGE_RESOURCE_NOT_FOUND.
            if (TextUtils.isEmpty(serializedChallengeResponse)) {
                throw NoSuchElementException()
            }

            val challenge = GsonParser.getInstance().fromJsonString(
                serializedChallengeResponse,
                ChallengeResponseResource::class.java
            ) as ChallengeResponseResource
            challengeResponse = challenge

            // The subtitle is only replaced when the embedded login trackingId exists; otherwise
            // it keeps its prior value.
            challenge.embedded?.let { embedded ->
                embedded.login?.let { login ->
                    login.trackingId?.let { trackingId -> loginSubtitle = trackingId }
                }
            }

            loginTitle = challenge.type
            // The tracker kind follows the challenge's transactional flag.
            tracker = trackingHelper.createTracker(challenge.isTransactional)
        } catch (e: NoSuchElementException) {
            launchErrorScreen(
                LoginRequestException(
                    LoginExceptionCode.CHALLENGE_RESOURCE_NOT_FOUND
                )
            )
        }
    }

    fun launchErrorScreen(loginRequestException: LoginRequestException) {
        val errorDetails = ErrorDetails()
        // The message carries the class name of the activity that raised the error.
        errorDetails.message = localClassName
        errorDetails.exception = loginRequestException
        val newIntent = ErrorIntentFactory().buildIntent(application, errorDetails)

        // The authentication id is attached only for a transactional challenge, and not at all
        // when no challenge was parsed.
        challengeResponse?.let { challenge ->
            if (challenge.isTransactional) {
                newIntent.putExtra("authentication_id", challenge.autenticationId)
            }
        }

        // Started from the application context rather than this activity.
        application.startActivity(newIntent)
    }

    /* Abstract Methods */
    abstract fun buildTrackingData(): Map<String, Any>?

    open fun getToolbarTitle(): String? = null
}
