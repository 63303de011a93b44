/*
 * Shows the screen that follows a payment attempt and routes everything the user does on it back
 * to the caller. It reads a PaymentModel, a PaymentCongratsModel or a FeedbackScreenBM from the
 * launching intent or from saved state and passes it to CongratsSdkViewModel, then renders
 * whatever that view model emits into the congrats container. For generic-info screens with a flow
 * configuration, it picks the pay-button or the continue-button view model as confirmButtonModel.
 * It attaches that model when the next button-state emission arrives and turns the model's UI
 * states into security validation, error screens or UI events. User actions arrive through
 * event-bus subscriptions and modal callbacks, and most exits call setResult and then finish with
 * RESULT_CUSTOM_EXIT, RESULT_POST_PROCESS_ACTION or RESULT_OK.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_face.i0
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.congrats.integration.communication.CongratsEventBusHandler
import com.quanerex.android.congrats.integration.communication.OnBackPressedEventHandler
import com.quanerex.android.congrats.integration.communication.PaymentEventHandler
import com.quanerex.android.congrats.integration.communication.SecurityCodeEventHandler
import com.quanerex.android.congrats.model.action.FeedbackScreenAction
import com.quanerex.android.congrats.model.action.PayButtonAction
import com.quanerex.android.congrats.presentation.ui.components.termsconditions.TermsAndConditionsActivity
import com.quanerex.android.congrats.presentation.ui.viewmodel.CongratsUiEvent
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor.WebViewSubscriber
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.mercadopago.android.px.R
import com.mercadopago.android.px.addons.SecurityBehaviour
import com.mercadopago.android.px.addons.internal.SecurityValidationHandler
import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.core.commons.extensions.orIfNull
import com.mercadopago.android.px.databinding.ActivityCongratsSdkBinding
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.di.MapperProvider
import com.mercadopago.android.px.internal.di.Session
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.GenericInfoCongratsMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.PaymentResultCongratsMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.GenericInfoMapperModel
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.TrackerAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.CongratsSdkViewModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsDeepLinkType
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CustomTypeAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.FeedbackScreenEvent
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreenEvent
import com.mercadopago.android.px.internal.features.error_screen.ErrorActivity
import com.mercadopago.android.px.internal.features.modal.presentation.ActionType
import com.mercadopago.android.px.internal.features.modal.presentation.Actionable
import com.mercadopago.android.px.internal.features.modal.presentation.ModalActionItem
import com.mercadopago.android.px.internal.features.modal.presentation.ModalActionListener
import com.mercadopago.android.px.internal.features.modal.presentation.ModalVM
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalView
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmCallback
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmErrorListener
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmListenerMarker
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ContinueConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.pay_button.ConfirmButtonUiState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonErrorState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonFragment
import com.mercadopago.android.px.internal.features.pay_button.PayButtonListener
import com.mercadopago.android.px.internal.features.pay_button.PayButtonState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsResult
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsResultHandler
import com.mercadopago.android.px.internal.features.payment_congrats.ExitCongratsResult
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyDeepLinkLauncher
import com.mercadopago.android.px.internal.model.BusinessCongratsMapperModel
import com.mercadopago.android.px.internal.model.PaymentModelMapperModel
import com.mercadopago.android.px.internal.util.DeepLinkUtil
import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel
import com.mercadopago.android.px.internal.viewmodel.ChangePaymentMethodPostProcessAction
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonVM
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.internal.viewmodel.PostProcessAction
import com.mercadopago.android.px.internal.viewmodel.RecoverPaymentPostProcessAction
import com.mercadopago.android.px.internal.viewmodel.TextLocalized
import com.mercadopago.android.px.model.FeedbackScreenBM
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.model.ReauthType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the listener for its own modals, security validation callbacks and the confirm-button
 * view models, so most overrides below are callbacks that those view models invoke on this
 * activity.
 */
class CongratsSdkActivity :
    PXActivity(),
    ModalActionListener,
    SecurityValidationHandler,
    PayButtonListener,
    WebViewSubscriber {

    /**
     * Inflated in onCreate before setContentView, so it must not be read before onCreate has run.
     */
    lateinit var binding: ActivityCongratsSdkBinding

    /**
     * Stays null until initConfirmButtonModel receives a non-null flow configuration. Every use is
     * null-safe or a safe cast, so screens without generic info skip all button logic.
     */
    private var confirmButtonModel: ConfirmButtonViewModel? = null

    /**
     * Set to true only by the modal's PAY action and reset to false on
     * FeedbackScreenEvent.ShowError. It is passed to onEnqueueProcess and onPreProcess so the view
     * model can tell a pay started from the modal apart from other triggers.
     */
    private var payPressed: Boolean = false
    /**
     * Resolved from the session's view model module on first access, with this activity as owner,
     * so the lookup happens when the property is first read and not at construction.
     */
    val congratsViewModel: CongratsSdkViewModel by Session.getInstance().viewModelModule.let { module ->
        lazy { module.get(this, CongratsSdkViewModel::class.java, null, null) as CongratsSdkViewModel }
    }
    /**
     * Becomes confirmButtonModel when the flow configuration's confirm button is
     * PayButtonFragment.
     */
    private val payButtonViewModel: PayButtonViewModel by Session.getInstance().viewModelModule.let { module ->
        lazy { module.get(this, PayButtonViewModel::class.java, null, null) as PayButtonViewModel }
    }
    /**
     * Becomes confirmButtonModel for any other confirm button class in the flow configuration.
     */
    private val continueButtonViewModel: ContinueConfirmButtonViewModel by Session.getInstance().viewModelModule.let { module ->
        lazy { module.get(this, ContinueConfirmButtonViewModel::class.java, null, null) as ContinueConfirmButtonViewModel }
    }
    /**
     * Resolved lazily from the session. It is used both to start validation and to read results
     * from returned intents.
     */
    private val securityBehaviour: SecurityBehaviour by lazy { Session.getInstance().securityBehaviour }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The result is forwarded with ReauthType.LEGACY only
     * when the current button model is a PayButtonViewModel; otherwise it is dropped.
     */
    private val securityLauncher = registerForActivityResult(k()) { result ->
        val securityResult = securityBehaviour.getSecurityResult(result.data)
        (confirmButtonModel as? PayButtonViewModel)?.handleAuthenticationResult(
            securityResult.securityRequested,
            securityResult.reauthId,
            securityResult.reauthToken,
            ReauthType.LEGACY
        )
    }
    /**
     * Assigned only in showModal. onActionSelected dismisses it when given a non-null item, so a
     * modal must have been shown before that call.
     */
    private lateinit var andesPXModalFragment: AndesModalCardViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratsSdkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the model comes back through onRestoreInstanceState instead, so reading
        // the intent only on a fresh start keeps content from being configured twice.
        if (savedInstanceState == null) {
            handleIntentExtras(intent)
        }

        // Observers are bound after setContentView, so the first Show event already has the
        // congrats container to render into.
        observe()

        // Each subscription takes this activity as its first argument, and each handler reaches
        // the view models or the event bus.
        registerOnBackPressedEvent()
        registerPaymentEvent()
        registerEventBusResultEvent()
        registerSecurityCodeEvent()
    }

    /**
     * Checks the extras in a fixed priority order: payment model, then payment congrats, then
     * feedback screen. The first one present wins. For example, an intent that carries both a
     * payment model and a feedback screen shows only the payment model. If none are present,
     * nothing happens. Any exception thrown while reading or showing goes to the view model's
     * fallback.
     */
    private fun handleIntentExtras(intent: Intent?) {
        runCatching {
            intent?.getParcelableExtra<PaymentModel?>(EXTRA_PAYMENT_MODEL)?.let {
                showPaymentModel(it)
                // runCatching and let are inline, so this return exits handleIntentExtras and the
                // remaining extras are never read.
                return
            }
            intent?.getParcelableExtra<PaymentCongratsModel?>(PAYMENT_CONGRATS)?.let {
                showPaymentCongrats(it)
                return
            }

            intent?.getParcelableExtra<FeedbackScreenBM?>(EXTRA_FEEDBACK_SCREEN)?.let {
                congratsViewModel.showFeedbackScreenServerDriven(it)
            }
        }.onFailure {
            // The throwable itself is handed over, so the fallback can use the failure cause.
            congratsViewModel.showFeedbackScreenFallbackActivities(it)
        }
    }

    /**
     * Every LiveData is bound with this activity as lifecycle owner, so callbacks run only while
     * the activity is started and are removed on destroy.
     */
    private fun observe() {
        congratsViewModel.run {
            congratsSdkEventLiveData.observe(this@CongratsSdkActivity, ::handleFeedbackScreenShowEvent)
            genericInfoFeedbackScreenEventLiveData.observe(this@CongratsSdkActivity, ::handleGenericInfoFeedbackScreenEvent)
            congratsActionLiveData.observe(this@CongratsSdkActivity, ::resolveCongratsAction)
            paymentTypeChargeRuleLiveData.observe(this@CongratsSdkActivity, this@CongratsSdkActivity::showModalCharge)
            // The emitted button state is ignored. Each emission only serves as the trigger to
            // attach confirmButtonModel if it is not attached yet.
            buttonStateLiveData.observe(this@CongratsSdkActivity, Observer { observeBaseViewModel() })
        }
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return i0.a()
    }

    /**
     * Unlike onCreate, there is no saved-state guard here, so every new intent re-runs the extras
     * lookup and can replace what is shown.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentExtras(intent)
    }

    override fun onDestroy() {
        // Detaching is limited to the payment-model case and to an attached model, which mirrors
        // the attach done in observeBaseViewModel.
        if (congratsViewModel.hasPaymentModel()) {
            if (confirmButtonModel?.isAttached() == true) {
                confirmButtonModel?.detach()
            }
        }
        super.onDestroy()
    }

    /**
     * The view model writes its own state first. The flow configuration and the confirm-button
     * state are added only when a payment model or feedback screen exists, because only those
     * paths can have a confirm button.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        congratsViewModel.storeInBundle(outState)
        if (congratsViewModel.run { hasPaymentModel() || hasFeedbackScreen() }) {
            congratsViewModel.storeFlowConfigurationModelInBundle(outState)
            confirmButtonModel?.let {
                // The button state goes under BUNDLE_STATE only when a confirm button model has
                // been chosen.
                outState.putParcelable(BUNDLE_STATE, it.state)
            }
        }
    }

    /**
     * Follows the same priority order as handleIntentExtras, but reads the bundle and passes
     * isRestore = true. configureButtonState runs whichever branch was taken, including when no
     * model was found.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val paymentModel = savedInstanceState.getParcelable<PaymentModel?>(EXTRA_PAYMENT_MODEL)
        if (paymentModel != null) {
            showPaymentModel(paymentModel, isRestore = true)
        } else {
            val paymentCongrats = savedInstanceState.getParcelable<PaymentCongratsModel?>(PAYMENT_CONGRATS)
            if (paymentCongrats != null) {
                showPaymentCongrats(paymentCongrats, isRestore = true)
            } else {
                savedInstanceState.getParcelable<FeedbackScreenBM?>(EXTRA_FEEDBACK_SCREEN)?.let {
                    congratsViewModel.showFeedbackScreenServerDriven(it, isRestore = true)
                }
            }
        }
        congratsViewModel.configureButtonState(savedInstanceState)
    }

    /**
     * isResult marks data that came back from a payment result rather than from the launching
     * intent, and isRestore marks data read from saved state. Both default to false for a fresh
     * launch.
     */
    private fun showPaymentModel(
        paymentModel: PaymentModel,
        isResult: Boolean = false,
        isRestore: Boolean = false,
    ) {
        congratsViewModel.run {
            init(paymentModel, isResult, isRestore)
        }
    }

    /**
     * A new mapper is built from session dependencies on each call. Both the original congrats
     * model and the mapped result go to the view model, so it keeps the raw data alongside what is
     * shown.
     */
    private fun showPaymentCongrats(
        paymentCongrats: PaymentCongratsModel,
        isResult: Boolean = false,
        isRestore: Boolean = false,
    ) {
        val session = Session.getInstance()
        PaymentResultCongratsMapper(
            MapperProvider.provideBusinessResultMapper(),
            MapperProvider.provideCongratsMapper(),
            session.configurationModule.trackingRepository.flowDetail,
            session.configurationModule.paymentSettings,
            session.configurationModule.productIdProvider,
            session.trackingModule.provideTrackerFactory(),
        ).map(BusinessCongratsMapperModel(this, paymentCongrats)).run {
            // Inside run, this is the mapper's result, not the activity.
            congratsViewModel.configure(paymentCongrats, this, isResult, isRestore)
        }
    }

    /**
     * Show attaches the congrats content to the container by its view id. ShowError clears
     * payPressed so a later enqueue is not treated as started by pay, then reports the error over
     * the event bus.
     */
    private fun handleFeedbackScreenShowEvent(event: FeedbackScreenEvent) {
        when (event) {
            is FeedbackScreenEvent.Show -> {
                event.congrats.show(this, binding.congratsContainer.id)
            }
            is FeedbackScreenEvent.ShowError -> {
                payPressed = false
                sendCongratsEvent(CongratsUiEvent.Error(event.error))
            }
        }
    }

    private fun handleGenericInfoFeedbackScreenEvent(event: GenericInfoFeedbackScreenEvent) {
        when (event) {
            is GenericInfoFeedbackScreenEvent.ServerDriven -> {
                // A fresh congrats instance is created from the mapper for each server-driven
                // event, then shown by the view model with the event's restore flag.
                val congrats = MapperProvider.provideCongratsMapper().create(this)
                congratsViewModel.showFeedbackScreen(congrats, event.feedbackScreen, event.isRestore)
            }
            is GenericInfoFeedbackScreenEvent.Generic -> {
                val mapperModel = GenericInfoMapperModel(
                    event.genericInfo,
                    PaymentModelMapperModel(this, event.paymentModel)
                )
                // Maps the generic info together with the payment model, wrapped with this
                // activity, into a congrats model that carries the flow configuration.
                val congratsModel = GenericInfoCongratsMapper(
                    MapperProvider.provideCongratsMapper(),
                    Session.getInstance().paymentResultViewModelFactory,
                    MapperProvider.providePaymentResultMapper(),
                ).map(mapperModel)
                // The button model is chosen before configure, so observeBaseViewModel has a model
                // to attach when the next button state arrives.
                initConfirmButtonModel(congratsModel.flowConfigurationModel)
                congratsViewModel.configure(
                    event.paymentModel,
                    congratsModel,
                    event.isResult,
                    event.isRestore,
                    event.genericInfo.extraData
                )
            }
        }
    }

    /**
     * ExitWithResult starts from the payment result's intent, or from an empty one if there is
     * none. It adds the result code, back URL and redirect URL, then returns RESULT_CUSTOM_EXIT
     * (202).
     */
    private fun resolveCongratsAction(action: CongratsAction) {
        when (action) {
            is CongratsAction.ExitWithResult -> {
                val intent = action.paymentResult?.toIntent() ?: Intent()
                intent.putExtra("extra_result_code", action.resultCode)
                intent.putExtra("back_url", action.backUrl)
                intent.putExtra("redirect_url", action.redirectUrl)
                setResult(RESULT_CUSTOM_EXIT, intent)
                finish()
            }
            CongratsAction.ChangePaymentMethod -> finishWithChangePaymentMethod()
            is CongratsAction.OpenDeepLink -> {
                // If startActivity throws, for example when no activity handles the deep link, the
                // failure is tracked as a non-recoverable error instead of crashing. A null
                // message becomes an empty string.
                runCatching {
                    startActivity(DeepLinkUtil.createIntent(this, action.deepLink))
                }.onFailure {
                    congratsViewModel.onTrackActivityNotFoundFriction(
                        MercadoPagoError.createNotRecoverable(it.localizedMessage.orIfNull(""))
                    )
                }
            }
            is CongratsAction.OpenRemedy -> {
                RemedyDeepLinkLauncher.launch(action.trackingEvent, this, action.deepLink)
            }
            // Returns RESULT_POST_PROCESS_ACTION (201) with a recover-payment action written into
            // the intent.
            CongratsAction.RecoverPayment -> {
                val intent = Intent()
                RecoverPaymentPostProcessAction().addToIntent(intent)
                setResult(RESULT_POST_PROCESS_ACTION, intent)
                finish()
            }
        }
    }

    private fun showModalCharge(dialog: Pair<DynamicDialogCreator, DynamicDialogCreator.Params>) {
        // The first element builds the dialog from the params in the second element, and the
        // result is shown under a fixed fragment tag.
        dialog.first.create(this, dialog.second).show(supportFragmentManager, "TAG_HEADER_DYNAMIC_DIALOG")
    }

    /**
     * Applies only when the current model is a PayButtonViewModel. Each congrats result it emits
     * goes to handleCongratsResult.
     */
    private fun observerCongratsResult() {
        (confirmButtonModel as? PayButtonViewModel)?.run {
            congratsResultLiveData.observe(this@CongratsSdkActivity, Observer {
                handleCongratsResult(it)
            })
        }
    }

    /**
     * Applies only to the continue-button model. Any emission, whatever its value, finishes the
     * activity with RESULT_OK.
     */
    private fun observeProcessFinished() {
        (confirmButtonModel as? ContinueConfirmButtonViewModel)?.run {
            processFinished.observe(this@CongratsSdkActivity, Observer {
                onProcessFinished()
            })
        }
    }

    /**
     * A null configuration leaves the current model unchanged. The configuration compares classes:
     * PayButtonFragment selects the pay view model and any other class selects the continue view
     * model.
     */
    private fun initConfirmButtonModel(flowConfigurationmodel: FlowConfigurationModel?) {
        flowConfigurationmodel?.let {
            if (it.confirmButton == PayButtonFragment::class.java) {
                confirmButtonModel = payButtonViewModel
            } else {
                confirmButtonModel = continueButtonViewModel
            }
        }
    }

    /**
     * Runs on every button-state emission. The isAttached check makes attaching and observer
     * registration happen once per attachment; without it, every emission would add duplicate
     * observers.
     */
    private fun observeBaseViewModel() {
        // The property is a mutable var, so Kotlin cannot smart-cast it in the when below. This
        // local copy can be cast and also ends the method early when no model is set.
        val confirmButtonModel = confirmButtonModel ?: return
        if (!confirmButtonModel.isAttached()) {
            when (confirmButtonModel) {
                is PayButtonViewModel -> {
                    confirmButtonModel.attach(this)
                    observerCongratsResult()
                }
                is ContinueConfirmButtonViewModel -> {
                    confirmButtonModel.attach(this)
                    observeProcessFinished()
                }
            }
            confirmButtonModel.uiStateLiveData.observe(this, Observer { handlePayButtonState(it) })
            // The empty observer keeps this LiveData active for the activity's lifecycle without
            // acting on its values.
            congratsViewModel.securityCodeParamsLiveData.observe(this, Observer { })
            congratsViewModel.modalLiveData.observe(this, Observer { showModal(it) })
        }
    }

    /**
     * Request codes pick the branch. Security validation with RESULT_OK forwards the auth result;
     * any other result code cancels authentication and closes. Congrats and post-process results
     * are forwarded or acted on only when they differ from DEFAULT_RESULT (0, the same value as
     * RESULT_CANCELED).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_SECURITY_VALIDATION -> {
                if (resultCode == RESULT_OK) {
                    // Reads the same security result fields as securityLauncher does. This branch
                    // serves validations started with REQ_SECURITY_VALIDATION.
                    val result = securityBehaviour.getSecurityResult(data)
                    (confirmButtonModel as? PayButtonViewModel)?.run {
                        handleAuthenticationResult(
                            result.securityRequested,
                            result.reauthId,
                            result.reauthToken,
                            ReauthType.LEGACY
                        )
                    }
                } else {
                    (confirmButtonModel as? PayButtonViewModel)?.handleAuthenticationCancel(
                        ReauthType.LEGACY
                    )
                    sendCongratsEvent(CongratsUiEvent.Close)
                }
            }

            REQ_CODE_CONGRATS -> {
                if (resultCode != DEFAULT_RESULT) {
                    // Passes the child's result code and data through unchanged to this activity's
                    // caller.
                    setResult(resultCode, data)
                    finish()
                }
            }

            // 201 parses a PostProcessAction from the extras, and 202 goes to the continue model's
            // handlePostProcessResult. Both act only when the continue-button model is current,
            // and other non-zero codes are ignored. A result of 0 closes the screen.
            REQ_POST_PROCESS -> if (resultCode != DEFAULT_RESULT) {
                if (resultCode == RESULT_POST_PROCESS_ACTION) {
                    (confirmButtonModel as? ContinueConfirmButtonViewModel)?.run {
                        data?.extras?.let { extras ->
                            val postProcessAction = PostProcessAction.fromBundle(extras)
                            postProcessAction?.run { onPostProcessAction(postProcessAction) }
                        }
                    }
                } else if (resultCode == RESULT_CUSTOM_EXIT) {
                    (confirmButtonModel as? ContinueConfirmButtonViewModel)?.handlePostProcessResult(
                        resultCode,
                        data,
                    )
                }
            } else {
                sendCongratsEvent(CongratsUiEvent.Close)
            }
        }
    }

    /**
     * Direct callback path for security validation. The validated flag takes the place of
     * securityRequested, and nothing happens unless the pay-button model is current.
     */
    override fun onSecurityValidated(
        validated: Boolean,
        requestedAuthenticationMethod: String?,
        reCreateToken: String?,
    ) {
        (confirmButtonModel as? PayButtonViewModel)?.run {
            handleAuthenticationResult(
                validated,
                requestedAuthenticationMethod,
                reCreateToken,
                ReauthType.LEGACY
            )
        }
    }

    /**
     * With no button model, a default ConfirmButtonVM is used for the button text. The render mode
     * is parsed from a string resource on each call.
     */
    override fun onEnqueueProcess(callback: ConfirmButtonViewModel.CallableConfirmCallback) {
        val buttonText = confirmButtonModel?.getButtonText() ?: ConfirmButtonVM()
        congratsViewModel.onEnqueueProcess(
            callback,
            buttonText,
            payPressed,
            RenderMode.fromString(getString(R.string.px_render_mode)),
        )
    }

    override fun onProcessCanceled() {
    }

    override fun onProcessStarted() {
    }

    /**
     * Converts ModalVM into a PXModalItem. Each button's action must name an ActionType constant,
     * because valueOf receives the action's name as a string; a null action becomes the text
     * "null" and valueOf throws.
     */
    private fun showModal(modal: ModalVM) {
        val title = TextLocalized(modal.title, 0)
        val description = modal.description
        val descriptionLocalized = TextLocalized(description, 0)
        val descriptionText = description.toString()
        val mainAction = modal.mainButton?.let { button ->
            Actionable(button.label, null, ActionType.valueOf(button.action?.name.toString()))
        }
        val secondaryAction = modal.secondaryButton?.let { button ->
            Actionable(button.label, null, ActionType.valueOf(button.action?.name.toString()))
        }
        val item = PXModalItem(title, descriptionLocalized, descriptionText, modal.imageUrl, null, mainAction, secondaryAction)
        val modalView = PXModalView(this)
        Bundle().putParcelable("arg_px_modal_item", item)
        // Actions chosen in the modal view are routed to onActionSelected together with this item.
        modalView.bind(item) { onActionSelected(it, item) }
        modalView.setActionListener(this)
        val builder = AndesModalFactory.customViewBuilder(modalView)
        builder.setDismissible(true)
        // The close event is reported when the user dismisses the modal, and the open event is
        // reported after show.
        builder.setOnDismissCallback { congratsViewModel.onPXModalCloseEvent(item) }
        andesPXModalFragment = builder.build()
        andesPXModalFragment.show(supportFragmentManager, "PX_Modal_TAG")
        congratsViewModel.onPXModalOpenEvent(item)
    }

    /**
     * PAY sets payPressed before pressing the button so the enqueue and pre-process callbacks see
     * true. CHANGE_PM sends a custom action typed as a modal payment-method change. DISMISS tracks
     * the abort and closes. Other actions do nothing.
     */
    override fun onActionSelected(pxModalAction: ModalActionItem, item: PXModalItem?) {
        when (pxModalAction) {
            is ModalActionItem.ModalDialogEvent -> {
                when (pxModalAction.action) {
                    ActionType.PAY -> {
                        payPressed = true
                        confirmButtonModel?.onButtonPressed()
                    }

                    ActionType.CHANGE_PM -> {
                        congratsViewModel.run {
                            resolveActions(CustomAction(mapOf("action_type" to CustomTypeAction.MODAL_CHANGE_PAYMENT_METHOD)))
                        }
                    }

                    ActionType.DISMISS -> {
                        congratsViewModel.track(TrackerAction.RemedyModalAbortAction)
                        sendCongratsEvent(CongratsUiEvent.Close)
                    }

                    else -> {}
                }
            }
            else -> {}
        }
        // Any non-null item dismisses the modal after the action, whichever action it was.
        item?.run { andesPXModalFragment.dismiss() }
    }

    /**
     * Both subscriptions have empty handlers, so these events cause no work here.
     */
    private fun registerSecurityCodeEvent() {
        SecurityCodeEventHandler.subscribeSecurityCode(this) { }
        SecurityCodeEventHandler.subscribeSecureInput(this) { }
    }

    /**
     * Collects Action result events on the handler's dispatcher and switches to the main thread to
     * handle each one. collectLatest cancels the handling of an earlier event when a newer one
     * arrives, and ensureActive stops a cancelled collection before it switches threads.
     */
    private fun registerEventBusResultEvent() {
        val eventBusHandler = EventBusHandler(this)
        val listenOn: CoroutineDispatcher = Dispatchers.Main
        eventBusHandler.scope.launch(eventBusHandler.dispatcher) {
            CommunicationEventBus.resultEvents.filterIsInstance<Action>().collectLatest { event ->
                currentCoroutineContext().ensureActive()
                withContext(listenOn) {
                    handleResultEvent(event)
                }
            }
        }
    }

    private fun registerPaymentEvent() {
        // Does nothing when no button model is set. payPressed is not changed here, so it stays
        // false unless the modal's PAY action set it earlier.
        PaymentEventHandler.subscribe(this) {
            confirmButtonModel?.onButtonPressed()
        }
    }

    private fun registerOnBackPressedEvent() {
        OnBackPressedEventHandler.subscribe(this) {
            sendCongratsEvent(CongratsUiEvent.Close)
        }
    }

    /**
     * CustomAction is dispatched on its action_code entry. Only Int values match the literals, so
     * a missing code or a code of another type goes to resolveActionForAbort, as does any unlisted
     * code. FeedbackScreenAction goes to the view model, PayButtonAction is ignored, and every
     * other action aborts.
     */
    private fun handleResultEvent(action: Action) {
        when (action) {
            is CustomAction -> {
                when (action.data["action_code"]) {
                    2 -> congratsViewModel.resolveActions(action)
                    19 -> congratsViewModel.showModalCharge()
                    // Each of these codes only selects which CongratsDeepLinkType the view model
                    // resolves with the same action.
                    8 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.HIGH_RISK,
                            action
                        )
                    }
                    9 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.MONEY_SPLIT,
                            action
                        )
                    }
                    14 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.CROSS_SELLING,
                            action
                        )
                    }
                    13 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.DOWNLOAD_APP,
                            action
                        )
                    }
                    16 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.VIEW_RECEIPT,
                            action
                        )
                    }
                    22 -> {
                        congratsViewModel.resolveDeeplinkAction(
                            CongratsDeepLinkType.SHARE_RECEIPT,
                            action
                        )
                    }
                    // Works only when the action's deeplink entry is a String. It tracks the view
                    // first, then opens the terms screen with that string as extra_data. Without
                    // such an entry, nothing happens.
                    18 -> {
                        (action.data["deeplink"] as? String)?.let {
                            congratsViewModel.track(TrackerAction.TermsAndConditionsView(it))
                            val intent = Intent(this, TermsAndConditionsActivity::class.java)
                            intent.putExtra("extra_data", it)
                            startActivity(intent)
                        }
                    }
                    21 -> congratsViewModel.trackLoyaltySubscriptionView()
                    else -> congratsViewModel.resolveActionForAbort()
                }
            }
            is FeedbackScreenAction -> {
                congratsViewModel.handleFeedbackScreenAction(action)
            }
            is PayButtonAction -> {
                // Pay button actions need no handling here
            }
            else -> {
                congratsViewModel.resolveActionForAbort()
            }
        }
    }

    /**
     * Results that carry a payment model, a congrats model or a feedback screen re-enter the show
     * paths with isResult = true. The exit results end the activity.
     */
    private fun handleCongratsResult(result: CongratsResult) {
        when (result) {
            is CongratsResult.PaymentModelResult -> showPaymentModel(result.paymentModel, isResult = true)
            is CongratsResult.PaymentCongratsResult -> showPaymentCongrats(result.paymentCongratsModel, isResult = true)
            is CongratsResult.FeedbackScreenResult -> {
                congratsViewModel.showFeedbackScreenServerDriven(result.feedbackScreen, true)
            }
            is ExitCongratsResult.FinishWithResult -> {
                val intent = Intent()
                // extra_result_code is RESULT_OK for a BusinessPaymentModel and 7 for any other
                // model. The activity itself returns RESULT_CUSTOM_EXIT.
                intent.putExtra("extra_result_code", if (result.paymentModel is BusinessPaymentModel) RESULT_OK else 7)
                setResult(RESULT_CUSTOM_EXIT, intent)
                finish()
            }
            is ExitCongratsResult.Remedy -> {
                // finish() only schedules the activity to close, so the remedy handler still runs
                // afterwards with this activity.
                finishWithChangePaymentMethod()
                CongratsResultHandler.handleRemedy(result, this)
            }
            is ExitCongratsResult.Retry -> {
                finishWithChangePaymentMethod()
                CongratsResultHandler.handleRetry(result, this)
            }
            else -> {}
        }
    }

    /**
     * Translates button UI states. Legacy security validation reports back through
     * onActivityResult with REQ_SECURITY_VALIDATION. An error state opens ErrorActivity under
     * REQ_ERROR. Unlisted states are ignored.
     */
    private fun handlePayButtonState(state: ConfirmButtonUiState) {
        when (state) {
            is PayButtonState.StartSecurityValidation -> {
                securityBehaviour.startValidation(this, state.data, REQ_SECURITY_VALIDATION)
            }
            is PayButtonState.StartReauth -> {
                // Tries the launcher-based reauth first. If starting it throws, the failure is
                // tracked with its message, or an empty string, and validation falls back to the
                // request-code path with fallbackData.
                try {
                    securityBehaviour.startValidation(this, state.params, securityLauncher)
                } catch (e: Exception) {
                    (confirmButtonModel as? PayButtonViewModel)?.trackStartNewReauthFriction(e.localizedMessage ?: "")
                    securityBehaviour.startValidation(this, state.fallbackData, REQ_SECURITY_VALIDATION)
                }
            }
            is PayButtonState.ShowMessage -> {
                // The message text is resolved with this activity as context before it is sent.
                sendCongratsEvent(CongratsUiEvent.Message(state.type, state.text.get(this).toString()))
            }
            is PayButtonState.Close -> sendCongratsEvent(CongratsUiEvent.Close)
            is PayButtonState.FinishAnimation -> confirmButtonModel?.onAnimationFinished()
            is PayButtonErrorState.Error -> {
                val intent = Intent(this, ErrorActivity::class.java)
                intent.putExtra("EXTRA_ERROR", state.error)
                startActivityForResult(intent, REQ_ERROR)
            }
            else -> {}
        }
    }

    /**
     * Reached only through the continue model's processFinished observer.
     */
    private fun onProcessFinished() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Public entry point also used by resolveCongratsAction and by the Remedy and Retry results.
     * It returns RESULT_POST_PROCESS_ACTION with a change-payment-method action.
     */
    fun finishWithChangePaymentMethod() {
        val intent = Intent()
        ChangePaymentMethodPostProcessAction().addToIntent(intent)
        setResult(RESULT_POST_PROCESS_ACTION, intent)
        finish()
    }

    override fun onPostProcessAction(postProcessAction: PostProcessAction) {
        // addToIntent returns the intent it filled, which becomes the result data.
        val intent = postProcessAction.addToIntent(Intent())
        setResult(RESULT_POST_PROCESS_ACTION, intent)
        finish()
    }

    override fun onPaymentConfigurationReady(paymentConfiguration: PaymentConfiguration) {
    }

    override fun onPaymentStateChanged(paymentState: PaymentState) {
    }

    /**
     * Every UI event from this screen goes through the congrats event bus with this activity as
     * the first argument.
     */
    private fun sendCongratsEvent(event: CongratsUiEvent) {
        CongratsEventBusHandler.send(this, event)
    }

    override fun handleError(callback: ConfirmErrorListener) {
    }

    override fun validate(callback: ConfirmCallback) {
        // Calls the callback at once, so confirmation is never held back by a validation step
        // here.
        callback.call()
    }

    override fun isEnabled(): Boolean = true

    override fun onPreProcess(callback: ConfirmListenerMarker) {
        // Forwards payPressed so pre-processing knows whether the modal's pay action started it.
        congratsViewModel.onPreProcess(callback, payPressed)
    }

    override fun configureTrackPath(callback: ConfirmButtonViewModel.TrackPathCallback) {
        congratsViewModel.configureViewTrackPath(callback)
    }

    override fun onPaymentError(error: MercadoPagoError) {
    }

    /**
     * The value received as requestCode is returned to the caller as the result code.
     */
    override fun finishWithResult(requestCode: Int, data: Intent?) {
        setResult(requestCode, data)
        finish()
    }

    override fun onPaymentFinished() {
    }

    /**
     * Request codes pick the branch in onActivityResult. RESULT_POST_PROCESS_ACTION and
     * RESULT_CUSTOM_EXIT are the result codes returned to the caller. The extra keys are read from
     * both intents and saved-state bundles.
     */
    companion object {
        const val DEFAULT_RESULT = 0
        private const val REQ_ERROR = 94
        private const val REQ_SECURITY_VALIDATION = 303
        private const val REQ_CODE_CONGRATS = 304
        private const val REQ_POST_PROCESS = 305
        private const val RESULT_POST_PROCESS_ACTION = 201
        private const val RESULT_CUSTOM_EXIT = 202
        private const val EXTRA_PAYMENT_MODEL = "extra_payment_model"
        private const val PAYMENT_CONGRATS = "payment_congrats"
        private const val EXTRA_FEEDBACK_SCREEN = "extra_feedback_screen"
        private const val BUNDLE_STATE = "bundle_state"
    }
}
