/*
 * Runs a rating flow that is opened from a deep link and built with Compose. onCreate reads the
 * place and flow ids from the intent URI into a RatingConfig session, sends a Start event to
 * RatingViewModel and renders the form, error or empty screen from its uiState. Two paths watch
 * uiState: a flow collector in lifecycleScope that finishes the activity on Closed, and a Compose
 * LaunchedEffect that opens the success deep link on Completed or Finished. User actions go back
 * to the view model as RatingEvent through onEvent. Until a session exists, no Start event is sent
 * and no tracking happens.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.rating.presentation.composable.RatingEmptyScreen
import com.quanerex.android.cash_rails.rating.presentation.composable.RatingErrorScreen
import com.quanerex.android.cash_rails.rating.presentation.composable.RatingErrorType
import com.quanerex.android.cash_rails.rating.presentation.composable.RatingFormScreen
import com.quanerex.android.cash_rails.rating.presentation.di.RatingDi
import com.quanerex.android.cash_rails.rating.presentation.di.RatingDiContainer
import com.quanerex.android.cash_rails.rating.presentation.model.DeepLinkParams
import com.quanerex.android.cash_rails.rating.presentation.model.RatingCallbacks
import com.quanerex.android.cash_rails.rating.presentation.model.RatingConfig
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RatingExperienceXActivity : AbstractActivity() {

    /**
     * Stays null when the intent URI lacks place_id or flow_id, and then the start, retry and
     * tracking paths quietly do nothing.
     */
    private var ratingSession: RatingConfig? = null
    private var pendingText: String = ""

    /**
     * The view model comes from viewModels, so it is scoped to this activity and survives
     * configuration changes; RatingViewModelFactoryProvider builds it.
     */
    private val viewModel: RatingViewModel by viewModels {
        RatingViewModelFactoryProvider.provide()
    }

    /**
     * Null until onCreate reads it from RatingDiContainer, so track calls use a safe call.
     */
    private var tracker: RatingTracker? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Mode.Config()
            )
        )
    }

    /**
     * edgeToEdge runs before super.onCreate, and the session is set before the Start event is
     * sent, because sendInitialEvent reads ratingSession.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        edgeToEdge()
        super.onCreate(savedInstanceState)

        // RatingDi.init runs before trackerLazy is read on the next line.
        application?.let { RatingDi.init(it) }
        tracker = RatingDiContainer.trackerLazy.value

        val deepLinkParams = extractDeepLinkParams(intent)
        if (deepLinkParams != null) {
            startRatingSession(deepLinkParams)
        }

        // The collector runs in lifecycleScope for the life of the activity, separately from the
        // Compose collection below.
        setupUiStatesObserver()

        // Sent on every onCreate, including after recreation, and only if startRatingSession ran
        // above.
        sendInitialEvent()

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            HandleSuccessNavigation(uiState)
            RatingContent(uiState)
        }

    }

    /**
     * On Closed, the redirect deep link is opened only when it is non-empty, but finish runs in
     * both cases.
     */
    private fun setupUiStatesObserver() {
        viewModel.uiState
            .onEach { state ->
                if (state.state is RatingUiState.State.Closed) {
                    val deeplink = state.redirectDeeplink
                    if (!deeplink.isNullOrEmpty()) {
                        openDeepLink(deeplink)
                    }
                    finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Branches are checked in order. For each error pair, only the *Failed variant carries a
     * Throwable; the as? cast gives null for InitialDataError, FormError and Timeout, so the
     * screen falls back to defaultMessage.
     */
    @Composable
    private fun RatingContent(uiState: RatingUiState) {
        when {
            isLoadingOrReady(uiState) -> RatingExperienceScreen(uiState)
            uiState.state is RatingUiState.State.InitialDataFailed ||
                    uiState.state is RatingUiState.State.InitialDataError -> {
                showError(
                    RatingErrorType.INITIAL_DATA,
                    (uiState.state as? RatingUiState.State.InitialDataFailed)?.error,
                    "Failed to fetch initial rating data"
                )
            }
            uiState.state is RatingUiState.State.FormFailed ||
                    uiState.state is RatingUiState.State.FormError -> {
                showError(
                    RatingErrorType.FORM_ERROR,
                    (uiState.state as? RatingUiState.State.FormFailed)?.error,
                    "Failed to load rating form"
                )
            }
            // SendFailed always passes a null error, so the fallback text is shown.
            uiState.state is RatingUiState.State.SendFailed -> {
                showError(RatingErrorType.SEND_ERROR, null, "Failed to send rating")
            }
            uiState.state is RatingUiState.State.TimeoutFailed ||
                    uiState.state is RatingUiState.State.Timeout -> {
                showError(
                    RatingErrorType.TIMEOUT,
                    (uiState.state as? RatingUiState.State.TimeoutFailed)?.error,
                    "Request timeout"
                )
            }
            else -> {
                // Closed, Completed, Finished and any other state not listed above land here,
                // while the navigation code finishes the activity.
                RatingEmptyScreen()
            }
        }
    }

    /**
     * Seven states keep the form on screen, so it stays visible during Sending and Saving instead
     * of being replaced by a loader.
     */
    private fun isLoadingOrReady(uiState: RatingUiState): Boolean {
        return when (uiState.state) {
            is RatingUiState.State.Loading,
            is RatingUiState.State.Idle,
            is RatingUiState.State.Sending,
            is RatingUiState.State.Ready,
            is RatingUiState.State.Editing,
            is RatingUiState.State.Pending,
            is RatingUiState.State.Saving -> true
            else -> false
        }
    }

    @Composable
    private fun HandleSuccessNavigation(uiState: RatingUiState) {
        // Keyed on the state object, so the effect runs again only when the state changes. If the
        // success deep link is null or empty, the activity stays open on the empty screen.
        LaunchedEffect(uiState.state) {
            if (uiState.state is RatingUiState.State.Completed || uiState.state is RatingUiState.State.Finished) {
                val deeplink = uiState.attrs.feedbackScreenSuccess?.deeplink
                if (!deeplink.isNullOrEmpty()) {
                    openDeepLink(deeplink)
                    finish()
                }
            }
        }
    }

    @Composable
    private fun RatingExperienceScreen(uiState: RatingUiState) {
        // Keyed on ratingId, so tracking fires once per rating id, not on each recomposition, and
        // only when a session exists.
        LaunchedEffect(uiState.ratingId) {
            ratingSession?.let { session ->
                tracker?.track(
                    RatingTrackAttrs(
                        placeId = session.placeId,
                        flowId = session.flowId,
                        ratingId = uiState.ratingId,
                        rateFlowEntry = "push_notification",
                        pushFlow = true
                    )
                )
            }
        }

        val attrs = uiState.attrs
        // An empty icon string becomes null through takeIf, so RatingFormScreen gets no asset
        // instead of a blank one.
        RatingFormScreen(
            title = attrs.title,
            starsCount = attrs.totalStart,
            filledStarAsset = attrs.selectedRatingIcon.takeIf { it.isNotEmpty() },
            emptyStarAsset = attrs.unselectedRatingIcon.takeIf { it.isNotEmpty() },
            dislikeText = attrs.dislikeLabel,
            likeText = attrs.likeLabel,
            selectedScore = uiState.selectedRating,
            inputText = uiState.comment,
            inputPlaceholder = attrs.textField.label,
            sendButtonAction = attrs.sendRatingButton.action,
            onRatingChange = { score -> onEvent(RatingEvent.RatingChange(ratingId = uiState.ratingId, score = score)) },
            onSendClick = { score, comment ->
                onEvent(RatingEvent.Send(ratingId = uiState.ratingId, score = score, comment = comment))
            },
            onInputChange = { text -> onEvent(RatingEvent.UpdateText(text)) },
            onCloseClick = { onEvent(RatingEvent.Close) },
            onBackClick = { finish() },
        )
    }

    /**
     * This overload takes one argument and calls the two-argument activity extension with null;
     * the empty check repeats the callers' isNullOrEmpty guard.
     */
    private fun openDeepLink(deeplink: String) {
        if (deeplink.isNotEmpty()) {
            // Resolves to the commons extension on the activity.
            openDeepLink(deeplink, null)
        }
    }

    @Composable
    private fun showError(
        errorType: RatingErrorType,
        error: Throwable?,
        defaultMessage: String,
    ) {
        // Retry sends the Start event again for every error type, including SEND_ERROR and
        // TIMEOUT.
        RatingErrorScreen(
            errorType = errorType,
            errorCode = ErrorCode.FETCH_INITIAL_RATING_DATA,
            fallbackMessage = defaultMessage,
            error = error,
            onRetryClick = { sendInitialEvent() },
        )
    }

    /**
     * Does nothing when there is no session, so retry is inert for intents that had no valid deep
     * link.
     */
    private fun sendInitialEvent() {
        ratingSession?.let { session ->
            onEvent(
                RatingEvent.Start(
                    placeId = session.placeId,
                    flowId = session.flowId,
                    activityId = session.activityId,
                    notificationId = session.notificationId,
                    placeName = session.placeName,
                    ratingCallbacks = session.callbacks
                )
            )
        }
    }

    /**
     * The single path from UI callbacks into the view model.
     */
    private fun onEvent(event: RatingEvent) {
        viewModel.onEvent(event)
    }

    companion object

    /**
     * Both place_id and flow_id are required; the rest are optional. For example, a URI with
     * place_id=12&flow_id=7 gives DeepLinkParams("12", "7", null, null, null), and a URI without
     * flow_id gives null.
     */
    private fun extractDeepLinkParams(intent: Intent?): DeepLinkParams? {
        val data = intent?.data ?: return null
        val placeId = data.getQueryParameter("place_id") ?: return null
        val flowId = data.getQueryParameter("flow_id") ?: return null

        return DeepLinkParams(
            placeId = placeId,
            flowId = flowId,
            activityId = data.getQueryParameter("activity_id"),
            notificationId = data.getQueryParameter("notification_id"),
            placeName = data.getQueryParameter("place_name")
        )
    }

    /**
     * Copies the parsed params into the session and attaches the default callbacks, which
     * sendInitialEvent later passes along in RatingEvent.Start.
     */
    private fun startRatingSession(deepLinkParams: DeepLinkParams) {
        ratingSession = RatingConfig(
                placeId = deepLinkParams.placeId,
                flowId = deepLinkParams.flowId,
                activityId = deepLinkParams.activityId,
                notificationId = deepLinkParams.notificationId,
                placeName = deepLinkParams.placeName,
                callbacks = RatingCallbacks.RatingExperienceDefaultCallbacks,
            )
    }

}
