/*
 * Shows the sweeping accounts feedback screen inside its container activity, driven entirely by
 * SweepingAccountsFeedbackViewModel. On view creation the fragment resolves the host activity and
 * its dependency container, registers a back callback, and starts collecting three flows: UI
 * states that switch between the loading, rendered feedback and error views; UI effects that track
 * events and navigate through the container; and network status. The feedback request starts as a
 * RetryFeedback event and is sent only on first creation, because a flag written on every state
 * save tells a recreated view apart from a new one.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsFeedbackBinding
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerActivity
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SweepingAccountsFeedbackFragment : AbstractFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so no view references outlive the view, and
     * every access uses a safe call so late emissions after destruction do nothing.
     */
    private var binding: SweepingAccountsFeedbackBinding? = null
    private val feedbackViewModel by viewModels<SweepingAccountsFeedbackViewModel>(
        factoryProducer = FeedbackFragmentAction(this, 1)
    )

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments rather than owned by this fragment.
     */
    private val networkStatusViewModel by activityViewModels<NetworkStatusViewModel>()

    /**
     * Resolved only on first use, when an error or dismiss needs reporting.
     */
    private val errorHandler: ErrorReporter by lazy { ReceiptDependencyProvider.errorReporter }

    private var container: SweepingAccountsContainerModel? = null

    /**
     * Filled in onViewCreated from the host activity's sweepingAccountsDi; while it is null,
     * screen and event tracking and feedback rendering are skipped.
     */
    internal var dependencies: DependencyContainer? = null

    companion object {
        /**
         * Bundle key stored as true on every save, so its presence in a restored bundle marks a
         * recreated view.
         */
        private const val IS_VIEW_RECREATED = "isViewRecreated"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only when no binding exists; since onDestroyView clears it, a new view
        // hierarchy gets a fresh binding.
        if (binding == null) {
            binding = SweepingAccountsFeedbackBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_sweeping_accounts_feedback,
                    container,
                    false,
                )
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        container = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe cast, so a host that is not the container model leaves container null and all
        // container calls below become no-ops.
        container = activity as? SweepingAccountsContainerModel
        dependencies = (container as SweepingAccountsContainerActivity?)?.sweepingAccountsDi

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            SweepingAccountsFeedbackBackCallback(this)
        )

        // Collected in the fragment's lifecycleScope, so collection is cancelled when that scope
        // ends.
        feedbackViewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Loading hides the error view and shows the spinner over a white toolbar.
                    SweepingAccountsFeedbackUiState.ShowLoadingUiState -> {
                        (container as SweepingAccountsContainerActivity?)?.showWhiteToolbar()
                        binding?.errorViewFeedback?.visibility = View.GONE
                        binding?.loadingFeedback?.visibility = View.VISIBLE
                    }
                    is SweepingAccountsFeedbackUiState.ShowFeedbackUiState -> {
                        (container as SweepingAccountsContainerActivity?)?.toolbarActionBar?.hide()
                        // The screen is tracked only when the dependency container exposes utils.
                        uiState.feedback.track.let { track ->
                            dependencies?.utils?.let { trackingUtils ->
                                TrackingUtils.sendScreen(track)
                            }
                        }
                        // Rendering needs the activity, the bound root and the tracking utils; if
                        // any is missing nothing is drawn, but the overlays below are still
                        // hidden.
                        activity?.let { activity ->
                            binding?.root?.let { root ->
                                (activity as SweepingAccountsContainerActivity).supportActionBar?.hide()
                                dependencies?.utils?.let { trackingUtils ->
                                    FeedbackScreenBuilder(
                                        activity = activity,
                                        screenModel = uiState.feedback.model,
                                        texts = uiState.feedback.texts,
                                        trackingRepository = trackingUtils,
                                    ).render(root)
                                }
                            }
                        }
                        // Both overlays are hidden so the content rendered into root is visible.
                        binding?.loadingFeedback?.visibility = View.GONE
                        binding?.errorViewFeedback?.visibility = View.GONE
                    }
                    is SweepingAccountsFeedbackUiState.ShowErrorUiState -> {
                        (container as SweepingAccountsContainerActivity?)?.showGrayToolbar()
                        // The error is drawn into the dedicated error view with a retry action,
                        // and that view is then made visible under a gray toolbar.
                        binding?.errorViewFeedback?.let { errorView ->
                            errorHandler.showScreenError(
                                errorView = errorView,
                                errorCode = uiState.code,
                                sourceName = SweepingAccountsFeedbackFragment::class.java.simpleName,
                                error = uiState.error,
                                retry = FeedbackFragmentAction(this, 0)
                            )
                        }
                        binding?.loadingFeedback?.visibility = View.GONE
                        binding?.errorViewFeedback?.visibility = View.VISIBLE
                    }
                }
            }
            .launchIn(lifecycleScope)

        feedbackViewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is FeedbackUiEffect.NavigateToDeeplink -> {
                        // The tracking event is sent whether or not a URL is present.
                        uiEffect.deeplinkAttrs.track.let { track ->
                            dependencies?.utils?.let { trackingUtils ->
                                TrackingUtils.sendEvent(track)
                            }
                        }
                        // Navigation happens only when the deeplink carries a non-null URL.
                        uiEffect.deeplinkAttrs.url
                            ?.let {
                                (container as SweepingAccountsContainerActivity?)?.navigateToDeeplink(it)
                            }
                    }
                    is FeedbackUiEffect.Redirect -> (container as SweepingAccountsContainerActivity?)
                        ?.navigateToRedirect(uiEffect.url)
                    // With no redirect, the container receives NoneUiEvent instead of a
                    // navigation.
                    FeedbackUiEffect.NoRedirect -> (container as SweepingAccountsContainerActivity?)
                        ?.postUiEvent(SweepingAccountsUiEvent.NoneUiEvent)
                    FeedbackUiEffect.Dismiss -> {
                        // Dismiss reports a fixed feedback error code on the root view with no
                        // throwable attached.
                        val errorCode = ApiErrorNumber.SWEEPING_ACCOUNTS_FEEDBACK_ERROR_CODE.value
                        binding?.root?.let { root ->
                            errorHandler.showError(
                                root = root,
                                errorCode = errorCode,
                                sourceName = SweepingAccountsFeedbackFragment::class.java.simpleName,
                                error = null
                            )
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkStatusViewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    NetworkStatusUiState.Hide -> {
                    }
                    NetworkStatusUiState.Show -> {
                    }
                }
            }
            .launchIn(lifecycleScope)

        // The check is true when savedInstanceState is null or lacks the key, so only a first
        // creation sends the feedback request; a restored view does not request it again.
        if (savedInstanceState?.getBoolean(IS_VIEW_RECREATED) != true) {
            emitUiEvent(FeedbackUiEvent.RetryFeedback)
        }
    }

    internal fun emitUiEvent(uiEvent: FeedbackUiEvent) {
        // Gives callers that cannot suspend a way to emit events; the launched work is cancelled
        // with the fragment's lifecycleScope.
        lifecycleScope.launch { feedbackViewModel.processUiEvent(uiEvent) }
    }
}
