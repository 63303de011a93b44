/*
 * Shows a feedback screen that reads a feedback type and card id from the launching URI, asks the
 * view model for the screen content and draws each state it publishes. attachListener is the
 * single entry point for those states. An information state builds the title, text box, reason
 * buttons and disclaimer. Loading states toggle the progress bar, a send result redirects or
 * closes the screen, and errors are tracked and then shown. feedbackType and cardId are set in
 * onCreate before the first request and are reused for every later fetch, retry and send.
 */
package com.quanerex.android.acquisition.commons.ui.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.core.dto.ButtonOptions
import com.quanerex.android.acquisition.commons.databinding.FeedbackBinding
import com.quanerex.android.acquisition.commons.databinding.ReasonsButtonBinding
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.TextChangedWatcher
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.acquisition.commons.util.ViewState
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * This activity allows user to select a feedback reason (e.g. when cancelling a card).
 */
class FeedbackActivity : AbstractActivity(), ViewModelHost {

    private lateinit var tracker: FeedbackStateHolder
    override lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FeedbackBinding
    /**
     * Holds the latest contents of the text box, updated on every text change. It is sent along
     * with the chosen reason, so a reason picked before any typing sends an empty string.
     */
    private var emptyText = ""
    /**
     * Set in onCreate from the "type" query parameter and defaults to "cancel_card". It must be
     * assigned before getFeedback is called, because reading an unset lateinit property throws.
     */
    private lateinit var feedbackType: String
    /**
     * Stays empty when the URI has no "card_id" parameter, and that empty value is then passed to
     * both getFeedback and sendFeedback.
     */
    private var cardId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        supportActionBar?.run {
            s(true)
            u(true)
        }

        // For example, a URI ending in ?type=x&card_id=7 yields feedbackType "x" and cardId "7". A
        // launch intent with no data leaves "cancel_card" and "".
        feedbackType = intent.data?.getQueryParameter("type") ?: "cancel_card"
        intent?.data?.getQueryParameter("card_id")?.run { cardId = this }

        val productSpec = productSpecOf(this, null)

        title = ""

        val viewModelFactory = FeedbackViewModelFactory(productSpec)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        val viewModel = viewModelProvider.get(FeedbackViewModel::class.java)
            ?: ViewModelProvider(this).get(FeedbackViewModel::class.java)

        this.viewModel = viewModel
        tracker = FeedbackStateHolder()

        bindViewModelHost(this, this)
        // The first load uses the values parsed above; onRetry repeats this same call.
        viewModel.getFeedback(feedbackType, cardId)
    }

    @SuppressLint("InflateParams")
    override fun attachListener(state: ViewState) {
        when (state) {
            is FeedbackState.FeedbackInformationState -> {
                // Tracks
                val feedbackInformation = state.feedbackInformation
                // The view event is sent once for each information state received, using the
                // melidata path and data carried in the response.
                val track = feedbackInformation.track
                sendViewTrack(this, track.melidata.eventPath(), track.melidata.eventData())

                // Title & subtitle
                title = feedbackInformation.title
                I3.c(feedbackInformation.subtitle, binding.tvTitle)

                // Text area
                val textAreaInformation = feedbackInformation.textAreaInformation
                with(binding.feedbackTextBox) {
                    isVisible = true
                    setCounter(textAreaInformation.maxLength)
                    // Only the text is captured here. Nothing is sent until a reason button is
                    // clicked.
                    setTextWatcher(
                        TextChangedWatcher {
                            emptyText = it.toString()
                        }
                    )
                }

                // Buttons
                for (button in feedbackInformation.buttonList) {
                    val buttonBinding = ReasonsButtonBinding.inflate(layoutInflater)
                    with(buttonBinding.button) {
                        text = button.label
                        hierarchy = Utils.toButtonHierarchy(button.type)
                        isEnabled = button.isEnabled
                        isVisible = button.isVisible
                        // The listener keeps its own ButtonOptions, so each click sends the reason
                        // that belongs to that button.
                        setOnClickListener { onReasonButtonClick(button) }
                    }

                    binding.linearContainer.addView(
                        buttonBinding.root,
                        ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    )
                }
                // Disclaimer
                feedbackInformation.disclaimer?.run {
                    binding.groupDisclaimer.isVisible = true

                    OdrAssetLoader.loadIcon(icon, FeedbackErrorLogger(), binding.ivDisclaimerIcon)
                    I3.b(binding.tvDisclaimerText, text.parseAsHtml())
                }
            }
            is FeedbackState.SendFeedbackState -> {
                // When redirect is true the activity opens redirectUrl and stays open; otherwise
                // it finishes.
                if (state.sendFeedback.redirect) {
                    startDeeplink(this, state.sendFeedback.redirectUrl, null)
                } else {
                    finish()
                }
            }
            is FeedbackState.LoadingState -> {
                // The progress bar is visible only for LoadingInProgress, and every other loading
                // state hides it.
                binding.progressFeedback.isVisible =
                    state == FeedbackState.LoadingState.LoadingInProgress
            }
            is FeedbackState.FeedbackErrorState -> {
                // Runs for both error kinds before the matching error view is shown.
                ErrorTracker.trackError(this, null)

                when (state) {
                    is FeedbackState.FeedbackErrorState.FeedbackInformationError -> {
                        // The retry flag from the error view goes to onRetry: true loads the
                        // feedback again and false closes the screen.
                        ErrorPresenter2.showError(
                            view = binding.root,
                            error = state.error,
                            tag = this::class.java.simpleName,
                            actionRunner = { retry -> onRetry(retry) }
                        )
                    }
                    is FeedbackState.FeedbackErrorState.SendFeedbackError -> {
                        // A failed send always closes the screen, whichever action the error view
                        // reports.
                        ErrorPresenter2.showError(
                            view = binding.root,
                            error = state.error,
                            tag = this::class.java.simpleName,
                            actionRunner = { _ -> finish() }
                        )
                    }
                }
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a BACK action item to the action bar through the behaviour collection.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviour.Builder,
            behaviourCollection
        )
    }

    private fun onReasonButtonClick(button: ButtonOptions) {
        // Checks the enabled flag again at click time, so a disabled reason never reaches
        // sendFeedback.
        if (button.isEnabled) {
            viewModel.sendFeedback(feedbackType, cardId, button, emptyText)
        }
    }

    private fun onRetry(retry: Boolean) {
        // Retrying reuses the original feedbackType and cardId, so the request is the same as the
        // first load.
        if (retry) {
            viewModel.getFeedback(feedbackType, cardId)
        } else {
            finish()
        }
    }
}
