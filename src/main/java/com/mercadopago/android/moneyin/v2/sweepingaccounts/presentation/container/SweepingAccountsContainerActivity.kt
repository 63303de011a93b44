/*
 * Runs a multi-step flow inside one activity by swapping tagged fragments in a single container,
 * driven by UI states from a view model. onCreate first builds the dependency containers from the
 * application, because the lazy view model factories read them on first access. It then collects
 * three flows: screen, loading and error states; one-shot effects that open deep links, redirect,
 * finish or show a navigation error; and network status. Navigation starts from the intent's URI,
 * turned into DeepLinkParams and sent as an event, and onNewIntent and saved state rebuild the
 * same params. Hosted fragments call back through the SweepingAccountsContainerModel overrides,
 * which forward events to the view model or restyle the toolbar.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container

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
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiEvent
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2ActivitySweepingAccountsContainerBinding
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorFragment
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2Fragment
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.SweepingAccountsCheckStatusFragment
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.PresentationDependencies
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.SweepingAccountsDataModule
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackFragment
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("MaxLineLength", "FunctionNaming")
class SweepingAccountsContainerActivity : MoneyInBaseActivity(), SweepingAccountsContainerModel {
    /**
     * Assigned in onCreate before anything else reads it, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoneyinV2ActivitySweepingAccountsContainerBinding
    /**
     * Filled only when application is non-null in onCreate and cleared again in onDestroy.
     */
    private var networkStatusDi: NetworkStatusDependencies? = null
    internal var sweepingAccountsDi: DependencyContainer? = null
    /**
     * Holds the intent delivered to onNewIntent; while null, buildDeepLinkParams reads the launch
     * intent instead.
     */
    private var deeplinkIntent: Intent? = null
    /**
     * The factory lambda runs only on the first access of the view model, so networkStatusDi must
     * already be set by then, or requireNotNull throws IllegalArgumentException.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by viewModels {
        requireNotNull(networkStatusDi?.presentationComponent).viewModelFactory
    }
    /**
     * Same rule for presentationDependencies, which onCreate creates only when the data module
     * exposes a non-null repository.
     */
    private val viewModel: SweepingAccountsContainerViewModel by viewModels {
        requireNotNull(sweepingAccountsDi?.presentationDependencies).viewModelFactory
    }
    /**
     * Cached supportActionBar; when the theme provides none it is null, and every toolbar call
     * below does nothing.
     */
    private var actionBar: ActionBar? = null
    private val errorHandler by lazy { ErrorReporter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with attachToParent false and then installed as the whole content view, so
        // setContentView is the only place the root is attached.
        binding = MoneyinV2ActivitySweepingAccountsContainerBinding
            .bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_sweeping_accounts_container, contentView, false))
        setContentView(binding.root)

        actionBar = supportActionBar

        // Initialize dependency container
        application?.let { app ->
            networkStatusDi = NetworkStatusDependencies(app).apply { initialize() }
            // If the context reference has already been cleared, no data module is assigned here,
            // no presentationDependencies is created, and the first viewModel access further down
            // fails in requireNotNull.
            sweepingAccountsDi = DependencyContainer(app).apply {
                contextReference.get()?.let { context ->
                    dataModule = SweepingAccountsDataModule(context)
                }
                dataModule?.repository?.let { repository ->
                    presentationDependencies = PresentationDependencies(repository)
                }
            }
        }

        // Hide/Show the action bar according to each fragment
        supportActionBar?.hide()

        // Collected on lifecycleScope, so it runs until the activity is destroyed. Each screen
        // state hides the error view and progress bar, then reuses the tagged fragment if present
        // or adds a new one, with isForward choosing the animation direction.
        viewModel.uiStates().onEach { state ->
            when (state) {
                is SweepingAccountsContainerUiState.ShowCalculatorUiState -> {
                    applyWhiteToolbar()
                    hideErrorView()
                    hideProgressBar()

                    // The tag lookup keeps one instance per screen, so returning to a screen shows
                    // the same fragment with its state instead of a fresh one.
                    if (isFragmentAdded(FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_TAG)) {
                        showExistingFragment(FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_TAG, state.isForward)
                    } else {
                        showFragment(
                            fragment = SweepingAccountsCalculatorFragment(),
                            tag = FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_TAG,
                            isForward = state.isForward,
                        )
                    }
                }

                is SweepingAccountsContainerUiState.ShowCalculatorV2UiState -> {
                    // This state does not restyle the toolbar, so the style left by the previous
                    // state or by the fragment stays in place.
                    hideErrorView()
                    hideProgressBar()

                    if (isFragmentAdded(FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_V2_TAG)) {
                        showExistingFragment(FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_V2_TAG, state.isForward)
                    } else {
                        showFragment(
                            fragment = SweepingAccountsCalculatorV2Fragment(),
                            tag = FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_V2_TAG,
                            isForward = state.isForward,
                        )
                    }
                }

                is SweepingAccountsContainerUiState.ShowReviewAndConfirmUiState -> {
                    applyWhiteToolbar()
                    hideErrorView()
                    hideProgressBar()

                    if (isFragmentAdded(FRAGMENT_SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_TAG)) {
                        showExistingFragment(FRAGMENT_SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_TAG, state.isForward)
                    } else {
                        showFragment(
                            fragment = SweepingAccountsReviewAndConfirmFragment(),
                            tag = FRAGMENT_SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_TAG,
                            isForward = state.isForward,
                        )
                    }
                }

                is SweepingAccountsContainerUiState.ShowCheckStatusUiState -> {
                    applyWhiteToolbar()
                    hideErrorView()
                    hideProgressBar()

                    if (isFragmentAdded(FRAGMENT_SWEEPING_ACCOUNTS_CHECK_STATUS_TAG)) {
                        showExistingFragment(FRAGMENT_SWEEPING_ACCOUNTS_CHECK_STATUS_TAG, state.isForward)
                    } else {
                        showFragment(
                            fragment = SweepingAccountsCheckStatusFragment(),
                            tag = FRAGMENT_SWEEPING_ACCOUNTS_CHECK_STATUS_TAG,
                            isForward = state.isForward,
                        )
                    }
                }

                is SweepingAccountsContainerUiState.ShowFeedbackUiState -> {
                    applyWhiteToolbar()
                    hideErrorView()
                    hideProgressBar()

                    if (isFragmentAdded(FRAGMENT_SWEEPING_ACCOUNTS_FEEDBACK_TAG)) {
                        showExistingFragment(FRAGMENT_SWEEPING_ACCOUNTS_FEEDBACK_TAG, state.isForward)
                    } else {
                        showFragment(
                            fragment = SweepingAccountsFeedbackFragment(),
                            tag = FRAGMENT_SWEEPING_ACCOUNTS_FEEDBACK_TAG,
                            isForward = state.isForward,
                        )
                    }
                }

                // Loading only swaps the error view for the progress bar; the fragments are left
                // as they are.
                SweepingAccountsContainerUiState.ShowLoadingUiState -> {
                    applyWhiteToolbar()
                    hideErrorView()
                    showProgressBar()
                }

                is SweepingAccountsContainerUiState.ShowErrorUiState -> {
                    // The error is drawn into errorViewContainer; tapping retry sends
                    // OnTapErrorRetryButtonUiEvent to the view model, which can answer with a new
                    // screen or loading state.
                    applyGrayToolbar()
                    hideProgressBar()

                    errorHandler.showScreenError(
                        view = binding.errorViewContainer,
                        code = state.code,
                        origin = "SweepingAccountsContainerActivity",
                        error = state.error,
                    ) { emitUiEvent(SweepingAccountsUiEvent.OnTapErrorRetryButtonUiEvent) }

                    // Made visible after showScreenError fills it; the next screen or loading
                    // state sets it back to GONE.
                    binding.errorViewContainer.visibility = View.VISIBLE
                }
            }
        }.launchIn(this.lifecycleScope)

        viewModel.uiEffect().onEach { effect ->
            when (effect) {
                is ContainerUiEffect.NavigateToDeeplinkUiEffect -> {
                    // Here finish is passed only as the trailing callback, whereas the redirect
                    // case passes it for both callbacks.
                    openDeeplink(this, effect.deeplink, null) { finish() }
                }

                is ContainerUiEffect.RedirectUiEffect -> {
                    openDeeplink(this, effect.deeplink, { finish() }) { finish() }
                }

                // An empty effect has nowhere to go, so the activity just closes.
                ContainerUiEffect.EmptyUiEffect -> {
                    finish()
                }

                is ContainerUiEffect.DisplayNavigationErrorUiEffect -> {
                    // Goes through showError, which draws into binding.root rather than the screen
                    // error container and carries the failing deep link.
                    showError(code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value, deeplink = effect.deeplink, error = effect.error)
                }
            }
        }.launchIn(lifecycleScope)

        // Disconnected shows the router error code with no deep link or throwable; Connected
        // changes nothing, so an error already on screen stays.
        networkStatusViewModel.uiStates().onEach {
            when (it) {
                NetworkStatusUiState.Connected -> {
                    // do nothing
                }
                NetworkStatusUiState.Disconnected -> {
                    showError(code = ApiErrorNumber.SWEEPING_ACCOUNTS_ROUTER_ERROR_CODE.value, deeplink = null, error = null)
                }
            }
        }.launchIn(lifecycleScope)

        // KEY_IS_RECREATED is written only in onSaveInstanceState, so true means the activity is
        // being restored; a null bundle counts as a fresh start.
        val isRecreated = savedInstanceState?.getBoolean(KEY_IS_RECREATED) ?: false
        if (isRecreated) {
            // Screen recreated, check if there is a deep link param to navigate
            val deeplinkParams: DeepLinkParams? = savedInstanceState?.getParcelable(KEY_DEEPLINK_PARAMS)
            // When no params were saved, nothing is emitted and the view model receives no
            // navigation event on recreation.
            deeplinkParams?.let {
                emitUiEvent(SweepingAccountsUiEvent.RecreatedViewUiEvent(params = it))
            }
        } else {
            // Fresh start, check network connected and launch deep link navigation
            networkStatusViewModel.processUiEvent(NetworkStatusUiEvent.CheckConnection)
            emitUiEvent(SweepingAccountsUiEvent.GoToDeeplinkUiEvent(params = buildDeepLinkParams()))
        }
    }

    override fun onDestroy() {
        // Clearing these before super drops the module references; the next onCreate builds new
        // containers from scratch.
        networkStatusDi?.presentationComponent = null
        sweepingAccountsDi?.apply {
            dataModule = null
            presentationDependencies = null
        }
        super.onDestroy()
    }

    /**
     * Runs when an already running instance receives a new intent; the flow restarts from that
     * intent's URI.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keep the new intent so the deep link params are built from it
        deeplinkIntent = intent
        emitUiEvent(SweepingAccountsUiEvent.GoToDeeplinkUiEvent(params = buildDeepLinkParams()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_RECREATED, true)
        // Rebuilt from the current intent, so after recreation RecreatedViewUiEvent gets the same
        // destination and query values the activity was showing.
        outState.putParcelable(KEY_DEEPLINK_PARAMS, buildDeepLinkParams())
    }

    internal fun emitUiEvent(uiEvent: SweepingAccountsUiEvent) {
        // Each event is handed to the view model in its own coroutine on lifecycleScope, so a
        // pending event is cancelled if the activity is destroyed first.
        lifecycleScope.launch { viewModel.processUiEvent(uiEvent) }
    }

    /**
     * Example: a URI with path /calculator and query amount=10 gives destination "/calculator" and
     * params {amount=10}; an intent without data gives an empty destination and an empty map.
     */
    private fun buildDeepLinkParams(): DeepLinkParams {
        val intent = deeplinkIntent ?: this.intent
        val uri = intent?.data
        return DeepLinkParams(
            destination = uri?.path ?: "",
            params = uri?.let { getQueryParams(it) } ?: emptyMap(),
        )
    }

    /**
     * All currently visible fragments are hidden in the same transaction, so only the target ends
     * up visible once it commits.
     */
    private fun showFragment(fragment: AbstractFragment, tag: String, isForward: Boolean) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Hide visible fragments
        for (fragmentItem in fragmentManager.fragments) {
            if (fragmentItem.isVisible) {
                transaction.hide(fragmentItem)
            }
        }

        if (fragment.isAdded) {
            transaction.setTransitionAnimations(isForward)
            transaction.show(fragment)
        } else {
            transaction.setTransitionAnimations(isForward)
            transaction.add(R.id.fragment_container_view, fragment, tag)
        }
        // commit schedules the transaction instead of running it at once, so the new tag becomes
        // findable only after the fragment manager executes it.
        transaction.commit()
    }

    private fun hideErrorView() {
        binding.errorViewContainer.visibility = View.GONE
    }

    private fun isFragmentAdded(tag: String): Boolean {
        // True for hidden fragments too, since hiding keeps them added under their tag.
        return supportFragmentManager.findFragmentByTag(tag) != null
    }

    /**
     * Unlike showFragment, this hides every added fragment other than the target, visible or not;
     * if the tag is missing, only the hides are committed.
     */
    private fun showExistingFragment(tag: String, isForward: Boolean) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Hide all fragments except the target
        for (fragmentItem in fragmentManager.fragments) {
            if (fragmentItem.tag != tag && fragmentItem.isAdded) {
                transaction.hide(fragmentItem)
            }
        }

        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isAdded) {
            transaction.setTransitionAnimations(isForward)
            transaction.show(fragment)
        }
        transaction.commit()
    }

    /**
     * Called by hosted fragments through the model interface; it becomes a fragment-origin event
     * type, separate from the launch GoToDeeplinkUiEvent.
     */
    override fun navigateToDeeplink(deeplink: String) {
        emitUiEvent(SweepingAccountsUiEvent.GoToDeeplinkFragmentUiEvent(deeplink = deeplink))
    }

    override fun navigateToRedirect(redirect: String) {
        emitUiEvent(SweepingAccountsUiEvent.RedirectFragmentUiEvent(deeplink = redirect))
    }

    /**
     * Differs from the screen error path: the whole root is the container, and the deep link is
     * passed along.
     */
    private fun showError(code: Int, deeplink: String?, error: Throwable?) {
        errorHandler.showError(
            container = binding.root,
            code = code,
            origin = "SweepingAccountsContainerActivity",
            error = error,
            deeplink = deeplink,
        )
    }

    /**
     * Exposed to fragments through the model; applyGrayToolbar already shows the bar, so the extra
     * show only repeats that.
     */
    override fun showGrayToolbar() {
        applyGrayToolbar()
        actionBar?.show()
    }

    override fun showWhiteToolbar() {
        applyWhiteToolbar()
        actionBar?.show()
    }

    /**
     * Tints the left arrow with the primary text color and sets it as the up indicator; with
     * setDisplayHomeAsUpEnabled(false) it is displayed only if up display is enabled elsewhere.
     */
    private fun setupToolbarBackButton() {
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            val upArrow = ContextCompat.getDrawable(this@SweepingAccountsContainerActivity, R.drawable.andes_ui_arrow_left_24)
            val iconColor = AndesColorUtils.getColorFromAttr(this@SweepingAccountsContainerActivity, R.attr.andesColorTextPrimary)
            // SRC_ATOP keeps the arrow's alpha shape and replaces its color with the tint.
            upArrow?.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
            setHomeAsUpIndicator(upArrow)
            show()
        }
    }

    /**
     * Zero elevation removes the shadow between the gray bar and the content below it.
     */
    private fun applyGrayToolbar() {
        setupToolbarBackButton()

        actionBar?.apply {
            val backgroundGray = AndesColorUtils.getColorFromAttr(this@SweepingAccountsContainerActivity, R.attr.andesColorGraySolid40)
            setBackgroundDrawable(ColorDrawable(backgroundGray))
            elevation = 0F
            show()
        }
    }

    /**
     * Same steps as applyGrayToolbar, using the white color attribute for the background.
     */
    private fun applyWhiteToolbar() {
        setupToolbarBackButton()

        actionBar?.apply {
            val backgroundWhite = AndesColorUtils.getColorFromAttr(this@SweepingAccountsContainerActivity, R.attr.andesColorWhite)
            setBackgroundDrawable(ColorDrawable(backgroundWhite))
            elevation = 0F
            show()
        }
    }

    companion object {
        /**
         * Keys used only inside this activity's saved-state bundle, written in onSaveInstanceState
         * and read in onCreate.
         */
        private const val KEY_IS_RECREATED = "isRecreated"
        private const val KEY_DEEPLINK_PARAMS = "deeplinkParams"
        /**
         * These tags name fragments in the fragment manager and drive isFragmentAdded and
         * showExistingFragment, so each screen needs its own distinct tag.
         */
        private const val FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_TAG = "SweepingAccountsCalculatorFragment"
        private const val FRAGMENT_SWEEPING_ACCOUNTS_CALCULATOR_V2_TAG = "SweepingAccountsCalculatorV2Fragment"
        private const val FRAGMENT_SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_TAG = "SweepingAccountsReviewAndConfirmFragment"
        private const val FRAGMENT_SWEEPING_ACCOUNTS_CHECK_STATUS_TAG = "SweepingAccountsCheckStatusFragment"
        private const val FRAGMENT_SWEEPING_ACCOUNTS_FEEDBACK_TAG = "SweepingAccountsFeedbackFragment"

        /**
         * getQueryParameter returns the first value for a key, so ?a=1&a=2&b=3 yields {a=1, b=3};
         * keys whose value is null are skipped.
         */
        private fun getQueryParams(uri: Uri): MutableMap<String, String> {
            val queryParams = mutableMapOf<String, String>()
            uri.queryParameterNames.forEach { key ->
                uri.getQueryParameter(key)?.let { value ->
                    queryParams[key] = value
                }
            }
            return queryParams
        }

        /**
         * Arguments are enter, exit, popEnter, popExit; backward swaps them so the incoming
         * fragment fades in and the outgoing one slides out. These transactions are never added to
         * the back stack, so only the enter and exit pair is used.
         */
        private fun FragmentTransaction.setTransitionAnimations(isForward: Boolean) {
            if (isForward) {
                setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out,
                )
            } else {
                setCustomAnimations(
                    R.anim.slide_out,
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.slide_in,
                )
            }
        }
    }
}
