/*
 * Hosts the QR resolving screen, whose QRResolverViewModel drives the UI through LiveData events
 * that onAttachedToWindow connects to ActivityActionHandler instances, one id per event. Those
 * handlers read the lateinit views bound in onCreate and call back into showError and
 * finishWithResult. Store responses open another activity for a result, and that result is routed
 * back to the view model through onActivityResult. Several collaborators are built lazily from
 * QRResolverProvider with different ids. Tracking reset and the screen hit happen only on a fresh
 * start, not when the activity is recreated from saved state.
 */
package com.quanerex.android.instore.framework.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.ActionDispatcher
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.commons.view.ui.ISHeader
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.routing.StoreIntentFactory
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.framework.ui.viewmodels.QRResolverViewModel
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class QRResolverActivity : BaseViewModelActivity<QRResolverViewModel>(), RequiredActionDispatcher {

    /**
     * Lazy, so it is only built when onCreate needs to clear tracking info on a fresh start.
     */
    private val trackingFlow by lazy(QRResolverProvider(this, 5))
    /**
     * Used by ActivityActionHandler for navigateHome and dispatchStoreResponse.
     */
    internal val dispatcher by lazy(QRResolverProvider(this, 0))

    /**
     * ActivityActionHandler reads this for id 7 and casts it to ClipboardManager inside
     * runCatching.
     */
    internal val clipboardManager by lazy(QRResolverProvider(this, 1))

    override val context: Context get() = this
    private val fallbackProvider by lazy(QRResolverProvider(this, 2))

    private lateinit var toolbar: ISHeader
    /**
     * Set in onCreate; any handler that touches these views before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var errorContainer: ViewGroup
    internal lateinit var loadingContainer: ViewGroup
    internal lateinit var progress: AndesProgressIndicatorIndeterminate

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // PXBehaviour is added after the base behaviours from super.
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instore_qr_resolver_activity)

        // savedInstanceState is null only on first creation, so recreating the activity keeps the
        // additional tracking info.
        if (savedInstanceState == null) {
            trackingFlow.clearTrackAdditionalInfo()
        }

        toolbar = findViewById(R.id.ins_qr_resolver_toolbar)
        toolbar
            .setup(
                this,
                ISNavigationBar.defaultNavigationBar(), ToolbarConfiguration.Action.BACK
            )

        errorContainer = findViewById(R.id.ins_qr_resolver_error_container)
        loadingContainer = findViewById(R.id.ins_qr_resolver_loading_container)
        progress = findViewById(R.id.ins_qr_resolver_proxy_progress)

        // Reemplazamos el interceptor de botón de retroceso
        onBackPressedDispatcher.addCallback(this, onBackPressed = ActivityActionHandler(this, 8))

        // Skipping this on restore keeps the screen hit from being reported again when the
        // activity is recreated.
        if (savedInstanceState == null) {
            viewModel.onScreenHit()
        }
    }

    /**
     * The factory gets provider id 3, and ViewModelProvider only uses it when no
     * QRResolverViewModel exists yet for this activity, so a recreated activity keeps the same
     * view model.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            BaseViewModelFactory(
                QRResolverProvider(this, 3)
            )
        )[QRResolverViewModel::class.java]
    }

    /**
     * Every observer uses this activity as lifecycle owner, and the ids 0–7 match the when
     * branches in ActivityActionHandler.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.spinnerLoading.observe(this, ActivityActionHandler(this, 0))
        viewModel.showResolveFullScreenError.observe(this, ActivityActionHandler(this, 1))
        viewModel.showSetupProxyError.observe(this, ActivityActionHandler(this, 2))
        viewModel.goToBackScreen.observe(this, ActivityActionHandler(this, 3))
        viewModel.goToHome.observe(this, ActivityActionHandler(this, 4))
        viewModel.finishWithResult.observe(this, ActivityActionHandler(this, 5))
        viewModel.goToNextScreenEvent.observe(this, ActivityActionHandler(this, 6))
        viewModel.goToHomeCleaningCode.observe(this, ActivityActionHandler(this, 7))
    }

    override fun startCheckout(
        checkoutData: CheckoutData,
        info: TrackingInfo?,
        configuration: ExternalConfiguration?
    ) {
        // The redirect is flagged first, and if getComponent returns null no payment flow is
        // launched.
        viewModel.onRedirectInProgress()
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(checkoutData, info, configuration)
    }

    override fun showStoreResponse(storeResponse: StoreResponse) {
        viewModel.onRedirectInProgress()
        // The result returns to onActivityResult under REQUEST_STORE_RESPONSE, and
        // overridePendingTransition(0, 0) turns off the transition animation.
        startActivityForResult(StoreIntentFactory().createStoreIntent(this, storeResponse), REQUEST_STORE_RESPONSE)
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called for every result before the request code is checked.
        viewModel.onResultPerformed()
        if (requestCode == REQUEST_STORE_RESPONSE) {
            viewModel.handleResult(resultCode)
        } else {
            // Any request code other than REQUEST_STORE_RESPONSE finishes this screen as
            // cancelled.
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    /**
     * Makes the error container visible and hands rendering to ErrorPresenter2; a null retry
     * leaves retryAction null, otherwise it is wrapped in an ActionDispatcher with id 12.
     */
    internal fun showError(throwable: Throwable?, retry: (() -> Unit)?) {
        errorContainer.visibility = View.VISIBLE
        val retryAction = retry?.let { action -> ActionDispatcher(this, action, 12) }
        ErrorPresenter2.showErrorWithResources(
            errorContainer,
            retryAction,
            ScannerActivity::class.java.simpleName,
            throwable,
            ResourcesProvider(resources)
        )
    }

    /**
     * A mobile action, when present, runs on lifecycleScope, and v4.b is then called with the
     * response even if it is null or has no action.
     */
    override fun handleStoreResponse(storeResponse: StoreResponse?) {
        storeResponse?.mobileAction?.let { action ->
            ISMobileActionsHandler.executeAction(
                this,
                action.deepLink,
                action.arguments,
                action.providesLoading,
                lifecycleScope
            )
        }
        v4.b(this, storeResponse)
    }

    /**
     * Flow data is cleared before the result is set and the activity finishes, for handler ids 3
     * and 5 and for unmatched activity results.
     */
    internal fun finishWithResult(result: Int) {
        viewModel.clearFlowData()
        setResult(result)
        finish()
    }

    companion object {
        /**
         * Request code that marks results coming back from the store response activity.
         */
        private const val REQUEST_STORE_RESPONSE = 8293
    }
}
