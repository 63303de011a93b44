/*
 * Hosts one deep-link-driven flow in a single activity that swaps fragments in one container
 * according to states from DomiContainerViewModel. In onCreate it builds the network-status and
 * service-locator dependencies before anything reads the two view models, because their factories
 * come from those objects. It then starts collecting UI states, one-shot effects and connectivity,
 * and sends the view model either the saved deep link (after recreation) or the current intent's
 * deep link. Fragments call back through ContainerStateContract, and those calls become view-model
 * events. State changes pick the fragment, action bar and error view, and effects open deep links
 * or finish.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiEvent
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams
import com.mercadopago.android.moneyin.v2.databinding.DomiContainerActivityBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2Fragment
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.DomiCalculatorFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2Fragment
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DataDependencies
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.di.PresentationDependencies
import com.mercadopago.android.moneyin.v2.domi.presentation.feedback.DomiFeedbackFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.DomiFrequenciesFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.DomiOnboardingFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueFragment
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiContainerActivity : MoneyInBaseActivity(), ContainerStateContract {

    /**
     * Assigned in onCreate before any other member reads it, so it must not be touched earlier in
     * the lifecycle.
     */
    private lateinit var binding: DomiContainerActivityBinding

    /**
     * Stays null until onNewIntent runs; once set, deepLinkParams reads this intent instead of the
     * launching one.
     */
    private var newIntent: Intent? = null

    /**
     * Captured from supportActionBar once in onCreate; it can be null, and every action bar helper
     * then does nothing.
     */
    private var actionBar: ActionBar? = null

    /**
     * Filled in onCreate and emptied again in onDestroy; its presentation part is what the
     * container view model factory needs.
     */
    internal var serviceLocator: DomiServiceLocator? = null
    private var networkStatusDependencies: NetworkStatusDependencies? = null

    /**
     * Created on first access; checkNotNull throws IllegalStateException if presentationComponent
     * is still null then, so this must not be read before onCreate has set up
     * networkStatusDependencies.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by viewModels {
        checkNotNull(networkStatusDependencies?.presentationComponent).viewModelFactory
    }
    /**
     * Same rule as above: first access throws if serviceLocator or its presentation is null, which
     * happens when onCreate could not get a context or a repository.
     */
    private val domiContainerViewModel: DomiContainerViewModel by viewModels {
        checkNotNull(serviceLocator?.presentation).viewModelFactory
    }

    private val domiErrorReporter: ErrorReporter by lazy { ErrorReporter() }

    /**
     * The order matters: dependencies first, then the three collectors (whose first access creates
     * the view models), then the first event. Without that order an event could be processed
     * before anyone collects the resulting state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against the base activity's contentView without attaching, then handed to
        // setContentView.
        binding = DomiContainerActivityBinding.inflate(layoutInflater, contentView, false)
        setContentView(binding.root)
        actionBar = supportActionBar

        // Data dependencies are built only if the weak context reference still resolves, and
        // presentation dependencies only if a repository came out of that. Otherwise presentation
        // stays null and the first view-model access fails.
        application?.run {
            networkStatusDependencies = NetworkStatusDependencies(this)
            networkStatusDependencies?.initialize()
            serviceLocator = DomiServiceLocator(this)
            serviceLocator?.also {
                it.contextRef.get()?.let { context ->
                    it.data = DataDependencies(context)
                }
                it.data?.repository?.let { repo ->
                    it.presentation = PresentationDependencies(repo)
                }
            }
        }
        actionBar?.hide()

        collectUiState()
        collectUiEffect()
        collectNetworkState()

        // A null bundle counts as a fresh start. The flag is written only by onSaveInstanceState.
        if (savedInstanceState?.getBoolean("isViewRecreated") == true) {
            // If the saved params cannot be read, no event is sent at all and the screen waits for
            // later states.
            savedInstanceState.getParcelable<DeepLinkParams>("deeplinkParams")?.let {
                emitUiEvent(DomiContainerUiEvent.RecreatedViewUiEvent(it))
            }
        } else {
            // The connection check runs only on a fresh start, not after recreation.
            networkStatusViewModel.processUiEvent(NetworkStatusUiEvent.CheckConnection)
            emitUiEvent(DomiContainerUiEvent.GoToDeeplinkUiEvent(deepLinkParams()))
        }
    }

    /**
     * Drops the dependency objects so nothing built in onCreate is held after destruction. The
     * action bar then goes through the same kind of call sequence the setters use, with a
     * background taken from the fill-accent color attribute, before super.onDestroy runs.
     */
    override fun onDestroy() {
        networkStatusDependencies?.presentationComponent = null
        serviceLocator?.also {
            it.data = null
            it.presentation = null
        }

        actionBar?.run {
            A(null)
            p(ColorDrawable(AndesColorUtils.getColorFromAttr(this@DomiContainerActivity, R.attr.andesColorFillAccent)))
            w(0f)
            G()
        }
        super.onDestroy()
    }

    /**
     * Storing the intent before emitting is required: deepLinkParams reads newIntent, so reversing
     * the two lines would send the old deep link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        newIntent = intent
        emitUiEvent(DomiContainerUiEvent.GoToDeeplinkUiEvent(deepLinkParams()))
    }

    /**
     * The back arrow gets the brand color while paused and goes back to the primary text color in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        setArrowColor(R.attr.andesColorTextBrand)
    }

    override fun onResume() {
        super.onResume()
        setArrowColor(R.attr.andesColorTextPrimary)
    }

    /**
     * The keys must match the ones read in onCreate. Saving the current params is what lets
     * RecreatedViewUiEvent restore the same screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isViewRecreated", true)
        outState.putParcelable("deeplinkParams", deepLinkParams())
    }

    /**
     * Every fragment that is currently visible is first passed to l on the same transaction. Then
     * the target gets the transition and goes either to q if it is already added, or to k with the
     * container id, its tag and 1. Everything is applied as one transaction through s(false).
     */
    private fun showFragment(fragment: Fragment, tag: String, forward: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { if (it.isVisible) transaction.l(it) }
        fragment.apply {
            if (isAdded) {
                transaction.applyTransition(forward)
                transaction.q(this)
            } else {
                transaction.applyTransition(forward)
                transaction.k(R.id.fragment_container_view, this, tag, 1)
            }
        }
        transaction.s(false)
    }

    /**
     * Unlike showFragment, this passes every added fragment to l except the one with the requested
     * tag, whether or not it is visible. The target is looked up by tag, and the transition and q
     * are applied only if it is still added.
     */
    private fun showExistingFragment(tag: String, forward: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach {
            if (it.tag != tag && it.isAdded) {
                transaction.l(it)
            }
        }
        supportFragmentManager.J(tag)?.also {
            if (it.isAdded) {
                transaction.applyTransition(forward)
                transaction.q(it)
            }
        }
        transaction.s(false)
    }

    /**
     * Each event runs in its own coroutine in lifecycleScope, so processing is cancelled once the
     * activity is destroyed, and two quick events are not serialized here.
     */
    private fun emitUiEvent(uiEvent: DomiContainerUiEvent) {
        lifecycleScope.launch {
            domiContainerViewModel.processUiEvent(uiEvent)
        }
    }

    private fun collectUiState() = domiContainerViewModel.uiStates()
        .onEach { state -> renderUiState(state) }
        .launchIn(lifecycleScope)

    /**
     * A Back effect finishes the activity. Navigation failures from both deep-link paths end in
     * the same error screen as DisplayNavigationErrorUiEffect.
     */
    private fun collectUiEffect() = domiContainerViewModel.uiEffect()
        .onEach { effect ->
            when (effect) {
                is DomiContainerUiEffect.NavigateToDeeplinkUiEffect -> navigateToDeeplink(effect.deeplink)
                is DomiContainerUiEffect.DisplayNavigationErrorUiEffect -> showDeeplinkError(effect.deeplink, effect.error)
                is DomiContainerUiEffect.RedirectUiEffect -> navigateToRedirectFragment(effect.deeplink)
                DomiContainerUiEffect.BackUiEffect -> finish()
            }
        }
        .launchIn(lifecycleScope)

    /**
     * Connected needs no action. Disconnected shows the error screen with the router error code
     * and no deep link or throwable.
     */
    private fun collectNetworkState() = networkStatusViewModel.uiStates()
        .onEach { networkState ->
            when (networkState) {
                NetworkStatusUiState.Connected -> Unit
                NetworkStatusUiState.Disconnected ->
                    showErrorScreen(ApiErrorNumber.DOMI_ROUTER_ERROR_CODE.value, null, null)
            }
        }
        .launchIn(lifecycleScope)

    // Shows the screen for the given state, reusing an already added fragment when there is one
    private fun renderUiState(state: DomiContainerUiState) {
        // The tag is the fragment class's simple name, so each screen type has at most one tagged
        // instance, and revisiting a screen reuses it instead of stacking a new one.
        when (state) {
            // Loading keeps the error view hidden and the progress bar shown until a screen or
            // error state arrives.
            DomiContainerUiState.ShowLoadingUiState -> {
                setWhiteActionBar()
                hideErrorView()
                showProgressBar()
            }
            is DomiContainerUiState.ShowOnboardingUiState -> {
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiOnboardingFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiOnboardingFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowHubUiState -> {
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiHubFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiHubFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowAccountsUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiAccountsFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiAccountsFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowAccountsV2UiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiAccountsV2Fragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiAccountsV2Fragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowAddAccountUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiAddAccountFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiAddAccountFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowDeleteAccountsUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiDeleteAccountFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiDeleteAccountFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowFrequenciesUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiFrequenciesFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiFrequenciesFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowMonthlyUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiMonthlyFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiMonthlyFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowFortnightlyUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiFortnightlyFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiFortnightlyFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowOtherFortnightlyUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiOtherFortnightlyFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiOtherFortnightlyFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowUniqueUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiUniqueFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiUniqueFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowCalculatorUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiCalculatorFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiCalculatorFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowCalculatorV2UiState -> {
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiCalculatorV2Fragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiCalculatorV2Fragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowCapCheckUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiCapCheckFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiCapCheckFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowReviewAndConfirmUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiReviewAndConfirmFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiReviewAndConfirmFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowFeedbackUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiFeedbackFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiFeedbackFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowDetailUiState -> {
                setWhiteActionBar()
                hideErrorView()
                hideProgressBar()
                val forward = state.isForward
                val tag = DomiDetailFragment::class.java.simpleName!!
                if (hasFragment(tag)) {
                    showExistingFragment(tag, forward)
                } else {
                    showFragment(DomiDetailFragment(), tag, forward)
                }
            }
            is DomiContainerUiState.ShowErrorUiState -> {
                setGrayActionBar()
                hideProgressBar()
                domiErrorReporter.showErrorView(
                    binding.errorViewContainer,
                    state.code,
                    DomiContainerActivity::class.java.simpleName,
                    state.error
                ) { emitUiEvent(DomiContainerUiEvent.GoToDeeplinkUiEvent(deepLinkParams())) }
                binding.errorViewContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Prefers the latest intent from onNewIntent over the launching one. With no data Uri it
     * yields an empty path and an empty map; for a Uri with path /hub and query a=1 it yields
     * DeepLinkParams("/hub", {a=1}).
     */
    override fun deepLinkParams() = (newIntent ?: intent)?.data.let {
        DeepLinkParams(it?.path ?: "", it?.queryParams() ?: emptyMap())
    }

    /**
     * Part of the contract so fragments can dismiss the error view themselves; every non-error
     * state also calls it.
     */
    override fun hideErrorView() {
        binding.errorViewContainer.visibility = View.GONE
    }

    /**
     * True when J returns a non-null result for the tag; this alone decides between reuse and
     * creating a new fragment.
     */
    private fun hasFragment(tag: String) = supportFragmentManager.J(tag) != null

    /**
     * Back is not handled here directly: the view model decides, and finishing happens only if it
     * answers with BackUiEffect.
     */
    override fun goBack() = emitUiEvent(DomiContainerUiEvent.BackUiEvent)

    override fun goToDeeplinkFragment(deeplink: String) =
        emitUiEvent(DomiContainerUiEvent.GoToDeeplinkFragmentUiEvent(deeplink))

    /**
     * Runs the gray setup and then calls G once more on the bar.
     */
    override fun showGrayActionBar() {
        setGrayActionBar()
        actionBar?.G()
    }

    override fun goToRedirect(redirect: String) =
        emitUiEvent(DomiContainerUiEvent.RedirectFragmentUiEvent(redirect))

    override fun showWhiteActionBar() {
        setWhiteActionBar()
        actionBar?.G()
    }

    /**
     * Applies the primary arrow color and a gray background from the theme attribute, passing the
     * other bar settings the same way setWhiteActionBar does.
     */
    private fun setGrayActionBar() {
        actionBar?.run {
            v(false)
            setArrowColor(R.attr.andesColorTextPrimary)
            val color = AndesColorUtils.getColorFromAttr(this@DomiContainerActivity, R.attr.andesColorGraySolid40)
            p(ColorDrawable(color))
            w(0f)
            G()
        }
    }

    /**
     * Loads the left arrow icon and tints it with SRC_ATOP using the color resolved from the given
     * theme attribute. If the drawable cannot be loaded, null is passed to A.
     */
    private fun setArrowColor(arrowColor: Int) {
        actionBar?.run {
            v(false)
            val backIcon = ContextCompat.getDrawable(this@DomiContainerActivity, R.drawable.andes_ui_arrow_left_24)
            val color = AndesColorUtils.getColorFromAttr(this@DomiContainerActivity, arrowColor)
            backIcon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            A(backIcon)
        }
    }

    /**
     * Same sequence as setGrayActionBar, with the white color attribute as background.
     */
    private fun setWhiteActionBar() {
        actionBar?.run {
            v(false)
            setArrowColor(R.attr.andesColorTextPrimary)
            val color = AndesColorUtils.getColorFromAttr(this@DomiContainerActivity, R.attr.andesColorWhite)
            p(ColorDrawable(color))
            w(0f)
            G()
        }
    }

    /**
     * Passes null as the second argument of openDeeplink, while navigateToRedirectFragment passes
     * a callback there. A failure shows the deep-link error screen for this link.
     */
    internal fun navigateToDeeplink(deeplink: String) {
        openDeeplink(this, deeplink, null) { throwable ->
            showDeeplinkError(deeplink, throwable)
        }
    }

    /**
     * The extra callback sends BackUiEvent, so the view model can react after the redirect. Errors
     * take the same path as navigateToDeeplink.
     */
    private fun navigateToRedirectFragment(deeplink: String) {
        openDeeplink(this, deeplink, { emitUiEvent(DomiContainerUiEvent.BackUiEvent) }) { throwable ->
            showDeeplinkError(deeplink, throwable)
        }
    }

    private fun showDeeplinkError(deeplink: String?, throwable: Throwable?) =
        showErrorScreen(ApiErrorNumber.DEEPLINK_ERROR_CODE.value, deeplink, throwable)

    /**
     * Uses ErrorReporter.showError on the root view, unlike ShowErrorUiState, which places its
     * view in errorViewContainer. The activity's simple name is passed as the source in both
     * cases.
     */
    private fun showErrorScreen(errorCode: Int, deeplink: String?, throwable: Throwable?) {
        domiErrorReporter.showError(
            binding.root,
            errorCode,
            DomiContainerActivity::class.java.simpleName,
            throwable,
            deeplink
        )
    }

    /**
     * queryParameterNames is a set and getQueryParameter returns the first value, so a=1&a=2
     * becomes {a=1}. Names whose lookup returns null are dropped before the map is built.
     */
    private fun Uri.queryParams(): Map<String, String> =
        queryParameterNames.filterNot { queryParameter -> getQueryParameter(queryParameter) == null }
            .associateWith { queryParameter -> getQueryParameter(queryParameter) ?: "" }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The backward set passes the same four animations in exactly the reverse order:
         * slide_out, fade_in, fade_out, slide_in instead of slide_in, fade_out, fade_in,
         * slide_out.
         */
        private fun FragmentTransaction.applyTransition(forward: Boolean) {
            if (forward) {
                o(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )
            } else {
                o(
                    R.anim.slide_out,
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.slide_in
                )
            }
        }
    }
}
