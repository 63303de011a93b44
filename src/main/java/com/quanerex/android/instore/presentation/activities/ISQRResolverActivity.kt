/*
 * Resolves a QR entry and routes the user to the screen it leads to. The resolver view model is
 * built from arguments mapped from the launching intent's URI and from the shared flow-metrics
 * controller. The activity renders QRResolverScreen and passes every UI action to
 * viewModel.process. The view model answers with one-off effects, which the activity turns into
 * navigation: dispatching a store response, running a mobile action, opening a store intent,
 * starting checkout, going home or finishing with a result code. The lazy fields are resolved on
 * first use, including inside createViewModel.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.q4
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.routing.StoreIntentFactory
import com.quanerex.android.instore.core.tracking.flow.EntryFlowController
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.di.modules.InstoreDataModule
import com.quanerex.android.instore.framework.mapper.QrUriMapper
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.presentation.di.ViewModelModule
import com.quanerex.android.instore.presentation.screens.QRResolverScreen
import com.quanerex.android.instore.presentation.viewmodels.resolver.ClearFlowData
import com.quanerex.android.instore.presentation.viewmodels.resolver.ExecuteMobileAction
import com.quanerex.android.instore.presentation.viewmodels.resolver.FinishWithResult
import com.quanerex.android.instore.presentation.viewmodels.resolver.GoToHome
import com.quanerex.android.instore.presentation.viewmodels.resolver.GoToNextScreen
import com.quanerex.android.instore.presentation.viewmodels.resolver.ISQRResolverViewModel
import com.quanerex.android.instore.presentation.viewmodels.resolver.LaunchDeeplink
import com.quanerex.android.instore.presentation.viewmodels.resolver.OnBackPressed
import com.quanerex.android.instore.presentation.viewmodels.resolver.OnRedirectInProgress
import com.quanerex.android.instore.presentation.viewmodels.resolver.OnScreenHit
import com.quanerex.android.instore.presentation.viewmodels.resolver.OpenCheckout
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionsNavigator

/**
 * The activity is its own RequiredActionDispatcher, so getContext, startCheckout and
 * showStoreResponse below are the overrides that other code calls on it.
 */
class ISQRResolverActivity :
    ISBaseAbstractActivity<ISQRResolverViewModel>(),
    RequiredActionDispatcher {
    /**
     * The safe cast gives null if the service is missing or of another type, and the GoToHome
     * branch then skips clearing the clipboard.
     */
    private val clipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager }
    private val flowMetricsMediator: EntryFlowController by lazy {
        ProviderSingleton.getProvider(this@ISQRResolverActivity).flowMetricsMediator
    }
    /**
     * With no intent data, this falls back to arguments that hold only a fresh EntryFlowData, so
     * the view model always receives non-null arguments.
     */
    private val resolverArgs: QRResolverArgs by lazy {
        intent?.data?.let { uri ->
            (InstoreDataModule().qrResolverProxyArgsMapper.get() as QrUriMapper).mapToResolverArgs(uri)
        } ?: QRResolverArgs(flowTrackingFlow = EntryFlowData())
    }
    private val dispatcher: RequiredActionsNavigator by lazy {
        ProviderSingleton.getProvider(this@ISQRResolverActivity).requiredActionsDispatcher as RequiredActionsNavigator
    }
    /**
     * The callback is empty, so results from launched store intents are discarded; returning here
     * is handled by onRestart.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // startCheckout looks up PXComponent with a nullable getComponent call, and a null result
        // skips the payment flow.
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun handleStoreResponse(response: StoreResponse?) {
        // A null response, or one without a mobileAction, does nothing. Passing lifecycleScope
        // ties the action's coroutines to this activity's lifecycle.
        response?.mobileAction?.let { mobileAction ->
            ISMobileActionsHandler.executeAction(
                contextActivity = this@ISQRResolverActivity,
                action = mobileAction.deepLink,
                arguments = mobileAction.arguments,
                providesLoading = mobileAction.providesLoading,
                coroutineScope = lifecycleScope
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null only on a fresh launch, so recreation after a configuration change or
        // process restore neither clears the tracked info nor repeats OnScreenHit.
        if (savedInstanceState == null) {
            flowMetricsMediator.clearTrackAdditionalInfo()
        }

        if (savedInstanceState == null) {
            viewModel.process(OnScreenHit)
        }

        // This enabled callback replaces the default back handling, so leaving the screen depends
        // on the effects the view model emits.
        onBackPressedDispatcher.addCallback(this@ISQRResolverActivity) {
            viewModel.process(OnBackPressed)
        }

        setContent {
            val state by viewModel.state.collectAsStateWithLifecycle()

            // Keying on Unit starts collection once while this composition is active, so state
            // recompositions do not restart it.
            LaunchedEffect(key1 = Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is GoToNextScreen -> {
                            effect.storeResponse?.let {
                                // Dispatching is skipped once the activity is finishing, so no
                                // navigation starts from a closing screen.
                                if (!isFinishing) {
                                    dispatcher.dispatchStoreResponse(
                                        storeResponse = it,
                                        context = this@ISQRResolverActivity
                                    )
                                }
                            }
                            // This runs even when the response was null or the dispatch was
                            // skipped.
                            v4.b(
                                this@ISQRResolverActivity,
                                effect.storeResponse
                            )
                        }

                        is ExecuteMobileAction -> {
                            handleStoreResponse(effect.storeResponse)
                            v4.b(this@ISQRResolverActivity, effect.storeResponse)
                        }

                        is LaunchDeeplink -> showStoreResponse(storeResponse = effect.storeResponse)
                        is OpenCheckout -> startCheckout(
                            effect.checkoutData,
                            effect.info,
                            effect.configuration
                        )

                        is GoToHome -> {
                            if (effect.shouldClearClipboard) {
                                // Any exception from clearing the clipboard is passed to
                                // trackClipboardFriction, and navigation home still happens.
                                runCatching {
                                    clipboardManager?.let { it1 -> q4.d(it1) }
                                }.onFailure {
                                    viewModel.trackClipboardFriction(it)
                                }
                            }
                            // Flow data is cleared before leaving, both here and in
                            // FinishWithResult.
                            viewModel.process(ClearFlowData)
                            dispatcher.navigateHome(context = this@ISQRResolverActivity)
                        }

                        is FinishWithResult -> {
                            viewModel.process(ClearFlowData)
                            // The result is set before finish so the caller receives
                            // effect.resultCode.
                            setResult(effect.resultCode)
                            finish()
                        }
                    }
                }
            }

            GlobalTheme {
                QRResolverScreen(state) { action -> viewModel.process(action) }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Any return to this activity after it was stopped closes it. For example, backing out of
        // a launched checkout or store screen drops the user past the resolver.
        finish()
    }

    override fun getContext(): Context = this
    override fun startCheckout(
        checkoutData: CheckoutData,
        info: TrackingInfo?,
        configuration: ExternalConfiguration?
    ) {
        // The view model is told a redirect is under way before the payment flow launches.
        viewModel.process(OnRedirectInProgress)
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(
            checkoutData,
            info,
            configuration
        )
    }

    override fun showStoreResponse(storeResponse: StoreResponse) {
        viewModel.process(OnRedirectInProgress)
        // The store intent goes through resultLauncher, whose result is ignored.
        val intent = StoreIntentFactory().createStoreIntent(this, storeResponse)
        resultLauncher.launch(intent)
    }

    /**
     * The map keys name the arguments that ViewModelModule reads, and the factory builds the view
     * model against this activity.
     */
    override fun createViewModel(): ViewModel =
        mapOf(
            "FLOW_METRICS_MEDIATOR_ARGS" to flowMetricsMediator,
            "QR_RESOLVER_ARGS" to resolverArgs
        ).let { ViewModelModule(it) }.getQrResolverViewModel.create(this)
}
