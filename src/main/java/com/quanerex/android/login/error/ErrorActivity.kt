/*
 * Shows a login error screen built from an ErrorConfig passed in the intent, and reports what
 * happens on it over a data dispatcher. On create it subscribes to the loading-event topic,
 * publishes a catastrophic event, optionally tracks the exception content, then maps that content
 * to an error type and a matching throwable that ErrorHandler renders with a retry action. Retry
 * and back press publish restart or dismissed events on the error topic, while a Success loading
 * event received during the subscription closes the screen. onDestroy removes the subscription
 * made in onCreate.
 */
package com.quanerex.android.login.error

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.login.R
import com.quanerex.android.login.activities.AbstractLoginActivity
import com.quanerex.android.login.databinding.ErrorBinding
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.error.domain.handler.ErrorHandler2
import com.quanerex.android.login.error.domain.model.ErrorType2
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.tracker.TrackerFactory
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

class ErrorActivity : AbstractLoginActivity(), EventListener2 {

    private val tracker: TrackerFactory = TrackerFactory()
    private val dispatcher: DataEventDispatcher = DataEventDispatcher()

    private var binding2: ErrorBinding? = null
    private val handler: ErrorHandler2 = ErrorHandler2()

    /**
     * Publishes the dismissal after the default back handling, so listeners on the error topic
     * learn the screen was left without a retry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendErrorEvent(LoginErrorEvent.LoginErrorDismissedEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding2 = ErrorBinding.inflate(layoutInflater)
        setContentView(binding2!!.rootLayout)
        // Subscribing early lets a Success loading event close this screen; onDestroy removes this
        // same subscription, so the topic names must stay in step.
        dispatcher.subscribe("login_loading_event_topic", this)
        sendErrorEvent(LoginErrorEvent.LoginCatastrophicEvent)
        // actionBarToolbar is the view property over in AbstractLoginActivity
         actionBarToolbar.apply {
            setBackgroundColor(ContextCompat.getColor(applicationContext, toolbarColor))
            setTitleTextColor(ContextCompat.getColor(applicationContext, toolbarColor))
        }
        binding.contentLayout.actionBarShadow.setVisibility(View.GONE)
        // A missing extra or one of another type both become null through the safe cast, and
        // creation then stops with IllegalArgumentException.
        val errorConfig: ErrorConfig = intent.getSerializableExtra("error_config").let {
            it as? ErrorConfig
        } ?: throw IllegalArgumentException("ErrorActivity: unable to get ErrorConfig from intent.")
        // Tracking happens only when exception content exists; a null or empty authentication id
        // selects createTracker(false), a non-empty one createTracker(true).
        errorConfig.exceptionContent?.let {
            val authenticationId = intent.getStringExtra("authentication_id")
            val useAuthenticationId = authenticationId?.isNotEmpty() ?: false
            tracker.createTracker(useAuthenticationId).trackEvent(it, authenticationId)
        }

        binding2?.let {
            val loginErrorView = it.container
            // Retrying restarts the login flow (LoginManager handles the restart event) and closes
            // this screen.
            val actionListener = {
                sendErrorEvent(LoginErrorEvent.LoginRestartEvent)
                finish()
            }
            // A non-null errorValue must be numeric text or toInt throws NumberFormatException;
            // null becomes 0 and a null screen name becomes an empty string.
            val errorContext: ErrorContext = ErrorContextBuilder(
                errorConfig.ownerId,
                errorConfig.errorValue?.toInt() ?: 0,
                errorConfig.screenName ?: ""
            ).build()
            val exceptionContent = errorConfig.exceptionContent
            // Maps the exception content to the kind of error to show
            val errorType: ErrorType2 = if (exceptionContent != null) {
                // The exact match is tested first, so "network" always gives NetworkError; text
                // such as "x_rate_limit_server_error" gives RateLimitError, and any other text is
                // kept inside Generic.
                when {
                    exceptionContent == "network" -> ErrorType2.NetworkError
                    exceptionContent.contains("rate_limit_server_error") -> ErrorType2.RateLimitError
                    else -> ErrorType2.Generic(exceptionContent)
                }
            } else {
                ErrorType2.Generic(null)
            }
            // Each error type is turned into a throwable of matching kind: UnknownHostException
            // for network, an HTTP 429 HttpException for rate limiting, and a plain Throwable
            // carrying the content otherwise.
            val throwable: Throwable = when (errorType) {
                is ErrorType2.NetworkError -> UnknownHostException(errorType.getIdentifier())
                is ErrorType2.RateLimitError -> HttpException(
                    Response.error<Any>(429, "Too Many Requests".toResponseBody(null))
                )
                is ErrorType2.Generic -> Throwable(errorType.content)
            }
            ErrorHandler.showScreenErrorFor(
                loginErrorView,
                throwable,
                errorContext,
                ScreenAction(action = actionListener)
            )
        }
    }
    override fun engineClass(): Class<*> { return BaseEventDispatcher::class.java }

    override fun threadMode(): ThreadMode { return ThreadMode.CALLER }
    override fun onDestroy() {
        dispatcher.unsubscribe("login_loading_event_topic", this)
        super.onDestroy()
    }

    /**
     * Uses the typed getSerializable on API 33 and above and the deprecated untyped call below;
     * only a Success event finishes the screen, while other events or a missing key are ignored.
     */
    @Suppress("DEPRECATION")
    override fun onEvent(eventData: Bundle) {
        val event: LoginLoadingEvent.Success? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventData.getSerializable("login_loading_event_key", LoginLoadingEvent::class.java) as? LoginLoadingEvent.Success
            } else {
                eventData.getSerializable("login_loading_event_key") as? LoginLoadingEvent.Success
            }
        if (event != null) finish()
    }

    /**
     * Wraps the event under a fixed key on the error topic; onCreate, back press and the retry
     * action all publish through here.
     */
    fun sendErrorEvent(event: LoginErrorEvent) {
        val data = Bundle().apply {
            putSerializable("login_error_event_key", event)
        }
        dispatcher.publish("login_error_event_topic", data)
    }

    companion object {
        @ColorRes
        @get:ColorRes
        val toolbarColor: Int = R.color.andes_gray_040_solid
    }
}
