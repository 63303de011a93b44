/*
 * Shows a screen whose title, subtitle, image and action buttons come from a ViewModel, and turns
 * the ViewModel's streams into view changes and navigation. The view is built in onCreateView.
 * onViewCreated then links the fragment to its host activity and subscribes to three flows: screen
 * states, one-off effects and network status. On first creation it also sends the initial event.
 * Screen states switch between loading, content and error views, while effects drive tracking,
 * deeplink or redirect navigation, back navigation and the loading state of the first button. User
 * and lifecycle events go back to the ViewModel through process, and much of the navigation is
 * delegated to the host DomiContainerActivity.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiCapCheckBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiCapCheckFragment : AbstractFragment() {

    // region ViewModels
    private val viewModel: DomiCapCheckViewModel by viewModels(factoryProducer = DomiCapCheckDeferredAction(this, 0))

    /**
     * Activity-scoped, so the same network status instance is shared with other fragments hosted
     * by the container activity.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    // endregion

    // region Fields
    internal var binding: DomiCapCheckBinding? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is only non-null while a view
     * exists.
     */
    private var containerHost: ContainerStateContract? = null
    private var isNetworkOnline: Boolean = false
    internal var diComponent: DomiServiceLocator? = null

    /**
     * Built on first use, so nothing is created unless an error or a disabled-button effect
     * actually has to be shown.
     */
    private val errorHandler: ErrorReporter by lazy(ErrorHandlerFactory(8))
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears binding, so a fresh layout is inflated for every new view and
        // reused only within the same view lifecycle.
        if (binding == null) {
            val binding = inflater.inflate(
                LayoutIds.moneyin_v2_fragment_domi_cap_check,
                container,
                false
            )
            this.binding = DomiCapCheckBinding.bind(binding)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        containerHost = null

        super.onDestroyView()
    }

    /**
     * Reads isHidden rather than the parameter; both reflect the new state here. A new back
     * callback is added each time the fragment becomes visible, and the dispatcher gives the most
     * recently added enabled callback priority. Every visibility change, shown or hidden, is also
     * forwarded to the ViewModel.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!isHidden) {
            CapCheckBackPressedCallback(this).run {
                activity?.onBackPressedDispatcher?.addCallback(this@DomiCapCheckFragment, this)
            }
        }

        process(DomiCapCheckUiEvent.VisibilityChangedUiEvent(hidden))
    }

    /**
     * This flag marks that state was saved, so onViewCreated can tell a recreation from a first
     * creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            KEY_IS_VIEW_RECREATED,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerHost = activity as? ContainerStateContract
        // The cast is nullable, so a missing or non-ContainerStateContract activity leaves
        // diComponent null and every later use of the host is skipped.
        diComponent = (containerHost as DomiContainerActivity?)?.containerComponent

        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback once the fragment is destroyed.
        CapCheckBackPressedCallback(this).run {
            activity?.onBackPressedDispatcher?.addCallback(this@DomiCapCheckFragment, this)
        }

        // Collected in the fragment's lifecycleScope; each state sets exactly one of the three
        // containers (loading, content, error) to VISIBLE and the other two to GONE.
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    DomiCapCheckUiState.ShowLoadingUiState -> {
                        (containerHost as DomiContainerActivity?)?.enableSpinner()
                        binding?.let {
                            it.svCapcheckContainer.visibility = View.GONE
                            it.errorViewCapcheck.visibility = View.GONE
                            it.loadingCapcheck.visibility = View.VISIBLE
                        }
                    }
                    is DomiCapCheckUiState.ShowCapCheckUiState -> {
                        val tracking = uiState.capcheck.viewTrack
                        (activity as DomiContainerActivity).supportActionBar?.hide()
                        // The screen is only tracked when the DI component exposes utils, even
                        // though the tracking call itself does not use them.
                        diComponent?.getUtils()?.let {
                            TrackingUtils.sendScreen(tracking)
                        }

                        with(uiState.capcheck) {
                            binding?.run {
                                capcheckTitle.text = title
                                capcheckSubtitle.text = subtitle
                            }

                            // The close button gets its accessibility action from
                            // DomiCapCheckDeferredAction bound to this fragment.
                            binding?.closeButton?.let { closeButton ->
                                ViewAccessibilityHelper.setAction(
                                    view = closeButton,
                                    action = DomiCapCheckDeferredAction(
                                        host = this@DomiCapCheckFragment,
                                        action = 2
                                    )
                                )
                            }

                            val capcheckBtns = buttons
                            capcheckBtns?.let { btns ->
                                val capcheckParams = singleScheduleDeleteParams
                                // Each model button becomes an AndesButton; its action gets the
                                // model button, this fragment and the shared
                                // singleScheduleDeleteParams. With a null buttons list, the button
                                // group keeps whatever it held before.
                                val capcheckButtons = btns.map { button ->
                                    AndesButton(requireContext()).apply {
                                        text = button.title
                                        button.hierarchy?.let { setHierarchy(it) }

                                        ViewAccessibilityHelper.setAction(
                                            view = this,
                                            action = SwitchAction2(
                                                17,
                                                button,
                                                this@DomiCapCheckFragment,
                                                capcheckParams
                                            )
                                        )
                                    }
                                }
                                binding?.buttonGroup?.setButtons(capcheckButtons)
                                binding?.buttonGroup?.setDistribution(AndesButtonGroupDistribution.VERTICAL)
                            }

                            image?.let { imageUrl ->
                                binding?.run {
                                    // DomiCapCheckResourceListener receives both the binding and
                                    // the fragment, so it can react to the load result on this
                                    // view.
                                    ImageLoaderProvider.create().apply {
                                        load(imageUrl)
                                        setListener(DomiCapCheckResourceListener(this@run, this@DomiCapCheckFragment))
                                        into(damiCapcheckIcon)
                                    }
                                }
                            }

                            binding?.let {
                                it.loadingCapcheck.visibility = View.GONE
                                it.errorViewCapcheck.visibility = View.GONE
                                it.svCapcheckContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                    is DomiCapCheckUiState.ShowErrorUiState -> {
                        (containerHost as DomiContainerActivity?)?.disableSpinner()
                        binding?.let {
                            // The error view is filled by the reporter from the state's code and
                            // error. The retry-style action passed last is again a
                            // DomiCapCheckDeferredAction bound to this fragment.
                            errorHandler.showScreenError(
                                it.errorViewCapcheck,
                                uiState.code,
                                TAG,
                                uiState.error,
                                DomiCapCheckDeferredAction(this@DomiCapCheckFragment, 1)
                            )
                            it.loadingCapcheck.visibility = View.GONE
                            it.svCapcheckContainer.visibility = View.GONE
                            it.errorViewCapcheck.visibility = View.VISIBLE
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is DomiCapCheckUiEffect.NavigateToDeeplinkUiEffect -> {
                        with(uiEffect.deeplinkAttrs) {
                            // The event is sent only when the deeplink carries a track and utils
                            // are available; the URL is handled independently, so either step can
                            // run without the other.
                            track?.let {
                                diComponent?.getUtils()?.let {
                                    TrackingUtils.sendEvent(track)
                                }
                            }
                            url?.let {
                                (containerHost as DomiContainerActivity?)?.navigateToDeeplink(it)
                            }
                        }
                    }
                    is DomiCapCheckUiEffect.RedirectUiEffect -> (containerHost as DomiContainerActivity?)?.redirect(
                        uiEffect.url
                    )
                    DomiCapCheckUiEffect.NavigateBackUiEffect -> (containerHost as DomiContainerActivity?)?.navigateBack()
                    // No navigation happens here; the fixed DOMI_CAP_CHECK_ERROR_CODE is shown on
                    // the root view through the lazily created errorHandler.
                    DomiCapCheckUiEffect.ButtonDisabledUiEffect -> {
                        binding?.let {
                            errorHandler.showError(
                                it.root,
                                ApiErrorNumber.DOMI_CAP_CHECK_ERROR_CODE.value,
                                TAG
                            )
                        }
                    }
                    DomiCapCheckUiEffect.ShowLoadingUiEffect -> {
                        // Only the first child of the button group is affected. The safe cast
                        // turns a child that is not an AndesButton into a no-op. Loading also
                        // disables the button, and HideLoading below reverses both flags.
                        with(binding?.buttonGroup?.get(0) as? AndesButton) {
                            this?.isLoading = true
                            this?.isEnabled = false
                        }
                    }
                    DomiCapCheckUiEffect.HideLoadingUiEffect -> {
                        with(binding?.buttonGroup?.get(0) as? AndesButton) {
                            this?.isLoading = false
                            this?.isEnabled = true
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Mirrors the latest connectivity state into isNetworkOnline for as long as the fragment's
        // lifecycleScope is active.
        networkStatusViewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    NetworkStatusUiState.Connected -> isNetworkOnline = true
                    NetworkStatusUiState.Disconnected -> isNetworkOnline = false
                }
            }
            .launchIn(lifecycleScope)

        // A null bundle (first creation) or a missing flag sends BackUiEvent once. After a
        // recreation from saved state the flag is true, so the event is skipped.
        if (savedInstanceState?.getBoolean(KEY_IS_VIEW_RECREATED) != true) {
            process(DomiCapCheckUiEvent.BackUiEvent)
        }
    }

    /**
     * Each event is launched in its own coroutine on lifecycleScope, so callers such as
     * onHiddenChanged return immediately. Events are dropped once the fragment's lifecycle is
     * destroyed.
     */
    fun process(uiEvent: DomiCapCheckUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    companion object {
        private const val KEY_IS_VIEW_RECREATED = "isViewRecreated"

        /**
         * Passed to the error reporter as the source tag for both screen errors and inline errors.
         */
        private val TAG = DomiCapCheckFragment::class.java.simpleName
    }
}
