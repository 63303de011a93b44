/*
 * Hosts the debit-card money-in flow. On creation it builds a network-status DI module and, when a
 * site id is available, the debit-card data and presentation modules, then gets one view model
 * from each. It collects the container view model's UI state to switch among loading, error,
 * network-error and content screens; the content screen adds the calculator fragment or shows it
 * again. It also collects one-shot effects that finish the activity, open deeplinks or show a
 * deeplink error screen. Every callback from the screens or the calculator becomes a
 * ContainerUiEvent and goes through emitUiEvent, whose initial state comes from the DeeplinkModel
 * parsed from the current intent.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.b8
import com.google.android.gms.internal.mlkit_vision_common.l8
import com.google.android.gms.internal.mlkit_vision_common.m8
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusAction
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusEvent
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDiModule
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkModel
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2ActivityMlmDebitCardContainerBinding
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.calculator.MlmDebitCardCalculatorFragment
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.container.model.CalculatorContainerModel
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.di.MlmDebitCardDataModule
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.di.MlmDebitCardDiContainer
import com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.di.MlmDebitCardPresentationModule
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorCode
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreenHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkStatusErrorScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MlmDebitCardContainerActivity : MoneyInBaseActivity() {

    private lateinit var binding: MoneyinV2ActivityMlmDebitCardContainerBinding

    private lateinit var viewModel: MlmDebitCardContainerViewModel
    /**
     * Stays null when no site id is found, and then no debit-card view model factory exists; the
     * calculator fragment receives whatever this holds as its diContainer.
     */
    private var mlmDiContainer: MlmDebitCardDiContainer? = null
    private lateinit var networkStatusViewModel: NetworkStatusViewModel
    /**
     * onDestroy clears this module's container, dropping the view model factory reference it
     * holds.
     */
    private var networkStatusDiModule: NetworkStatusDiModule? = null

    /**
     * Set by onNewIntent; once non-null, buildDeeplinkModel reads it instead of the launching
     * intent, so a new deeplink re-initializes with the new path and query.
     */
    private var pendingIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contentView without attaching, then installed as the whole content
        // view; every screen below draws into this binding.
        binding = MoneyinV2ActivityMlmDebitCardContainerBinding.inflate(
            layoutInflater,
            contentView,
            false,
        ).also { setContentView(it.root) }

        this.application?.let {
            // setUp runs here, before the container's factory is read when the view model is
            // created.
            networkStatusDiModule = NetworkStatusDiModule(it).apply { setUp() }
            // The debit-card modules depend on the site id; without one nothing is built and
            // mlmDiContainer stays null.
            val siteId = AuthenticationFacade.getSiteId()
            if (siteId != null) {
                // Wires the data module and, from its repository, the presentation module.
                mlmDiContainer = MlmDebitCardDiContainer(it, siteId).apply {
                    // If the referenced context is gone, dataModule stays unset, and the
                    // repository step below then leaves viewModelFactory unset as well.
                    contextReference.get()?.let { context ->
                        dataModule = MlmDebitCardDataModule(context, this.siteId)
                    }
                    dataModule?.repository?.let { repository ->
                        viewModelFactory = MlmDebitCardPresentationModule(repository)
                    }
                }
            }
        }

        val onBackPressedCallback = ContainerBackPressedCallback(this)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        networkStatusDiModule?.container?.factory?.let {
            // Scoped to this activity through ViewModelProvider, so the same instance survives
            // configuration changes; it is only assigned when the DI factory exists.
            networkStatusViewModel = ViewModelProvider(
                this@MlmDebitCardContainerActivity,
                it,
            )[NetworkStatusViewModel::class.java]
        }

        mlmDiContainer?.viewModelFactory?.factory?.let {
            viewModel = ViewModelProvider(
                this@MlmDebitCardContainerActivity,
                it,
            )[MlmDebitCardContainerViewModel::class.java]
        }

        // Runs in lifecycleScope, so collection stops on destroy. Each state sets the error
        // container's visibility, the progress bar and the action bar itself, so nothing from the
        // previous state carries over.
        l8.f(viewModel.uiState)
            .onEach { containerUiState ->
                when (containerUiState) {
                    ContainerUiState.Content -> {
                        supportActionBar?.hide()
                        binding.errorViewContainer.visibility = View.GONE
                        hideFullScreenProgressBar()

                        // The tag is how an existing calculator is found again, for example after
                        // the fragment manager restores fragments on recreation, so a second
                        // instance is not added.
                        val calculatorFragmentTag = "MlmDebitCardCalculatorFragment"
                        val alreadyCreated = supportFragmentManager.findFragmentByTag(calculatorFragmentTag) != null

                        if (alreadyCreated) {
                            // Calculator already added: drop the other fragments and show it again.
                            supportFragmentManager.beginTransaction().apply {
                                supportFragmentManager.fragments.forEach { fragment ->
                                    if (fragment.tag != calculatorFragmentTag && fragment.isAdded) {
                                        this.remove(fragment)
                                    }
                                }

                                // isAdded is checked again before showing, so a fragment that the
                                // tag finds but that is no longer attached is left alone.
                                supportFragmentManager.findFragmentByTag(calculatorFragmentTag)?.let { calculatorFragment ->
                                    if (calculatorFragment.isAdded) {
                                        this.setCustomAnimations(
                                            R.anim.slide_in,
                                            R.anim.fade_out,
                                            R.anim.fade_in,
                                            R.anim.slide_out,
                                        ).show(calculatorFragment)
                                    }
                                }
                            }.commit()
                        } else {
                            // The calculator gets callbacks rather than the activity itself: one
                            // to open deeplinks, one to hand a deeplink back to the container, and
                            // lifecycle hooks that restyle the action bar.
                            val androidFragment = MlmDebitCardCalculatorFragment().apply {
                                this.containerModel = CalculatorContainerModel(
                                    diContainer = mlmDiContainer,
                                    goToDeeplink = { deeplink ->
                                        b8.m(
                                            this@MlmDebitCardContainerActivity,
                                            deeplink,
                                            null,
                                        ) {
                                            // The lambda's argument is wrapped in
                                            // DeeplinkNavigationFailed, which emitUiEvent turns
                                            // into a DeeplinkError effect.
                                            emitUiEvent(ContainerUiEvent.DeeplinkNavigationFailed(it))
                                        }
                                    },
                                    backFromCalculator = { deeplink ->
                                        emitUiEvent(ContainerUiEvent.DeeplinkReceived(deeplink))
                                    },
                                    calculatorOnResume = { color ->
                                        supportActionBar?.let { actionBar ->
                                            setWhiteActionBar()
                                            actionBar.setDisplayHomeAsUpEnabled(false)
                                            val upArrow =
                                                ContextCompat.getDrawable(
                                                    this@MlmDebitCardContainerActivity,
                                                    R.drawable.andes_ui_arrow_left_24,
                                                )
                                            // Tinted with the colour resource id the calculator
                                            // passes in. SRC_ATOP paints that colour over the
                                            // arrow's visible pixels and keeps its transparency.
                                            upArrow?.let {
                                                it.colorFilter =
                                                    PorterDuffColorFilter(
                                                        ContextCompat.getColor(
                                                            this@MlmDebitCardContainerActivity,
                                                            color,
                                                        ),
                                                        PorterDuff.Mode.SRC_ATOP,
                                                    )
                                            }
                                            // getDrawable can return null; the indicator is then
                                            // set to null, which falls back to the theme's
                                            // default.
                                            actionBar.setHomeAsUpIndicator(upArrow)
                                        }
                                    },
                                    onPauseCalculator = {
                                        this@MlmDebitCardContainerActivity.setWhiteActionBar()
                                    },
                                    onDestroyCalculator = {
                                        this@MlmDebitCardContainerActivity.setGrayActionBar()
                                    },
                                )
                            }

                            // First display: every visible fragment is removed and the calculator
                            // is added to fragment_container_view under its tag. The transaction
                            // goes on the back stack under the same name, so popping it reverses
                            // both the add and the removals.
                            supportFragmentManager.beginTransaction().apply {
                                supportFragmentManager.fragments.forEach { fragment ->
                                    if (fragment.isVisible) {
                                        this.remove(fragment)
                                    }
                                }
                                this.setCustomAnimations(
                                    R.anim.slide_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.slide_out,
                                ).addToBackStack(calculatorFragmentTag)
                                    .add(
                                        R.id.fragment_container_view,
                                        androidFragment,
                                        calculatorFragmentTag,
                                    )
                            }.commit()
                        }
                    }
                    is ContainerUiState.ErrorState -> {
                        // Retrying rebuilds the model from pendingIntent or the launching intent,
                        // so a retry uses the latest deeplink.
                        setGrayActionBar()
                        hideFullScreenProgressBar()
                        ErrorScreenHandler(
                            errorContainer = binding.errorViewContainer,
                            retryAction = { emitUiEvent(ContainerUiEvent.Reload(buildDeeplinkModel())) },
                            title = containerUiState.title,
                            message = containerUiState.message,
                            activity = "MlmDebitCardContainerActivity",
                        ).show()
                        binding.errorViewContainer.visibility = View.VISIBLE
                    }
                    // Reload sets this state before calling initialize, so a retry shows the
                    // progress bar first.
                    ContainerUiState.Loading -> {
                        setWhiteActionBar()
                        binding.errorViewContainer.visibility = View.GONE
                        showFullScreenProgressBar()
                    }
                    is ContainerUiState.NetworkErrorState -> {
                        // Handled like ErrorState but with a fixed network screen, so no title or
                        // message is read from the state.
                        setGrayActionBar()
                        hideFullScreenProgressBar()
                        NetworkErrorScreen(
                            errorContainer = binding.errorViewContainer,
                            retryAction = { emitUiEvent(ContainerUiEvent.Reload(buildDeeplinkModel())) },
                        ).show()
                        binding.errorViewContainer.visibility = View.VISIBLE
                    }
                }
            }.launchIn(this.lifecycleScope)

        l8.e(viewModel.uiEffect)
            .onEach { effect ->
                when (effect) {
                    // Effects are one-shot actions, separate from the UI state collected above.
                    ContainerEffect.Finish -> {
                        finish()
                    }

                    is ContainerEffect.NavigateDeeplink -> {
                        // The activity stays open. On failure the link comes back as
                        // DeeplinkNavigationFailed and is shown through the DeeplinkError branch.
                        b8.m(
                            this,
                            effect.deeplink,
                            null,
                        ) { emitUiEvent(ContainerUiEvent.DeeplinkNavigationFailed(it)) }
                    }

                    is ContainerEffect.RedirectDeeplink -> {
                        // Passes a lambda that calls finish(). On failure it emits ErrorReceived,
                        // which moves the UI state to ErrorState with the message "Error in
                        // deeplink <value>".
                        b8.m(
                            this,
                            effect.deeplink,
                            {
                                finish()
                            },
                            { emitUiEvent(ContainerUiEvent.ErrorReceived("Error in deeplink $it")) },
                        )
                    }

                    is ContainerEffect.DeeplinkError -> {
                        // Drawn over the root view rather than the error container, with the
                        // generic error code.
                        DeeplinkErrorScreen(
                            context = this,
                            errorContainer = binding.root,
                            errorCode = ErrorCode.GENERIC_ERROR.value,
                            message = "Error in deeplink ${effect.deeplink}",
                            activity = "MlmDebitCardContainerActivity",
                        ).show()
                    }
                }
            }.launchIn(this.lifecycleScope)

        // Only Offline shows a screen, over the root view; Online does nothing, so this code never
        // dismisses that screen.
        networkStatusViewModel.observeEvents().onEach {
            when (it) {
                NetworkStatusEvent.Offline -> {
                    NetworkStatusErrorScreen(this, binding.root).show()
                }
                NetworkStatusEvent.Online -> { /* no-op */ }
            }
        }.launchIn(this.lifecycleScope)
        // Monitoring starts after both observers are registered. The Init event that follows
        // builds its model from the launching intent, because pendingIntent is still null here.
        networkStatusViewModel.dispatch(NetworkStatusAction.Start)
        emitUiEvent(ContainerUiEvent.Init(model = buildDeeplinkModel()))
    }

    override fun onDestroy() {
        // The factory and module references are dropped before super.onDestroy.
        networkStatusDiModule?.container = null
        mlmDiContainer?.apply {
            viewModelFactory = null
            dataModule = null
        }
        // Content hides the action bar and the calculator changes its colour and indicator, so
        // here it is reset to the accent colour with no elevation or custom arrow and shown again.
        supportActionBar?.let {
            it.setHomeAsUpIndicator(null)
            it.setBackgroundDrawable(ColorDrawable(getColor(R.color.andes_accent_color)))
            it.elevation = 0f
            it.show()
        }
        super.onDestroy()
    }

    /**
     * Unlike Reload, Init does not set Loading first, so the current screen stays up while the new
     * intent is initialized.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pendingIntent = intent
        emitUiEvent(ContainerUiEvent.Init(model = buildDeeplinkModel()))
    }

    /**
     * Maps each event to a view model call. Init and Reload initialize from their model, and
     * Reload forces Loading first. DeeplinkReceived chooses an effect by path. A failed navigation
     * becomes a DeeplinkError effect, and an error message becomes ErrorState.
     */
    private fun emitUiEvent(uiEvent: ContainerUiEvent) {
        // Launched on the lifecycle scope with the default context and start.
        m8.q(
            this.lifecycleScope,
            null,
            null,
            {
                uiEvent.run {
                    with(viewModel) {
                        when (this@run) {
                            is ContainerUiEvent.Init -> {
                                this.initialize(model)
                            }
                            is ContainerUiEvent.Reload -> {
                                this.updateState(ContainerUiState.Loading)
                                this.initialize(model)
                            }
                            is ContainerUiEvent.DeeplinkReceived -> {
                                // A deeplink such as "x/debit-card/home" stays in the flow and
                                // opens as NavigateDeeplink. Any other link first calls
                                // clearAllPreferences on the view model and then redirects through
                                // the branch that passes finish().
                                if (deeplink.contains("/debit-card/")) {
                                    emitEffect(ContainerEffect.NavigateDeeplink(deeplink))
                                } else {
                                    clearAllPreferences()
                                    emitEffect(ContainerEffect.RedirectDeeplink(deeplink))
                                }
                            }
                            is ContainerUiEvent.DeeplinkNavigationFailed -> {
                                emitEffect(ContainerEffect.DeeplinkError(deeplink = deeplink))
                            }
                            is ContainerUiEvent.ErrorReceived -> {
                                // Only the message is set; the title is whatever ErrorState uses
                                // by default.
                                this.updateState(ContainerUiState.ErrorState(message = message))
                            }
                        }
                    }
                }
            },
            3,
        )
    }

    private fun buildDeeplinkModel(): DeeplinkModel {
        // The newest intent from onNewIntent wins over the one that started the activity.
        val intent = pendingIntent ?: this.intent
        // With no data URI, the query map is empty and the path is "". A URI with path "/hub" and
        // query "a=1&b=2" gives DeeplinkModel("/hub", {a=1, b=2}).
        val parsedData = intent?.data?.let {
            parseQueryParams(it)
        } ?: mapOf<String, String>()
        val path = intent?.data?.path ?: ""
        return DeeplinkModel(path, parsedData)
    }

    private fun parseQueryParams(uri: Uri): LinkedHashMap<String, String> {
        // LinkedHashMap keeps the parameters in the order the names appear in the URI.
        val params = LinkedHashMap<String, String>()

        // queryParameterNames is a set, so a repeated name is read once, and getQueryParameter
        // returns its first decoded value: "?a=1&a=2" gives a=1. A name whose value comes back
        // null is skipped.
        uri.queryParameterNames.forEach { param ->
            uri.getQueryParameter(param)?.let { value ->
                params[param] = value
            }
        }

        return params
    }

    /**
     * Used by the error screens and when the calculator is destroyed. Elevation 0 removes the
     * bar's shadow.
     */
    private fun setGrayActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.setBackgroundDrawable(
                ColorDrawable(getColor(R.color.andes_gray_040_solid)),
            )
            actionBar.elevation = 0f
        }
    }

    /**
     * Used while loading and from the calculator's resume and pause hooks; like the gray variant,
     * it also sets elevation to 0.
     */
    private fun setWhiteActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.setBackgroundDrawable(
                ColorDrawable(getColor(R.color.andes_white)),
            )
            actionBar.elevation = 0f
        }
    }

    private companion object {
        const val DUMMY_INDEX = 0
    }
}
