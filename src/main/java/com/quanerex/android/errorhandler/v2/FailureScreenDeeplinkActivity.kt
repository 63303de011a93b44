/*
 * Shows a full-screen error inside this activity, built from parameters carried in the launching
 * deep link URI, without requiring login. onCreate reads and sanitizes that payload when a remote
 * feature flag is on, picks a status code, and passes both to showError. showError maps the code
 * to an exception, builds the error context and an optional button action, and asks ErrorHandler
 * to render and track the screen. Button callbacks and the toolbar back arrow end in finishOnce,
 * which makes sure finish runs only once however many times they fire.
 */
package com.quanerex.android.errorhandler.v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.configure.RedirectionProvider
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkActionConfig
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkCallbackType
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorModel
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenDeeplinkErrorData
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ApplicationContextRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Activity that displays a customized error screen built from the data carried by a deep link.
 *
 * It extends AbstractActivity to use SessionLessComponent
 * which allows for anonymous usage without requiring a user session.
 */
class FailureScreenDeeplinkActivity : AbstractActivity() {

    companion object

    private val errorModel by lazy { ErrorModel() }
    private val tracksRepository by lazy { ApplicationContextRepository() }
    /**
     * Set by finishOnce so that the toolbar arrow and redirectOrRelaunch cannot both call finish.
     */
    private var finished = false

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When the session-less component is attached, the login requirement is skipped so the
        // screen works without a user session; without it, the default behaviour stays.
        val sessionLessComponent = getComponent(SessionLessComponent::class.java)
        if (sessionLessComponent != null) {
            sessionLessComponent.shouldSkipLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error_handler_core_activity_error_ux_deep_link)

        val rootLayout = findViewById<ViewGroup>(R.id.error_ux_root)
        val toolbar = findViewById<MeliToolbar>(R.id.failure_toolbar)!!
        toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        toolbar.setNavigationOnClickListener { finishOnce() }

        // When the flag is off (its default here is false), no payload is read and showError takes
        // the generic path with a null code and no data.
        if (FeatureFlagChecker.isFeatureEnabled("error_handler_enable_deeplink_error_screen", false)) {
            // Sanitize the payload received through the deep link before using it
            val payload = errorModel.getData(ScreenDeeplinkErrorData::class.java, intent?.data)?.let { parsed ->
                val text = parsed.action?.actionText?.filter { it.isLetter() || it.isWhitespace() || it in listOf('.', ',', '!', '?', '+') }
                // The action text keeps only letters, whitespace and . , ! ? +, so "Retry<b>"
                // becomes "Retryb". The team survives only if it has at most three letters or
                // digits, and the number only if it is in 0..100. A missing or 0..399 status code
                // becomes 422, so 200 turns into 422, while 503 or -1 pass through unchanged.
                ScreenDeeplinkErrorData(
                    action = DeeplinkActionConfig(parsed.action?.actionType, parsed.action?.actionDeeplink, text),
                    team = parsed.team?.takeIf { it.length <= 3 && it.all { char -> char.isLetterOrDigit() } },
                    number = parsed.number?.takeIf { it in 0..100 },
                    customData = parsed.customData,
                    requestData = parsed.requestData,
                    statusCode = if (parsed.statusCode == null || parsed.statusCode in 0..399) 422 else parsed.statusCode,
                    screen = parsed.screen
                )
            }

            // Without a usable team or number the code is forced to 429 whatever was sent. For
            // example, team "ABCD" is dropped to null, so a status of 503 becomes 429.
            showError(rootLayout!!, if (payload?.team.isNullOrBlank() || payload?.number == null) 429 else payload?.statusCode ?: 422, payload)
        } else {
            showError(rootLayout!!, null, null)
        }
    }

    private fun redirectOrRelaunch() {
        val redirection: RedirectionProvider? = ErrorHandlerProvider.configuration?.redirectionProvider
        if (redirection != null) {
            // If the configured deep link cannot be started, the exception is caught and the app's
            // own launch intent is used instead. CLEAR_TOP with SINGLE_TOP returns to an existing
            // instance on the back stack rather than stacking a new one.
            runCatching {
                startActivity(SafeIntent(this).apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(redirection.deeplinkUrl)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }.onFailure {
                packageManager.getLaunchIntentForPackage(packageName)?.run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(this)
                }
            }
        } else {
            // With no provider the app's launcher activity is reopened. If the package has no
            // launch intent nothing starts, but this activity still finishes below.
            packageManager.getLaunchIntentForPackage(packageName)?.run {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
        }
        finishOnce()
    }

    private fun finishOnce() {
        if (!finished) {
            finished = true
            finish()
        }
    }

    private fun showError(rootLayout: ViewGroup, statusCode: Int?, data: ScreenDeeplinkErrorData?) {
        // A null code counts as 429 and becomes an HttpException wrapping a 429 response. Negative
        // codes become SocketTimeoutException, and every other code, such as 422 or 503, becomes
        // IOException.
        val throwable = when (statusCode ?: 429) {
            429 -> HttpException(Response.error<Any>(429, "Too Many Requests".toResponseBody(null)))
            in Int.MIN_VALUE..-1 -> SocketTimeoutException("No internet connection")
            else -> IOException("Server error")
        }

        // A missing team, number or screen falls back to "FSD", 1 and the screen name from the
        // tracks repository.
        val baseBuilder = ErrorContextBuilder(
            team = data?.team ?: "FSD",
            number = data?.number?.toInt() ?: 1,
            screen = data?.screen ?: tracksRepository.getScreenName()
        ).apply {
            // Unlike the exception choice above, a null code is recorded here as 422, so the
            // flag-off path pairs a 429 exception with a context status of 422.
            setStatusCode(statusCode ?: 422)
            data?.customData?.forEach { (key, value) -> addCustomData(k = key, v = value) }
            data?.requestData?.requestId?.let { setRequestId(it) }
            data?.requestData?.path?.let { setRequestPath(it) }
        }

        // These repeat the context defaults so that the EVENT callback broadcasts the same team
        // and number.
        val team = data?.team ?: "FSD"
        val number = data?.number ?: 1

        // A null action or an unrecognised action type gives the screen no button action.
        val action = data?.action?.let { act ->
            when {
                // BACK and HOME both leave through redirectOrRelaunch; only HOME replaces a blank
                // label with a string resource.
                act.actionType == DeeplinkCallbackType.BACK.type -> ScreenAction(
                    actionText = act.actionText ?: "",
                    callback = { redirectOrRelaunch() }
                )
                act.actionType == DeeplinkCallbackType.NAVIGATE.type -> ScreenAction(
                    actionText = act.actionText ?: "",
                    callback = {
                        runCatching {
                            // If the activity cannot be started, the exception is swallowed and
                            // the error screen stays open.
                            startActivity(SafeIntent(this).apply {
                                this.action = Intent.ACTION_VIEW
                                this.data = Uri.parse(act.actionDeeplink)
                            })
                        }
                    }
                )
                act.actionType == DeeplinkCallbackType.HOME.type -> ScreenAction(
                    actionText = act.actionText?.takeIf { it.isNotBlank() }
                        ?: getString(R.string.error_handler_core_temp_button_label),
                    callback = { redirectOrRelaunch() }
                )
                // This emits the team and number without closing the screen.
                act.actionType == DeeplinkCallbackType.EVENT.type -> ScreenAction(
                    actionText = act.actionText ?: "",
                    callback = { ErrorBroadCast.emit(BroadcastDetail(team, number)) }
                )
                else -> null
            }
        }

        // The screen renders into the root layout with the deeplink entry method recorded for
        // tracking, and delayShow is passed as false.
        ErrorHandler.showScreenErrorTracked(
            viewContainer = rootLayout,
            context = baseBuilder.build(),
            action = action,
            screenTrack = ScreenTrack(entryMethod = ScreenTrackData.ENTRY_METHOD_DEEPLINK),
            exception = throwable,
            delayShow = false
        )
    }
}
