/*
 * Shows the status-check step of the sweeping-accounts flow inside
 * SweepingAccountsContainerActivity. The fragment registers its back callback, collects UI states,
 * one-off effects and network status from two view models, and then sends StartUiEvent. The three
 * UI states (loading, animation with texts, error) switch which views are visible. Effects either
 * navigate through the container activity or show an error. The container activity supplies the
 * dependencies and the toolbar changes, so this fragment is not expected to run under any other
 * host.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.sendScreen
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsCheckStatusBinding
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerActivity
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SweepingAccountsCheckStatusFragment : AbstractFragment() {

    /**
     * Created on first use, so a reporter is built only once this screen actually shows an error.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    /**
     * The factory lambda reads dependencies only when the view model is first accessed. That first
     * access happens in onViewCreated after dependencies is assigned; touching the view model
     * earlier would hand the factory null.
     */
    private val checkStatusViewModel: SweepingAccountsCheckStatusViewModel by viewModels {
        SweepingAccountsCheckStatusViewModelFactory(dependencies)
    }

    /**
     * Scoped to the activity, so this instance is shared with the container and any sibling
     * fragments rather than owned by this screen.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    private var binding: SweepingAccountsCheckStatusBinding? = null
    private var containerListener: SweepingAccountsContainerModel? = null
    /**
     * Filled in onViewCreated from the container activity; stays null when the activity does not
     * implement SweepingAccountsContainerModel.
     */
    internal var dependencies: DependencyContainer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only when none exists. Because it is cleared in onDestroy and
        // not when the view is destroyed, a recreated view reuses the same binding and view tree.
        if (binding == null) {
            val view = inflater.inflate(LayoutIds.moneyin_v2_fragment_sweeping_accounts_check_status, container, false)
            binding = SweepingAccountsCheckStatusBinding.bind(view)
        }

        return binding?.root
    }

    override fun onDestroy() {
        // Drops the view and activity references once the fragment itself is destroyed.
        binding = null
        containerListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so a host that is not a SweepingAccountsContainerModel leaves the listener
        // null, and every later listener call is skipped.
        this@SweepingAccountsCheckStatusFragment.containerListener = activity as? SweepingAccountsContainerModel
        // A non-null listener is force-cast to SweepingAccountsContainerActivity. If the host
        // implements the model but is a different class, this line throws ClassCastException.
        this@SweepingAccountsCheckStatusFragment.dependencies = containerListener?.let { (it as SweepingAccountsContainerActivity).sweepingAccountsDi }
        setHasOptionsMenu(true)
        // Registered with the fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this@SweepingAccountsCheckStatusFragment,
            SweepingAccountsCheckStatusBackCallback(this@SweepingAccountsCheckStatusFragment),
        )

        // Collection runs in the fragment's lifecycleScope and stops when the fragment is
        // destroyed.
        checkStatusViewModel.uiStates()
            .onEach { checkStatusState ->
                when (checkStatusState) {
                    is SweepingAccountsCheckStatusUiState.ShowAnimationUiState -> {
                        (activity as? SweepingAccountsContainerActivity)?.supportActionBar?.s(false)
                        // Every attribute below is optional. A null field leaves that view in
                        // whatever visibility it already had.
                        val checkStatusAttrs = checkStatusState.checkStatusAttrs
                        // The screen is tracked only when the dependency container exists and
                        // getUtils returns non-null; otherwise the track is dropped silently.
                        checkStatusAttrs.viewTrack?.let { track ->
                            if (dependencies?.getUtils() != null) {
                                track.sendScreen()
                            }
                        }
                        // image.isAnimation chooses the path: a looping Lottie animation loaded
                        // from an on-demand resource id, or a static image loaded by name with the
                        // same id.
                        checkStatusAttrs.image?.let { image ->
                            binding?.let { binding ->
                                if (image.isAnimation) {
                                    binding.saCheckStatusImage.loadCanvasLottieAnimation(
                                        CanvasResource.Odr(image.id),
                                        CanvasAnimationOptions().withLoopAnimation(true),
                                        SweepingAccountsCheckStatusAnimationCallback(this@SweepingAccountsCheckStatusFragment),
                                    )
                                } else {
                                    ImageLoaderProvider.create().withName(image.id).into(binding.saCheckStatusImage)
                                }
                                binding.saCheckStatusImage.setVisible(true)
                            }
                        }
                        checkStatusAttrs.title?.let {
                            binding?.statusTitle?.apply {
                                text = it
                                setVisible(true)
                            }
                        }
                        checkStatusAttrs.subtitle?.let {
                            binding?.statusSubtitle?.apply {
                                text = it
                                setVisible(true)
                            }
                        }
                        // The container is shown last, after its children have been filled.
                        binding?.checkStatusContainer?.setVisible(true)
                    }
                    SweepingAccountsCheckStatusUiState.ShowLoadingUiState -> {
                        // Loading hides both the content and the error views, so only the spinner
                        // remains visible.
                        containerListener?.let { (it as SweepingAccountsContainerActivity).showWhiteToolbar() }
                        (activity as? SweepingAccountsContainerActivity)?.supportActionBar?.s(false)
                        binding?.checkStatusContainer?.setVisibility(View.GONE)
                        binding?.errorViewProcessing?.setVisibility(View.GONE)
                        binding?.statusLoading?.setVisible(true)
                    }
                    is SweepingAccountsCheckStatusUiState.ShowErrorUiState -> {
                        // Error hides the content and the loader before the error view is shown
                        // and filled by the reporter.
                        containerListener?.let { (it as SweepingAccountsContainerActivity).showGrayToolbar() }
                        binding?.checkStatusContainer?.setVisibility(View.GONE)
                        binding?.statusLoading?.setVisibility(View.GONE)
                        (activity as? SweepingAccountsContainerActivity)?.supportActionBar?.s(true)
                        binding?.errorViewProcessing?.setVisible(true)
                        binding?.apply {
                            errorHandler.showScreenError(
                                errorViewProcessing,
                                checkStatusState.code,
                                SweepingAccountsCheckStatusFragment::class.java.simpleName,
                                checkStatusState.error,
                            ) {
                                // The retry action sends StartUiEvent again, so the whole check
                                // restarts and passes back through the loading state.
                                emitUiEvent(CheckStatusUiEvent.StartUiEvent)
                            }
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        checkStatusViewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is CheckStatusUiEffect.RedirectUiEffect -> {
                        // Navigation is delegated to the container activity with the URL carried
                        // by the effect.
                        containerListener?.let { (it as SweepingAccountsContainerActivity).navigateToRedirect(uiEffect.url) }
                    }
                    is CheckStatusUiEffect.BackUiEffect -> {
                        // Posts NoneUiEvent to the container activity; nothing happens when there
                        // is no listener.
                        containerListener?.let { it as SweepingAccountsContainerActivity }
                            ?.postUiEvent(SweepingAccountsUiEvent.NoneUiEvent)
                    }
                    CheckStatusUiEffect.CloseUiEffect -> {
                        // Close always reports the same fixed check-status error code, whatever
                        // caused it.
                        val errorCode = ApiErrorNumber.SWEEPING_ACCOUNTS_CHECK_STATUS_ERROR_CODE.value
                        // Skipped if the binding has already been cleared.
                        binding?.let { errorHandler.showError(it.root, errorCode, SweepingAccountsCheckStatusFragment::class.java.simpleName) }
                    }
                }
            }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates()
            .onEach { state ->
                when (state) {
                    // Both states are listed so the when stays exhaustive; no action is taken for
                    // either.
                    NetworkStatusUiState.Connected,
                    NetworkStatusUiState.Disconnected,
                    -> {
                        // Network status changes need no handling on this screen
                    }
                }
            }.launchIn(lifecycleScope)

        // Sent only after all three collectors have been launched, so the states this event
        // produces go to observers that are already attached.
        emitUiEvent(CheckStatusUiEvent.StartUiEvent)
    }

    /**
     * Each event runs in its own coroutine on lifecycleScope. Callers, including the error-retry
     * lambda, do not wait for it, and pending work is cancelled with the fragment.
     */
    internal fun emitUiEvent(uiEvent: CheckStatusUiEvent) {
        lifecycleScope.launch {
            checkStatusViewModel.processUiEvent(uiEvent)
        }
    }

    companion object
}
