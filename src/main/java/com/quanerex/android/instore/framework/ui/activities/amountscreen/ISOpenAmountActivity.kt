/*
 * Hosts an amount-entry screen by building a view model and its checkout chain, passing it the
 * screen configuration read from the launching intent, and reacting to the ScreenState values it
 * emits. Loading toggles the loading container. AmountUiScreenReady subscribes to amount-screen
 * result events and shows the amount screen either directly or behind an Andes card modal. The two
 * error states render through ErrorPresenter, and CheckoutReady starts the payment flow through
 * the PXComponent. When that flow returns an accepted request and result code pair, the result
 * goes back to the caller and the activity finishes; any other result turns loading off.
 */
package com.quanerex.android.instore.framework.ui.activities.amountscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.amountselection.datasource.AmountSelectionApi
import com.quanerex.android.instore.amountselection.models.AmountUIConfig
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.calculator.ui.ServiceFactory
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.core.utils.StatusCodes
import com.quanerex.android.instore.databinding.ActivityIsopenAmountBinding
import com.quanerex.android.instore.domain.usecase.checkout.CreateCheckoutUseCaseImpl
import com.quanerex.android.instore.domain.usecase.openamount.OpenAmountUseCaseAdapter
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.instore.framework.model.ftu.ModalContent
import com.quanerex.android.instore.framework.model.ftu.ModalType
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.extensions.getCardModal
import com.quanerex.android.instore.framework.ui.handlers.ISCheckoutHandler
import com.quanerex.android.instore.framework.ui.states.ScreenState
import com.quanerex.android.instore.framework.ui.viewmodels.ISOpenAmountViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.models.openamount.ISAmountScreenConfiguration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ISOpenAmountActivity : ISBaseAbstractActivity<ISOpenAmountViewModel>() {

    /**
     * Inflated on first access; onCreate triggers that through setContentView, so every later use
     * of the binding refers to the views actually on screen.
     */
    private val binding: ActivityIsopenAmountBinding by lazy {
        ActivityIsopenAmountBinding.inflate(layoutInflater)
    }
    /**
     * Assigned on each AmountUiScreenReady emission, so a repeated emission replaces the reference
     * with the newly built modal.
     */
    private var dialogFragment: Fragment? = null

    /**
     * Read from the intent once, on first access. A missing extra gives null, which shows the
     * amount screen without a modal and makes dialogStyle fall back to false below.
     */
    private val amountUIConfigLazy by lazy {
        intent.getParcelableExtra<AmountUIConfig>(AMOUNT_UI_CONFIG)
    }

    /**
     * Null when the extra is missing; trackView, loadScreenConfig, trackBack and
     * trackStartCheckout then all receive null.
     */
    private val screenConfigLazy by lazy {
        intent.getParcelableExtra<ISAmountScreenConfiguration>(ISAmountScreenConfigurationMapper.SCREEN_CONFIG_EXTRA)
    }

    /**
     * dialogStyle follows the UI config's isDialog flag and is false when no UI config was passed.
     */
    private val loadingLazy by lazy {
        ScreenState.Loading(
            dialogStyle = amountUIConfigLazy?.isDialog ?: false
        )
    }

    private val errorLazy by lazy {
        ScreenState.ErrorState(
            dialogStyle = amountUIConfigLazy?.isDialog ?: false
        )
    }

    private val calculatorLazy by lazy {
        ServiceFactory.createService()
    }

    companion object {
        private val TAG = ISOpenAmountActivity::class.java.simpleName
    }

    /**
     * Wires the dependencies by hand: the REST api feeds the repository, the repository feeds the
     * checkout use case, and the use case, tracker and flow timer form the checkout handler. The
     * same tracker and timer instances go to both the handler and the view model.
     */
    override fun createViewModel(): ISBaseViewModel {
        val trackerAdapter = MelidataProvider.createTrackerAdapter()
        val flowTimer = MeasureFlowTimeModule.createMeasureFlowTimeHelper(this)
        val api = RestClientFactory.createApi(AmountSelectionApi::class.java)
        val repository = OpenAmountRepositoryAdapter(api)
        val checkoutUseCase = CreateCheckoutUseCaseImpl(repository)
        val checkoutHandler = ISCheckoutHandler(checkoutUseCase, trackerAdapter, flowTimer)
        val openAmountUseCase = OpenAmountUseCaseAdapter()
        return ISOpenAmountViewModel(
            trackerAdapter,
            checkoutHandler,
            flowTimer,
            openAmountUseCase
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is tracked before loadScreenConfig is called, so the view event is sent before
        // any state that loading the config produces.
        setContentView(binding.root)
        (viewModel as ISOpenAmountViewModel).trackView(screenConfigLazy?.trackingInfo)
        (viewModel as ISOpenAmountViewModel).loadScreenConfig(screenConfigLazy)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // CheckoutReady later looks up PXComponent with getComponent; a null lookup skips the
        // payment launch because of the safe call.
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8293 or 9000 combined with RESULT_OK or 666 ends this screen,
        // forwarding the same code and data. For example, 9000 with RESULT_CANCELED goes to the
        // else branch, which turns loading off and leaves the screen open.
        if ((requestCode == 8293 || requestCode == 9000) &&
            listOf(
                Activity.RESULT_OK,
                666
            ).contains(resultCode)
        ) {
            setResult(resultCode, data)
            finish()
        } else {
            (viewModel as ISOpenAmountViewModel).changeLoading(false)
        }
    }

    /**
     * The back event is tracked before the default handling, which may finish the activity.
     */
    override fun onBackPressed() {
        (viewModel as ISOpenAmountViewModel).trackBack(screenConfigLazy?.trackingInfo)
        super.onBackPressed()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun setupObservers() {
        super.setupObservers()
        // repeatOnLifecycle(CREATED) starts collecting once the lifecycle reaches CREATED and
        // cancels collection when it drops below that state. collectLatest cancels handling of one
        // state if a newer state arrives first.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                (viewModel as ISOpenAmountViewModel).state.collectLatest {
                    when (it) {
                        is ScreenState.Initial -> Unit
                        is ScreenState.Loading -> {
                            // Uses the emitted state's own isLoading value, so Loading(false)
                            // hides the container.
                            binding.insLoadingContainer.isVisible = it.isLoading
                        }

                        is ScreenState.AmountUiScreenReady -> {
                            val amountUiScreen = it.amountScreen
                            // Runs on every AmountUiScreenReady emission; each result event is
                            // routed to the view model's onAmountScreenResult.
                            AmountScreenResultEventHandler.subscribeResultEvent(
                                context = this@ISOpenAmountActivity,
                                floxEvent = { event ->
                                    (viewModel as ISOpenAmountViewModel).onAmountScreenResult(event)
                                }
                            )

                            val uiConfiguration = amountUIConfigLazy
                            // With a UI configuration the amount screen is offered through an Andes modal.
                            if (uiConfiguration != null) {
                                // Takes mode, title, subtitle, icon and dynamic actions from the
                                // UI config; the remaining positional arguments are fixed values.
                                val modal = Modal(
                                    uiConfiguration.mode,
                                    ModalContent(
                                        uiConfiguration.title,
                                        uiConfiguration.subtitle,
                                        uiConfiguration.icon,
                                        null
                                    ),
                                    "MEDIUM_ILLUSTRATION",
                                    true,
                                    null,
                                    true,
                                    uiConfiguration.dynamicActions,
                                    null
                                )
                                // The first two callbacks run the tapped action against this
                                // activity. The third callback is the only place that puts the
                                // amount screen into the amountScreen container, so in modal mode
                                // the amount screen appears only when the modal invokes it.
                                val floxModalFragment = AndesModalFactory.getCardModal(
                                    this@ISOpenAmountActivity,
                                    modal,
                                    ModalType.FullScreen,
                                    { _, action ->
                                        action.performAction(this@ISOpenAmountActivity)
                                    },
                                    { action ->
                                        action.performAction(this@ISOpenAmountActivity)
                                    },
                                    { _ ->
                                        amountUiScreen.showInActivity(
                                            this@ISOpenAmountActivity,
                                            binding.amountScreen.id
                                        )
                                    }
                                )
                                // This cast throws ClassCastException if the factory returns a
                                // non-Fragment, so the else branch below is only reached by
                                // Fragments that are neither of the two listed types.
                                dialogFragment = floxModalFragment as Fragment
                                when (floxModalFragment) {
                                    is AndesDialogFragment -> {
                                        floxModalFragment.show(this@ISOpenAmountActivity)
                                    }

                                    is AndesModalBaseFragment -> {
                                        // Adding a fragment to a container is skipped while the
                                        // activity is finishing or destroyed. The insFrameError
                                        // frame doubles as that container and is made visible
                                        // first.
                                        if (!isFinishing && !isDestroyed) {
                                            binding.insFrameError.isVisible =
                                                true
                                            floxModalFragment.show(
                                                activity = this@ISOpenAmountActivity,
                                                containerID =
                                                binding.insFrameError.id,
                                                screenName = null
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            } else {
                                // Without a UI config, the amount screen goes straight into the
                                // amountScreen container.
                                amountUiScreen.showInActivity(this@ISOpenAmountActivity, binding.amountScreen.id)
                            }
                        }

                        is ScreenState.RequiredParamsError -> {
                            // Shows the error inside insFrameError with the REQUIRED_PARAMS status
                            // code; unlike ErrorState, this branch leaves the loading container as
                            // it is.
                            binding.insFrameError.isVisible = true
                            ErrorPresenter.showErrorWithResources(
                                rootView = binding.insFrameError,
                                screenName = TAG,
                                throwable = it.throwable,
                                resources = ResourcesProvider(resources),
                                statusCode = StatusCodes.REQUIRED_PARAMS.statusCode
                            )
                        }

                        is ScreenState.ErrorState -> {
                            // Loading is hidden before the generic error is drawn over the whole
                            // root view.
                            binding.insLoadingContainer.isVisible = false
                            ErrorPresenter.showScreenError(
                                rootView = binding.root,
                                screenName = TAG,
                                throwable = it.throwable
                            )
                        }

                        is ScreenState.CheckoutReady -> {
                            // Any Throwable thrown by tracking or by the payment launch is passed
                            // to manageError, which keeps the collecting coroutine running.
                            try {
                                (viewModel as ISOpenAmountViewModel).trackStartCheckout(screenConfigLazy?.trackingInfo)
                                val trackingInfo = it.response.trackingInfo
                                // getComponent may return null, and the safe call then skips the
                                // launch without reporting an error.
                                val pxComponent = getComponent(PXComponent::class.java)
                                pxComponent?.launchLazyPaymentFlow(
                                    it.response.checkoutData,
                                    trackingInfo,
                                    it.response.externalConfiguration
                                )
                            } catch (e: Throwable) {
                                (viewModel as ISOpenAmountViewModel).manageError(e)
                            }
                        }
                    }
                }
            }
        }
    }
}
