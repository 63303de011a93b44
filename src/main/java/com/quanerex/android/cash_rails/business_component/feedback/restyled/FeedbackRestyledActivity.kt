/*
 * Reads a feedback model from the launching deeplink and renders it with Compose. In onCreate, the
 * activity takes the "model" query parameter and URL-decodes it. It then parses the JSON with the
 * view model's Gson into a FeedbackRestyledModel. That result is emitted as Success into the view
 * model's _uiState, and every failure goes to handleError. A second coroutine collects _uiState in
 * lifecycleScope, sends any tracking event, and sets the screen for each Success or Error state.
 */
package com.quanerex.android.cash_rails.business_component.feedback.restyled

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.feedback.restyled.model.FeedbackRestyledModel
import com.quanerex.android.cash_rails.commons.di.DiInitializer
import com.quanerex.android.cash_rails.commons.di.DiProvider
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import java.net.URLDecoder
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Activity que exibe o componente de feedback.
 * Recebe o modelo de feedback através da URI do deeplink e renderiza o componente correspondente.
 */
class FeedbackRestyledActivity : AbstractActivity() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it across
     * configuration changes of this activity.
     */
    private val viewModel: FeedbackRestyledViewModel by viewModels()
    /**
     * Stays null until onCreate assigns it, and every use goes through ?. so tracking is skipped
     * while it is null.
     */
    private var trackEventTracker: TrackUtils? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Asks for the "withdraw" scope only when getComponent returns a component; a null result
        // skips the call.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Config.Restyled())
        )
    }
    override fun onCreate(bundle: Bundle?) {
        edgeToEdge()
        super.onCreate(bundle)
        
        // DiInitializer.init runs before DiProvider is asked for TrackUtils on the next line.
        application?.let { DiInitializer.init(it) }
        trackEventTracker = DiProvider.provideTrackUtils()

        val uri = intent?.data

        // Each early exit passes a message and an exception to handleError and returns, so this
        // block emits Success at most once.
        viewModel.viewModelScope.launch {
            try {
                if (uri == null) {
                    viewModel.handleError("URI is null", IllegalArgumentException("URI cannot be null"))
                    return@launch
                }

                val encodedModel = uri.getQueryParameter("model")
                if (encodedModel == null) {
                    viewModel.handleError(
                        "Missing 'model' parameter in deeplink",
                        IllegalArgumentException("Missing 'model' parameter")
                    )
                    return@launch
                }

                // URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters; for
                // example "%7B%22a%22%3A1%7D" becomes {"a":1}.
                val decodedModel = URLDecoder.decode(encodedModel, "UTF-8")
                // Malformed JSON makes Gson throw, and that exception goes to the catch below.
                val feedbackModel = viewModel.gson.fromJson(decodedModel, FeedbackRestyledModel::class.java)

                if (feedbackModel != null) {
                    viewModel._uiState.emit(FeedbackRestyledUiState.Success(feedbackModel))
                } else {
                    viewModel.handleError(
                        "Failed to parse feedback model",
                        IllegalStateException("Failed to parse feedback model")
                    )
                }
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception carries no message.
                val message = e.message ?: "Unknown error processing feedback"
                viewModel.handleError(message, e)
            }
        }


        // The collector is tied to lifecycleScope, so it stops when the activity is destroyed.
        viewModel._uiState.asSharedFlow().onEach { state ->
            when (state) {
                is FeedbackRestyledUiState.Success -> {
                    val model = state.model
                    // A tracking event is sent only when the model has a track and that track's
                    // type is non-null.
                    model.track?.let { track ->
                        if (track.type != null) {
                            trackEventTracker?.track(track)
                        }
                    }
                    // Each Success state replaces the whole Compose content with the feedback
                    // screen for its model.
                    setContent {
                        FeedbackRestyledContent(
                            feedbackModel = model, activity = this
                        )
                    }
                }

                is FeedbackRestyledUiState.Error -> {
                    setContent {
                        // Passes the error's message, code and title, plus this activity, to the
                        // error screen.
                        FeedbackRestyledErrorContent(state.message, state.code, state.title, this)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

}
