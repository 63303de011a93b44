/*
 * Drives an onboarding screen hosted by a container activity: a view model streams UI states and
 * one-shot effects, and this fragment renders them into a view binding or forwards them to the
 * container. States switch between three panels (loading, onboarding content, error) so that
 * exactly one is visible. Effects hand navigation, redirects and closing to the container
 * activity, and a third stream records network connectivity. The first event is emitted from
 * onViewCreated only when the fragment is not being restored, and button clicks and the error
 * action feed further events back through emitUiEvent.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiOnboardingBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DomiOnboardingFragment : AbstractFragment() {

    /**
     * Holds the inflated layout between onCreateView and onDestroyView; every access is
     * null-checked because flow collectors can outlive the view.
     */
    internal var binding: DomiOnboardingBinding? = null

    /**
     * Lazy viewmodel
     */
    private val viewModel by viewModels<DomiOnboardingViewModel> {
        // The factory reads analyticsProvider when the view model is first touched, which happens
        // in onViewCreated after analyticsProvider has been assigned from the container.
        DomiOnboardingViewModelFactory(analyticsProvider)
    }
    /**
     * Scoped to the activity, so connectivity state is shared with other fragments in the same
     * host.
     */
    private val networkStatusViewModel by activityViewModels<NetworkStatusViewModel>()

    /**
     * ContainerActivity as traffic cop
     */
    private var containerActivity: ContainerStateContract? = null

    /**
     * Analytics provider
     */
    internal var analyticsProvider: DomiServiceLocator? = null

    /**
     * Starts false and is overwritten on every connectivity emission.
     */
    private var isNetworkOnline: Boolean = false

    /**
     * Created on first use, so screens that never show an error never build a reporter.
     */
    private val errorHandler by lazy {
        ErrorReporter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only when no binding exists; onDestroyView clears it, so a recreated view
        // always gets a fresh layout.
        if (binding == null) {
            val view: View = inflater.inflate(
                R.layout.moneyin_v2_fragment_domi_onboarding, container, false
            )
            binding = DomiOnboardingBinding.bind(view)
        }
        return binding?.root
    }

    /**
     * Dropping the binding and container reference here keeps collectors that are still running
     * from touching a dead view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        containerActivity = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so a restored fragment can tell it has already started its flow.
        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerActivity = activity as? ContainerStateContract
        analyticsProvider = (containerActivity as? DomiContainerActivity)?.serviceLocator

        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            DomiOnboardingBackPressedCallback(this)
        )

        // Collected on the fragment's lifecycleScope, so rendering continues until the fragment
        // itself is destroyed, not just its view.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                DomiOnboardingUiState.ShowLoadingUiState -> {
                    (containerActivity as? DomiContainerActivity)?.showLoadingState()
                    binding?.let {
                        it.svOnboardingContainer.visibility = View.GONE
                        it.errorViewOnboarding.visibility = View.GONE
                        it.loadingOnboarding.visibility = View.VISIBLE
                    }
                }
                is DomiOnboardingUiState.ShowOnboardingUiState -> {

                    // The screen is tracked only when the service locator exposes a data sender.
                    analyticsProvider?.dataSender?.let {
                        TrackingUtils.sendScreen(uiState.onboarding.viewTrack)
                    }

                    binding?.apply {
                        descriptionContent.contentDescription =
                            uiState.onboarding.contentDescription
                        titleText.text = uiState.onboarding.title
                    }

                    binding?.let {
                        // One icon name is loaded into all three step icons; when it is null the
                        // icons keep their layout defaults.
                        uiState.onboarding.stepsIcon?.let { icon ->
                            ImageLoaderProvider.create().withName(icon).into(it.firstStepIcon)
                            ImageLoaderProvider.create().withName(icon).into(it.secondStepIcon)
                            ImageLoaderProvider.create().withName(icon).into(it.thirdStepIcon)
                        }

                        // Step labels are parsed as legacy HTML; a null label sets the text to
                        // null and clears the view.
                        it.firstStepText.text =
                            uiState.onboarding.firstStepLabel?.let {
                                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }

                        it.secondStepText.text =
                            uiState.onboarding.secondStepLabel?.let {
                                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }

                        it.thirdStepText.text =
                            uiState.onboarding.thirdStepLabel?.let {
                                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            }
                    }

                    // Buttons stay with their layout visibility unless the state supplies a
                    // config; hierarchy and size are applied only when present.
                    uiState.onboarding.firstButton?.let {
                        binding?.primaryButton?.let { button ->
                            button.setText(it.title)
                            it.hierarchy?.let { hierarchy ->
                                button.setHierarchy(hierarchy)
                            }
                            it.size?.let { size ->
                                button.setSize(size)
                            }
                            // The primary button's listener is built with index 1 and the
                            // secondary's with 0, so both share one listener type.
                            button.setOnClickListener(
                                DomiOnboardingClickListener(it, this@DomiOnboardingFragment, 1)
                            )
                            button.visibility = View.VISIBLE
                        }
                    }

                    uiState.onboarding.secondButton?.let {
                        binding?.secondaryButton?.let { button ->
                            button.setText(it.title)
                            it.hierarchy?.let { hierarchy ->
                                button.setHierarchy(hierarchy)
                            }
                            it.size?.let { size ->
                                button.setSize(size)
                            }
                            button.setOnClickListener(
                                DomiOnboardingClickListener(it, this@DomiOnboardingFragment, 0)
                            )
                            button.visibility = View.VISIBLE
                        }
                    }

                    uiState.onboarding.image?.let {
                        // The resource listener receives the binding and fragment so it can react
                        // to the image load result.
                        binding?.let { bindng ->
                            ImageLoaderProvider.create().run {
                                load(it)
                                setListener(DomiOnboardingResourceListener(bindng, this@DomiOnboardingFragment))
                                into(bindng.onboardingImage)
                            }
                        }
                    }

                    // Content becomes visible only after every field above is filled, so a partly
                    // bound screen is never shown.
                    binding?.let {
                        it.loadingOnboarding.visibility = View.GONE
                        it.errorViewOnboarding.visibility = View.GONE
                        it.svOnboardingContainer.visibility = View.VISIBLE
                    }
                }
                is DomiOnboardingUiState.ShowErrorUiState -> {
                    (containerActivity as? DomiContainerActivity)?.showErrorState()

                    // The error action sends BackUiEvent, the same event emitted on first
                    // creation, through the view model.
                    binding?.errorViewOnboarding?.let {
                        errorHandler.showScreenError(
                            component = it,
                            error = uiState.code,
                            fragmentName = COMMON_FRAGMENT_NAME,
                            appError = uiState.error,
                            actionButton = { emitUiEvent(OnboardingEvent.BackUiEvent) }
                        )
                    }

                    binding?.let {
                        it.loadingOnboarding.visibility = View.GONE
                        it.svOnboardingContainer.visibility = View.GONE
                        it.errorViewOnboarding.visibility = View.VISIBLE
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Effects are handled once each and delegated to the container; a null container makes
        // them silent.
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is OnboardingUiEffect.NavigateToDeeplinkUiEffect -> {
                    uiEffect.deeplinkAttrs.apply {
                        track?.let {
                            // The event is tracked only when a data sender exists; the URL is
                            // opened regardless of tracking.
                            analyticsProvider?.dataSender?.let { dataSender ->
                                TrackingUtils.sendEvent(it)
                            }
                        }

                        url?.let {
                            (containerActivity as? DomiContainerActivity)?.openDeeplink(it)
                        }
                    }
                }
                is OnboardingUiEffect.RedirectUiEffect -> {
                    (containerActivity as? DomiContainerActivity)?.redirect(
                        uiEffect.url
                    )
                }
                // Shows a fixed onboarding error code on the root view with no app error and no
                // action button, unlike the error state.
                OnboardingUiEffect.DefaultUiEffect -> {
                    val code = ApiErrorNumber.DOMI_ONBOARDING_ERROR_CODE.value

                    binding?.let { bndng ->
                        errorHandler.showScreenError(
                            component = bndng.root,
                            error = code,
                            fragmentName = COMMON_FRAGMENT_NAME,
                            appError = null
                        )
                    }
                }
                OnboardingUiEffect.CloseUiEffect -> {
                    (containerActivity as? DomiContainerActivity)?.close()
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach {
            // The when is exhaustive over the two connectivity states, so a new state would fail
            // compilation here.
            isNetworkOnline = when (it) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)

        // Emits only on a fresh start: a null bundle, or a bundle without the flag written in
        // onSaveInstanceState, triggers the event, while a restored fragment relies on the view
        // model it already has.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(
                IS_VIEW_RECREATED,
                false
            )
        ) {
            emitUiEvent(OnboardingEvent.BackUiEvent)
        }
    }

    /**
     * Wraps processUiEvent in a coroutine on lifecycleScope so plain callbacks such as click
     * listeners and the error action can call it.
     */
    fun emitUiEvent(uiEvent: OnboardingEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    companion object {
        /**
         * Key under which onSaveInstanceState stores its flag.
         */
        internal const val IS_VIEW_RECREATED = "isViewRecreated"
        /**
         * Name passed to the error reporter by both error paths.
         */
        internal const val COMMON_FRAGMENT_NAME = "DomiOnboardingFragment"
    }
}
