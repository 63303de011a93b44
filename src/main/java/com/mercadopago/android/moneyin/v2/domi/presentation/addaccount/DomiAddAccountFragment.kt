/*
 * Runs a three-step add-account flow on one screen: a loading shimmer, an error view, and a main
 * container with a progress indicator, a step area and a continue button. The fragment collects
 * three flows on its lifecycleScope. UI states switch between loading, error and stepper. One-off
 * UI effects move between steps, change the button, show snackbars and ask the host activity to
 * redirect, navigate or close. Network status updates a connection flag. The stepper state adds
 * all three step fragments once, hidden and tagged by class name, and later effects show one at a
 * time through showChildFragment. User actions go back to the view model through emitUiEvent.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.setOnClickAction
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiAddAccountBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps.DomiAddAccountFirstStepFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps.DomiAddAccountSecondStepFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps.DomiAddAccountThirdStepFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class DomiAddAccountFragment : AbstractFragment() {

    /**
     * Scoped to this fragment, with a factory built from the host activity.
     */
    private val viewModel: DomiAddAccountViewModel by viewModels(
        factoryProducer = { DomiAddAccountViewModelFactory(requireActivity()) }
    )
    /**
     * Activity-scoped, so fragments in the same activity share one network status instance.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    /**
     * Cleared in onDestroyView; every view access below goes through binding?, so emissions that
     * arrive with no view do nothing.
     */
    private var binding: DomiAddAccountBinding? = null
    private var hostListener: ContainerStateContract? = null
    private var helpMenuItem: MenuItem? = null
    /**
     * Starts false and is replaced by each network status emission.
     */
    private var isConnected: Boolean = false
    /**
     * Read from the host in onViewCreated. While it or its utils is null, the stepper state
     * creates no step fragments, and showChildFragment then finds no tag to show.
     */
    internal var trackerProvider: DomiServiceLocator? = null
    /**
     * Lazy, so the reporter is only built when an error screen is first shown.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new view is inflated only after onDestroyView has cleared the previous binding.
        if (binding == null) {
            binding = DomiAddAccountBinding.bind(
                inflater.inflate(R.layout.moneyin_v2_fragment_domi_add_account, container, false)
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        hostListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe cast, so hostListener is null when the activity doesn't implement the contract.
        hostListener = activity as? ContainerStateContract
        trackerProvider = (hostListener as DomiContainerActivity?)?.trackerProvider

        setHasOptionsMenu(true)

        val onBackPressedCallback = AddAccountBackPressedCallback(this)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is DomiAddAccountUiState.ShowStepperUiState -> {
                    // attrs holds the per-step attributes, so stepOneAttrs, stepTwoAttrs and
                    // stepThreeAttrs below resolve against it.
                    uiState.attrs.run {
                        disableActionButton()
                        trackerProvider?.utils?.run {
                            // Each step gets its attrs and the utils object as tracker before
                            // addStepFragment adds it hidden. It is tagged with its class simple
                            // name, which is the tag showChildFragment looks up.
                            DomiAddAccountFirstStepFragment().also {
                                it.stepOneAttrs = stepOneAttrs
                                it.tracker = this
                            }.also { fragment ->
                                addStepFragment(fragment)
                            }
                        }
                        trackerProvider?.utils?.run {
                            DomiAddAccountSecondStepFragment().also {
                                it.stepTwoAttrs = stepTwoAttrs
                                it.tracker = this
                            }.also { fragment ->
                                addStepFragment(fragment)
                            }
                        }
                        trackerProvider?.utils?.run {
                            DomiAddAccountThirdStepFragment().also {
                                it.stepThreeAttrs = stepThreeAttrs
                                it.tracker = this
                            }.also { fragment ->
                                addStepFragment(fragment)
                            }
                        }
                        // After the three adds, the indicator is set to step 1 and step one's
                        // button attrs are bound. The first step is shown without animation
                        // because it is the initial screen rather than a transition.
                        binding?.progressIndicator?.setStep(FIRST_STEP)
                        applyButtonAttrs(uiState.attrs.stepOneAttrs.buttonAttrs)
                        hideButtonLoading()
                        disableActionButton()
                        showChildFragment(DomiAddAccountFirstStepFragment::class.simpleName!!, animate = false)
                        // Stops the shimmer and swaps the loading and error views for the main
                        // container.
                        binding?.run {
                            loadingAddAccount.root.hideShimmer()
                            loadingAddAccount.root.isVisible = false
                            errorViewAccounts.isVisible = false
                            mainViewContainer.isVisible = true
                        }
                    }
                }

                is DomiAddAccountUiState.ShowErrorUiState -> {
                    (hostListener as DomiContainerActivity?)?.showHelpMenu()
                    // The retry action emits EmptyUiEventFive, the same event as the help menu
                    // button.
                    binding?.errorViewAccounts?.run {
                        errorHandler.showScreenError(this,
                            uiState.code,
                            DomiAddAccountFragment::class.java.simpleName,
                            uiState.error,
                            { emitUiEvent(DomiAddAccountUiEvent.EmptyUiEventFive) }
                        )
                    }
                    binding?.run {
                        loadingAddAccount.root.isVisible = false
                        mainViewContainer.isVisible = false
                        errorViewAccounts.isVisible = true
                    }
                }

                // Hides the help entry on the host and in this fragment's menu while content
                // loads.
                DomiAddAccountUiState.ShowLoadingUiState -> {
                    (hostListener as DomiContainerActivity?)?.hideHelpMenu()
                    helpMenuItem?.setVisible(false)
                    binding?.run {
                        mainViewContainer.isVisible = false
                        errorViewAccounts.isVisible = false
                        loadingAddAccount.root.startShimmerAnimation()
                        loadingAddAccount.root.isVisible = true
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Effects drive step changes after setup. Each step effect sets the indicator, rebinds the
        // button to that step's attrs, and clears the button spinner before showing the step with
        // animation.
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is AddAccountUiEffect.DisplayStepOneUiEffect -> {
                    binding?.progressIndicator?.setStep(FIRST_STEP)
                    applyButtonAttrs(uiEffect.stepButton)
                    hideButtonLoading()
                    disableActionButton()
                    showChildFragment(DomiAddAccountFirstStepFragment::class.simpleName!!, animate = true)
                }

                is AddAccountUiEffect.DisplayStepTwoUiEffect -> {
                    // Step two, like step one, starts with the button disabled.
                    binding?.progressIndicator?.setStep(MID_STEP)
                    applyButtonAttrs(uiEffect.stepButton)
                    hideButtonLoading()
                    disableActionButton()
                    showChildFragment(DomiAddAccountSecondStepFragment::class.simpleName!!, animate = true)
                }

                is AddAccountUiEffect.DisplayStepThreeUiEffect -> {
                    binding?.progressIndicator?.setStep(LAST_STEP)
                    applyButtonAttrs(uiEffect.stepButton)
                    hideButtonLoading()
                    // On step three the button is enabled right away instead of disabled.
                    binding?.continueButton?.setEnabled(true)
                    showChildFragment(DomiAddAccountThirdStepFragment::class.simpleName!!, animate = true)
                }

                is AddAccountUiEffect.RedirectUiEffect ->
                    (hostListener as DomiContainerActivity?)
                        ?.redirectToDomiPlus(uiEffect.url)

                // Closing, redirecting and deep-link navigation are all handed to the host
                // activity.
                AddAccountUiEffect.CloseFlowUiEffect ->
                    (hostListener as DomiContainerActivity?)?.closeFlow()

                is AddAccountUiEffect.NavigateToDeepLinkUiEffect -> {
                    // The tracking event is sent before navigating. If url is null, the event is
                    // still tracked but no navigation happens.
                    trackerProvider?.utils?.run {
                        sendEvent(uiEffect.deeplinkAttrs.track)
                    }
                    uiEffect.deeplinkAttrs.url?.let {
                        (hostListener as DomiContainerActivity?)?.navigateToDeepLink(it)
                    }
                }

                is AddAccountUiEffect.DisplaySnackbarUiEffect -> {
                    // Skipped when the fragment has no context or no view, since the snackbar
                    // needs both.
                    context?.let { context ->
                        binding?.run {
                            AndesSnackbar(
                                context,
                                root,
                                AndesSnackbarType.SUCCESS,
                                uiEffect.message,
                                AndesSnackbarDuration.SHORT
                            ).show()
                        }
                    }
                }

                is AddAccountUiEffect.FirstStepErrorUiEffect -> {
                    // Undoes the spinner set by EmptyUiEffectTwo and leaves the button disabled.
                    hideButtonLoading()
                    disableActionButton()
                }

                // Shows the button spinner and disables the button, so it can't be tapped twice
                // while work runs.
                AddAccountUiEffect.EmptyUiEffectTwo -> {
                    binding?.continueButton?.setLoading(true)
                    disableActionButton()
                }

                AddAccountUiEffect.EmptyUiEffectFour -> binding?.continueButton?.setEnabled(true)
                AddAccountUiEffect.EmptyUiEffectOne -> disableActionButton()
                AddAccountUiEffect.EmptyUiEffectThree -> binding?.run {
                    // Full-screen error on the root with a fixed error code and no retry callback,
                    // unlike the error state above.
                    errorHandler.showScreenError(root,
                        ApiErrorNumber.DOMI_ADD_ACCOUNT_ERROR_CODE.value,
                        DomiAddAccountFragment::class.java.simpleName)
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach { networkStatusViewState ->
            isConnected = when (networkStatusViewState) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)

        // On a fresh start savedInstanceState is null, so the initial event is emitted. After a
        // restore the flag saved in onSaveInstanceState is true, so it is not emitted again.
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_VIEW_RECREATED).not()) {
            emitUiEvent(DomiAddAccountUiEvent.EmptyUiEventTwo)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, a new back callback is registered for it.
        if (!isHidden) {
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(this@DomiAddAccountFragment, AddAccountBackPressedCallback(this@DomiAddAccountFragment))
        }
        // The view model is told about every visibility change, whether hidden or shown.
        emitUiEvent(DomiAddAccountUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        // The help item starts hidden. The loading state also hides it through helpMenuItem.
        helpMenuItem = menu.findItem(R.id.domi_help_button)
        helpMenuItem?.setVisible(false)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping help emits the same event as the error screen's retry action.
        return if (item.itemId == R.id.domi_help_button) {
            emitUiEvent(DomiAddAccountUiEvent.EmptyUiEventFive)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing if no child has the tag, for example when the steps were never added. Otherwise
     * it hides every visible child and shows the target in one transaction, so only one step is
     * visible.
     */
    private fun showChildFragment(tag: String, animate: Boolean) {
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            with(childFragmentManager.beginTransaction()) {
                // Custom animations must be set before hide and show to apply to them.
                if (animate) {
                    setCustomAnimations(
                        R.anim.moneyin_v2_fade_slide_in,
                        R.anim.moneyin_v2_fade_slide_out,
                        R.anim.moneyin_v2_fade_slide_in,
                        R.anim.moneyin_v2_fade_slide_out
                    )
                }
                childFragmentManager.fragments.forEach {
                    if (it.isVisible) {
                        hide(it)
                    }
                }
                childFragmentManager.findFragmentByTag(tag)?.let {
                    if (it.isAdded) {
                        show(it)
                    }
                }
                // commit is asynchronous, so the swap happens on a later main-thread pass.
                commit()
            }
        }
    }

    // Committed synchronously so the step can be looked up by tag right after being added.
    private fun addStepFragment(fragment: AbstractFragment) {
        with(childFragmentManager.beginTransaction()) {
            // Added hidden into step_container and tagged with the class simple name, which
            // showChildFragment later looks up.
            add(R.id.step_container, fragment, fragment::class.java.simpleName)
            hide(fragment)
        }.commitNow()
    }

    private fun hideButtonLoading() {
        binding?.continueButton?.setLoading(false)
    }

    private fun applyButtonAttrs(attrs: ButtonAttrs?) {
        // A null attrs leaves the button's text, style and click handler as they were.
        attrs ?: return
        with(binding?.continueButton) {
            this?.setText(attrs.title)
            this?.setHierarchy(attrs.hierarchy)
            this?.setSize(attrs.size)
            // Each call replaces the click handler. It captures this step's attrs, so a click
            // sends the attrs of the step shown last.
            this?.setOnClickAction {
                emitUiEvent(DomiAddAccountUiEvent.ContinueButtonClickedUiEvent(attrs))
            }
        }
    }

    private fun disableActionButton() {
        binding?.continueButton?.setEnabled(false)
    }

    private fun emitUiEvent(uiEvent: DomiAddAccountUiEvent) {
        // Each event runs in its own coroutine on the fragment's lifecycleScope, so pending
        // processing is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    private companion object {
        /**
         * Key of the flag that tells a restored fragment not to emit its initial event again.
         */
        const val IS_VIEW_RECREATED = "isViewRecreated"
        /**
         * Step numbers passed to progressIndicator.setStep for steps one, two and three.
         */
        const val FIRST_STEP = 1
        const val MID_STEP = 2
        const val LAST_STEP = 3
    }
}
