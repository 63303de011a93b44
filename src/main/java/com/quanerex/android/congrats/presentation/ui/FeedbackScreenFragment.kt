/*
 * Shows the feedback screen. On a fresh start it takes a FeedbackModel or ErrorScreen from its
 * arguments, or asks FeedbackScreenViewModel to fetch the data. On recreation it rebuilds from the
 * state bundle instead. onSaveInstanceState and onViewStateRestored carry the model, the loading
 * flag, the button text and the last-stop time across recreation. onStop and onResume together
 * measure time spent in the background and run a configured deeplink once its countdown has
 * passed. onViewCreated wires LiveData observers and event-bus collectors, whose handling lives in
 * extension functions such as observeDownloadApp and observeFinishReason.
 */
package com.quanerex.android.congrats.presentation.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.FragmentViewBindingDelegate
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.communication.CongratsCollapseStickyFloxBridge
import com.quanerex.android.congrats.communication.CongratsHeaderCollapseStickyFloxBridge
import com.quanerex.android.congrats.communication.CongratsNavigator
import com.quanerex.android.congrats.communication.CongratsSDuiCallback
import com.quanerex.android.congrats.databinding.CongratsSdkFeedbackScreenBinding
import com.quanerex.android.congrats.communication.CommunicationHelper
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.row.downloadapp.DownloadAppRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.congrats.presentation.ui.viewmodel.FeedbackScreenViewModel
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.loyalty_ui_components.components.LoyaltyComponentMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "UnusedPrivateMember", "EmptyFunctionBlock")
internal class FeedbackScreenFragment :
    Fragment(R.layout.congrats_sdk_feedback_screen),
    LoyaltyComponentMarker {

    /**
     * Built by FragmentViewBindingDelegate from the binding class and this fragment;
     * showErrorScreen reads the loader and container through it, so it is only touched once a view
     * exists.
     */
    private val binding by FragmentViewBindingDelegate(
        CongratsSdkFeedbackScreenBinding::class.java,
        this,
    )
    /**
     * Constructed directly on first access rather than through a ViewModel provider, so a
     * recreated fragment gets a fresh instance; that is why onViewStateRestored pushes the saved
     * model back into it.
     */
    internal val viewModel by lazy { FeedbackScreenViewModel() }

    /**
     * Written to the state bundle and read by onResume for the redirect check; while it is null, a
     * null entry is saved and no redirect runs.
     */
    private var feedbackModel: FeedbackModel? = null
    private var capturedScreenshots: ArrayList<Bitmap>? = null

    private var fixDeepLink = false

    /**
     * View references kept only for the fragment's lifetime; onDestroy clears them, together with
     * the model and screenshots, before calling super.
     */
    private var feedbackScreen: FeedbackScreen? = null
    private var loadingButton: AndesButton? = null
    /**
     * Saved and restored alongside isLoading, so a recreated screen knows the button text and
     * loading flag it had.
     */
    private var loadingButtonText: String? = null
    private var isLoading: Boolean = false
    /**
     * True when onViewStateRestored received a bundle, false when onViewCreated starts without
     * one.
     */
    private var isRestored: Boolean = false

    /**
     * Wall-clock millis of the most recent onStop; 0 means the screen has not been stopped yet,
     * which onResume treats as no redirect. Because it is saved in the bundle, background time
     * also counts across recreation.
     */
    private var lastBackgroundTime: Long = 0L

    override fun onDestroy() {
        this.feedbackModel = null
        this.capturedScreenshots = null
        this.feedbackScreen = null
        this.loadingButton = null
        super.onDestroy()
    }

    /**
     * Redirects after a long enough stay in the background. Every link of the null chain must be
     * present, lastBackgroundTime must be set, and only DeeplinkAction actions run. With
     * countdownInSeconds 5 the threshold is 5000 ms: stopping at t and resuming at t+6000 runs the
     * deeplink, while resuming at t+3000 does nothing.
     */
    override fun onResume() {
        super.onResume()
        feedbackModel?.let { creditBreakdown ->
            creditBreakdown.advancedConfiguration?.let {
                it.redirectionConfig?.let { redirectionConfig ->
                    if (lastBackgroundTime != 0L) {
                        val elapsedMillis = System.currentTimeMillis() - lastBackgroundTime
                        // The Long literal keeps the millisecond product in Long arithmetic.
                        val timeConfigInMillis = redirectionConfig.countdownInSeconds * 1000L

                        if (elapsedMillis >= timeConfigInMillis) {
                            val action = redirectionConfig.action
                            if (action is DeeplinkAction) {
                                action.executeAndTrack(
                                    requireContext(),
                                    TrackableElementType.REDIRECT,
                                    mapOf("countdown_in_seconds" to redirectionConfig.countdownInSeconds),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so the saved model reaches the view model after its observers are
     * registered. onViewCreated skips argument loading whenever a bundle exists, which leaves this
     * as the only data source on recreation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            isRestored = true
            this.loadingButtonText = savedInstanceState.getString(KEY_LOADING_BUTTON_TEXT)
            savedInstanceState.getParcelable<FeedbackModel>(KEY_FEEDBACK_DATA)?.let {
                viewModel.setCurrentCongratsData(it)
            }
            isLoading = savedInstanceState.getBoolean(KEY_IS_LOADING, false)
            // A missing entry reads as 0, so no redirect happens until the next onStop.
            lastBackgroundTime = savedInstanceState.getLong(KEY_LAST_BACKGROUND_TIME, 0)
        }
    }

    /**
     * Writes the same keys that onViewStateRestored reads. KEY_FEEDBACK_DATA and ARG_FEEDBACK_DATA
     * share one string but live in different bundles (saved state versus arguments), so they do
     * not collide.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_FEEDBACK_DATA, feedbackModel)
        outState.putBoolean(KEY_IS_LOADING, this.isLoading)
        outState.putLong(KEY_LAST_BACKGROUND_TIME, lastBackgroundTime)
        outState.putString(KEY_LOADING_BUTTON_TEXT, loadingButtonText)
    }

    override fun onStop() {
        super.onStop()
        lastBackgroundTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An enabled callback tied to viewLifecycleOwner receives back presses instead of the
        // default handling while the view is at least started, and it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
        // Observers are bound to viewLifecycleOwner, so they detach with the view even though the
        // fragment instance may live on.
        viewModel.getScreenshotsLiveData().observe(viewLifecycleOwner) { screenshots ->
        }
        viewModel.getFeedbackLiveData().observe(viewLifecycleOwner) { data ->
        }
        CommunicationHelper.subscribe(this) {
        }
        viewModel.getUiErrorLiveData().observe(viewLifecycleOwner) {
        }
        CongratsCollapseStickyFloxBridge.subscribe(this) {
        }
        CongratsHeaderCollapseStickyFloxBridge.subscribe(this) {
        }
        CongratsNavigator.subscribe(this) {
        }
        CongratsSDuiCallback.subscribe(this) {
        }

        // Result events are filtered by type and handled on the main dispatcher
        val listenOn: CoroutineDispatcher = Dispatchers.Main
        // Each collector gets its own EventBusHandler and runs in that handler's scope and
        // dispatcher. collectLatest cancels handling of an older event when a newer one arrives,
        // and ensureActive stops a cancelled run before it reaches the handler.
        val downloadAppEventBus = EventBusHandler(requireContext())
        downloadAppEventBus.scope.launch(downloadAppEventBus.dispatcher) {
            CommunicationEventBus.events
                .filterIsInstance<DownloadAppRow>()
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()
                    // The handler switches to listenOn, the main dispatcher, before it uses the
                    // context.
                    observeDownloadApp(listenOn, event)
                }
        }

        viewModel.getSurveyLiveData().observe(viewLifecycleOwner) { messages ->
        }
        val finishReasonEventBus = EventBusHandler(requireContext())
        finishReasonEventBus.scope.launch(finishReasonEventBus.dispatcher) {
            CommunicationEventBus.events
                .filterIsInstance<CustomAction>()
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()
                    observeFinishReason(listenOn, event)
                }
        }

        // Arguments are read only on a fresh start; after recreation the data arrives through
        // onViewStateRestored.
        if (savedInstanceState == null) {
            isRestored = false
            val errorScreen = arguments?.getParcelable<ErrorScreen>(ARG_ERROR_SCREEN_DATA)
            if (errorScreen != null) {
                showErrorScreen(errorScreen)
            } else {
                loadFeedbackData()
            }

            loadFeedbackData()
        }
    }

    /**
     * Prefers a model passed in the arguments; when there is none, it calls getCongratsDataUi with
     * no arguments so the view model fetches the data.
     */
    fun loadFeedbackData() {
        val feedbackData = arguments?.getParcelable<FeedbackModel>(ARG_FEEDBACK_DATA)

        if (feedbackData != null) {
            viewModel.setCurrentCongratsData(feedbackData)
        } else {
            viewModel.getCongratsDataUi()
        }
    }

    /**
     * Stops and hides the loader, then hands the error to ErrorHandler with a context rebuilt from
     * the API error. When the API error has no errorContext, nothing is shown, although the loader
     * is already hidden.
     */
    private fun showErrorScreen(errorScreen: ErrorScreen) {
        binding.feedbackScreenLoader.visibility = View.GONE
        binding.feedbackScreenLoader.stop()
        val checkoutSessionId = arguments?.getString(ARG_CHECKOUT_SESSION_ID)
        val errorContext = errorScreen.apiError.errorContext
        errorContext?.let {
            // A missing throwable is replaced by one carrying the context detail, and a missing
            // screen name falls back to "CongratsActivity"; optional fields are set only when
            // present.
            ErrorHandler.showScreenErrorFor(
                binding.container,
                errorScreen.throwable ?: Throwable(errorContext.detail),
                ErrorContextBuilder(
                    errorContext.team,
                    errorContext.number,
                    errorContext.screen ?: "CongratsActivity",
                ).apply {
                    errorContext.detail?.let { setDetail(it) }
                    errorContext.customData?.forEach {
                        addCustomData(it.key, it.value)
                    }
                    errorContext.applicationId?.let { setApplicationId(it) }
                    errorContext.statusCode?.let { setStatusCode(it.toInt()) }
                    errorContext.requestId?.let { setRequestId(it) }
                }.build(),
                if (errorScreen.isNetworkException) {
                    // Only network failures get a retry, which re-fetches using the checkout
                    // session id read from the arguments.
                    ScreenAction(action = { viewModel.getCongratsDataUi(checkoutSessionId) })
                } else {
                    null
                },
            )
        }
    }

    companion object {
        private const val KEY_FEEDBACK_DATA = "feedback_data"
        private const val KEY_IS_LOADING = "is_loading"
        private const val KEY_LAST_BACKGROUND_TIME = "last_background_time"
        private const val KEY_LOADING_BUTTON_TEXT = "loading_button_text"
        private const val ARG_FEEDBACK_DATA = "feedback_data"
        private const val ARG_ERROR_SCREEN_DATA = "error_screen_data"
        private const val ARG_CHECKOUT_SESSION_ID = "checkout_session_id"

        /**
         * bundleOf stores null values as null entries, so a null feedbackData makes
         * loadFeedbackData fall back to fetching.
         */
        fun newInstance(
            feedbackData: FeedbackModel?,
            errorScreen: ErrorScreen?,
            checkoutSessionId: String?,
        ): FeedbackScreenFragment = FeedbackScreenFragment().apply {
            arguments = bundleOf(
                ARG_FEEDBACK_DATA to feedbackData,
                ARG_ERROR_SCREEN_DATA to errorScreen,
                ARG_CHECKOUT_SESSION_ID to checkoutSessionId,
            )
        }
    }
}
