/*
 * Drives the payment error screen. loadPaymentError reads the system's payment error and analytics
 * map and resolves them into an error model. It hands the caller a dialog, a full-screen view and,
 * for handler screens, a PaymentErrorContent, then records a friction event. Button taps come back
 * through a shared callback or through dispatch and end in executeListener, which runs the plugin
 * mediator unless the destination is PAYMENT, then sends a result, starts activities or hands an
 * output state to the navigation controller. onScreenCreated and playFeedbackSound run their work
 * in viewModelScope, and onCleared stops the sound. Many collaborators are cast to concrete
 * classes at the point of use, so another implementation passed in throws ClassCastException at
 * that step.
 */
package com.mercadopago.selling.payment.errors.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.mercadopago.mpos.fcu.features.do_payment.listener.PaymentErrorListenerImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.module.error.handlers.ErrorScreenUtils
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.extensions.buildWebviewUrl
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.domain.model.paymentErrors.DefaultPaymentError
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin
import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsScreen
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystem
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.errors.R
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepositoryImpl
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorScreenMapper
import com.mercadopago.selling.payment.errors.domain.mapper.MapperConstants
import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.domain.model.attributes.ErrorHandlerActions
import com.mercadopago.selling.payment.errors.domain.model.attributes.ScreenType
import com.mercadopago.selling.payment.errors.domain.model.error.OneButtonContent
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorContent
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorModel
import com.mercadopago.selling.payment.errors.domain.model.error.TwoButtonsContent
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorInputDataUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorUseCase
import com.mercadopago.selling.payment.errors.domain.usecase.PaymentErrorsRepositories
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmDependencies
import com.mercadopago.selling.payment.errors.domain.usecase.SendTrackErrorPtmUseCase
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment
import com.mercadopago.selling.payment.errors.presentation.factory.AndesErrorFeedbackDependencies
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorFeedbackScreenRenderer
import com.mercadopago.selling.pluginframework.MediatorImpl
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.selling.utils.extensions.buildDialog
import com.mercadopago.selling.utils.extensions.lower
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * getPaymentError and paymentErrorsSystemRepository are each cast to PaymentErrorsSystem, the
 * first in loadPaymentError and the second in trackFriction. Each reads feature data and the
 * analytics map on its own, so one load reads them twice.
 */
class PaymentErrorViewModel(
    private val mediator: PluginFramework,
    private val getPaymentError: PaymentErrorsRepositories,
    private val executeListener: SendTrackErrorPtmDependencies,
    private val navigationFramework: NavigationRouter,
    private val paymentErrorsSystemRepository: PaymentErrorsScreen,
    private val trackFrictionUseCase: TrackFrictionUseCase,
    private val errorCodeMapper: ErrorCodeMapper,
    private val getPaymentErrorInputDataUseCase: PaymentErrorInputDataUseCase,
    private val errorFragmentFactory: AndesErrorFeedbackDependencies,
    private val getDestinationUseCase: PaymentErrorUseCase,
    private val errorHandlerModelMapper: MapperConstants,
    private val errorHandlerActionsMapper: ErrorScreenMapper,
    private val navigationComponent: NavigationPresentationContract,
    // PTM
    private val executePtmScreenTracking: CashScreenTracker,
    private val sendTrackErrorPtmUseCase: SendTrackErrorPtmUseCase,
    // Feedback sound
    private val shouldPlayFeedbackSoundUseCase: IsSmartPosUseCase,
    private val feedbackSoundManager: PaymentSoundManager
) : ViewModel() {
    /**
     * The shared finishCb closes the navigation component and is only called by the branches that
     * end the screen themselves. REDO_PAYMENT does not call it directly but passes it to
     * startPayment as the callback.
     */
    private fun executeListener(destination: ButtonActionDestination) {
        // PAYMENT is the only value that skips executePlugins. Every other value triggers it
        // first, including PAYMENT_METHODS, which does nothing afterwards.
        when (destination) {
            ButtonActionDestination.PAYMENT -> {}
            else -> executePlugins()
        }
        // The cast to NavigationComponentImpl happens only when the lambda runs, so branches that
        // never call it don't need that implementation.
        val finishCb: () -> Unit = {
            (navigationComponent as NavigationComponentImpl).onFinish.invoke()
        }
        // Every branch reaches its collaborators through this holder, so the listener, navigation
        // and use-case properties a destination reads must be of the concrete types cast below.
        val dep = executeListener

        // handler is the same value as destination and is only used by the else branch to build an
        // output-state path.
        when (val handler = destination) {
            ButtonActionDestination.REDO_PAYMENT -> {
                (dep.listener as PaymentErrorListenerImpl)
                    .startPayment(cb = finishCb)
            }

            ButtonActionDestination.READ_PAYMENT -> {
                val listener = dep.listener as PaymentErrorListenerImpl
                // Sends result code 3 with no extras, then closes the screen.
                // CHANGE_PAYMENT_METHOD sends the same code but with extras.
                listener.resultHandler.sendResult(3, null)
                finishCb()
            }

            ButtonActionDestination.CHANGE_PAYMENT_METHOD -> {
                val listener = dep.listener as PaymentErrorListenerImpl
                val flowStateRepository = listener.flowStateRepository
                // Keep the current sale data so it survives the card type selection
                val amount = G4.c(flowStateRepository, Fields.AMOUNT) as? BigDecimal
                // A missing description becomes an empty string, so DESCRIPTION is written back
                // non-null, while a missing or non-Cart CART is written back as null.
                val description = flowStateRepository
                    .getField(flowStateRepository.getCurrentFlow(), Fields.DESCRIPTION)
                    ?.toString() ?: ""
                val cart = flowStateRepository
                    .getField(flowStateRepository.getCurrentFlow(), Fields.CART) as? Cart
                // The extras are computed from the flow state before sendResult runs, so they
                // reflect the state at the moment of the tap.
                val defaultExtras = ErrorScreenUtils.getDefaultCardTypeSelectionExtras(flowStateRepository)
                listener.resultHandler.sendResult(3, defaultExtras)
                // These writes come after sendResult, so any change the result handler made to
                // these three fields in the current flow is overwritten by the values read above.
                // An amount that was not a BigDecimal goes back as null.
                flowStateRepository.putField(flowStateRepository.getCurrentFlow(), Fields.AMOUNT, amount)
                flowStateRepository.putField(flowStateRepository.getCurrentFlow(), Fields.DESCRIPTION, description)
                flowStateRepository.putField(flowStateRepository.getCurrentFlow(), Fields.CART, cart)
                finishCb()
            }

            ButtonActionDestination.GO_TO_ORDER -> {
                val listener = dep.listener as PaymentErrorListenerImpl
                val flow = listener.sessionRepository as SessionInfoRepository
                // The session's order URL is wrapped by buildWebviewUrl and parsed before either
                // activity starts.
                val url = Uri.parse(DeepLinkBuilder().buildWebviewUrl(flow.getSessionInfo().orderUrl))
                val context = listener.context

                // Open home first so the order details sit on top of it
                val homeIntent = DeepLinkNavigator.buildIntent(context, Uri.parse("mercadopago://home"))
                // NEW_TASK lets startActivity work from a non-Activity context, CLEAR_TOP removes
                // anything above an existing home instance, and NO_ANIMATION hides this
                // intermediate step.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(homeIntent)

                // Started after home so the order screen sits above it. This branch does not call
                // finishCb.
                val orderIntent = DeepLinkNavigator.buildIntent(context, url)
                orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(orderIntent)
            }

            ButtonActionDestination.ERROR_MODAL -> {
                // The first payment system's identifier becomes the output state, so the
                // navigation target depends on which system is listed first.
                val system = dep.getPaymentSystemIdUseCase
                    .firstPaymentSystemProvider
                    .getFirstPaymentSystem()
                    .system
                (dep.navigationFramework as NavigationController).handleOutputState(system)
            }

            ButtonActionDestination.PLUGIN_ACTIVATE_NFC_CARD -> {
                val listener = dep.listener as PaymentErrorListenerImpl
                e4.f(listener.context)
                finishCb()
            }

            // getOrThrow turns a failed Result into an exception thrown out of executeListener.
            // The data it returns is not used further.
            ButtonActionDestination.VOUCHER_PAYMENT -> {
                (dep.getVoucherDataUseCase.voucherPaymentRepository as VoucherPaymentPlugin)
                    .getFeatureData()
                    .getOrThrow()
            }

            // HOME is also the fallback that the modal callback in loadPaymentError picks for any
            // action it doesn't match.
            ButtonActionDestination.HOME -> {
                (dep.navigationFramework as NavigationController).handleOutputState("close")
            }

            ButtonActionDestination.PAYMENT_METHODS -> {
                // No implementado
            }

            ButtonActionDestination.QR_PAYMENT -> {
                (dep.navigationFramework as NavigationController).handleOutputState("qr_payment")
            }

            ButtonActionDestination.CUSTOMER_DETAILS -> {
                val extensions = dep.sellingExtensions

                // This returns from executeListener itself, not just the branch. Nothing runs
                // after the when, so the effect is the same as skipping the branch.
                if (extensions == null) return

                (extensions as SellingDataAccessor).getCustomerDetails()
            }

            ButtonActionDestination.SELLING_CARD_SELECTOR -> {
                (dep.navigationFramework as NavigationController).handleOutputState("card_reader")
            }

            ButtonActionDestination.CANCEL_PAYMENT -> {
                (dep.navigationFramework as NavigationController).handleOutputState("cancel_payment")
            }

            else -> {
                // Destinations without a case of their own become output-state paths through the
                // lower extension, so a new enum value routes here unless it gets its own case.
                val path = handler.lower()
                (dep.navigationFramework as NavigationController).handleOutputState(path)
            }
        }
    }

    /**
     * Both callbacks are empty, so success or failure of the plugins does not change which
     * destination action executeListener performs.
     */
    private fun executePlugins() {
        (mediator as MediatorImpl).executePlugins(
            onSuccess = {},
            onFailure = {}
        )
    }

    /**
     * A null destination does nothing at all, including skipping executePlugins.
     */
    fun dispatch(destination: ButtonActionDestination?) {
        destination?.let { executeListener(it) }
    }

    /**
     * onDialog is only called for MODAL_SCREEN, and onScreenHandler only for FULL_SCREEN_HANDLER.
     * onScreen is passed to renderFullScreen on every successful load. On failure none of the
     * callbacks run, and the error is reported to the navigation controller instead.
     */
    fun loadPaymentError(
        onDialog: (AndesModalCardDefaultFragment) -> Unit,
        onScreen: (com.quanerex.android.andesui.feedback.screen.c) -> Unit,
        onScreenHandler: (handler: PaymentErrorContent?) -> Unit
    ) {
        // Any exception in this block, from a failed cast, a failed analytics map or resolveError,
        // becomes the failure result handled below instead of propagating.
        val useCaseRes = runCatching {

            // A missing system error falls back to DefaultPaymentError, but a missing analytics
            // map fails the whole load through getOrThrow.
            val systemPaymentError =
                (getPaymentError.paymentErrorsSystemRepository as PaymentErrorsSystem)
                    .getFeatureData()
                    .getOrNull()
                    ?: DefaultPaymentError
            val aMap = (getPaymentError.paymentErrorsSystemRepository as PaymentErrorsSystem)
                .buildAnalyticsMap()
                .getOrThrow()

            (getPaymentError.paymentErrorsRepository as PaymentErrorsRepositoryImpl)
                .resolveError(systemPaymentError, aMap)
        }

        if (useCaseRes.isSuccess) {
            val errorModel = useCaseRes.getOrThrow()

            // Shared by the dialog and the full-screen renderer. PRIMARY_BUTTON maps to the
            // primary destination and DISMISS to the secondary destination. SECONDARY_BUTTON maps
            // to the second button's destination only for TwoButtonsContent. Anything else, such
            // as SECONDARY_BUTTON on a one-button model, goes HOME.
            val getButtonDestination: (ModalActions) -> Unit = { action ->
                executeListener(
                    when {
                        action == ModalActions.PRIMARY_BUTTON -> {
                            errorModel.getPrimaryDestination()
                        }
                        action == ModalActions.DISMISS -> {
                            errorModel.getSecondaryDestination()
                        }
                        action == ModalActions.SECONDARY_BUTTON && errorModel is TwoButtonsContent -> {
                            errorModel.getSecondaryButtonDestination()
                        }
                        else -> ButtonActionDestination.HOME
                    }
                )
            }

            val title = errorModel.title
            val subtitle = errorModel.subtitle
            // The network-error marker selects a bundled drawable and clears imageUrl. Any other
            // value keeps the grey background resource and passes imageUrl through unchanged.
            val image = if (errorModel.imageUrl == "mp_network_error") {
                R.drawable.isp_sf_payment_errors_mp_network
            } else {
                R.drawable.isp_sf_utils_grey_background
            }
            val imageUrl = if (errorModel.imageUrl == "mp_network_error") {
                null
            } else {
                errorModel.imageUrl
            }
            val defaultButtonText = errorModel.getButtonText()
            // Only TwoButtonsContent supplies a second label. For other models it stays null.
            val secondaryButtonText = if (errorModel is TwoButtonsContent) {
                errorModel.getSecondaryButtonText()
            } else {
                null
            }
            // The model's dismissibility decides whether the tertiary button is visible.
            val isDismissible = errorModel.isDismissible()

            val content = AndesDialogContent(
                title = title,
                subtitle = subtitle,
                imageResource = image,
                imageUrl = imageUrl,
                primaryButtonText = defaultButtonText,
                secondaryButtonText = secondaryButtonText,
                isTertiaryButtonVisible = isDismissible
            )

            val screenType = errorModel.screenType

            val fragmentRenderer = ErrorFeedbackScreenRenderer(
                errorFragmentFactory.context,
                content,
                screenType,
                errorFragmentFactory.feedbackScreenFactory,
                getButtonDestination
            )

            // For a MODAL_SCREEN the dialog is built from the same content and callback.
            // renderFullScreen is still called next for every screen type, receiving screenType so
            // it can decide for itself.
            if (screenType == ScreenType.MODAL_SCREEN) {
                onDialog(content.buildDialog(errorFragmentFactory.context, getButtonDestination))
            }
            fragmentRenderer.renderFullScreen(onScreen)

            // This lambda only runs under FULL_SCREEN_HANDLER, so buttonActions is always set when
            // it is called. errorHandlerModel stays null unless the model is OneButtonContent with
            // a non-null error type.
            val renderFragment: (PaymentErrorFragment) -> Unit = {
                // mapper del modelo
                val errorType = if (errorModel is OneButtonContent) {
                    errorModel.getErrorType()
                } else {
                    null
                }
                val errorHandlerModel = if (errorType != null) {
                    // The last argument is the error type's text lowercased with Locale.ROOT, so
                    // an enum value GENERIC_ERROR yields generic_error on every device language.
                    ErrorHandlerModel(
                        errorType,
                        "Payment Error System",
                        errorModel.getButtonText(),
                        errorType.toString().lowercase(Locale.ROOT)
                    )
                } else {
                    null
                }

                val buttonActions = if (ScreenType.FULL_SCREEN_HANDLER == errorModel.screenType) {
                    ErrorHandlerActions(
                        errorModel.getPrimaryDestination(),
                        errorModel.getSecondaryDestination()
                    )
                } else {
                    null
                }

                onScreenHandler.invoke(
                    PaymentErrorContent(errorHandlerModel, buttonActions)
                )
            }

            if (screenType == ScreenType.FULL_SCREEN_HANDLER) {
                renderFragment(PaymentErrorFragment())
            }
            // Friction is only tracked after a successful resolve, once all render callbacks have
            // been called.
            trackFriction(errorModel)
        }

        val useCaseException = useCaseRes.exceptionOrNull()

        // The failure is reported with a generic error model for the payment-error screen in the
        // UI-state category, and no UI callback is invoked.
        if (useCaseException != null) {
            val errorModel = GenericErrorModel(
                ErrorType.GENERIC_ERROR,
                ErrorScreen.PAYMENT_ERROR.getStringValue(),
                ErrorDescription.UI_STATE.stringValue
            )

            (navigationFramework as NavigationController).reportError(
                useCaseException,
                errorModel
            )
        }
    }
    /**
     * This method reads the system error and analytics map again but tolerates failure. A missing
     * map gives voucher type NONE and null extensions, and a missing system error makes errorId
     * null. The event is still sent with the card type and the model's title.
     */
    private fun trackFriction(errorModel: PaymentErrorModel) {
        // local
        val systemPaymentError = (paymentErrorsSystemRepository as PaymentErrorsSystem)
            .getFeatureData()
            .getOrNull()

        val aMap = (paymentErrorsSystemRepository as PaymentErrorsSystem)
            .buildAnalyticsMap()
            .getOrNull()

        // A voucher_type that is absent or not a String defaults to NONE.
        val voucherType = aMap?.get("voucher_type") as? String ?: "NONE"

        val extensions = aMap?.get("extensions") as? String

        // plugin
        val getPaymentError = (getPaymentErrorInputDataUseCase
            .getPaymentErrorInputDataRepository as PaymentErrorsPlugin)
            .getFeatureData()
            .getOrNull()

        // NFC and CHIP map to their constants. A null plugin result or any other reading method
        // gives OTHER.
        val eventTypeCard = when (getPaymentError?.getCardReadingMethod()) {
            CardReadingMethod.NFC -> NFC_CARD
            CardReadingMethod.CHIP -> CHIP_CARD
            else -> OTHER
        }

        val errorId = systemPaymentError?.let {
            errorCodeMapper.mapErrorCode(
                systemPaymentError = it,
                voucherType = voucherType,
                extensions = extensions
            )
        }

        trackFrictionUseCase(errorId, eventTypeCard, errorModel.title)
    }

    override fun onCleared() {
        // Parar el sonido cuando se destruye el ViewModel
        feedbackSoundManager.stopAudio()
        super.onCleared()
    }

    /**
     * Both calls run in order in one coroutine, so sendTrackErrorPtmUseCase only starts after
     * trackScreenEvent returns, and both are cancelled with viewModelScope.
     */
    fun onScreenCreated() {
        viewModelScope.launch {
            executePtmScreenTracking.trackScreenEvent(
                flowStageId = NONE_DURATION,
                screenName = PtmScreenEvent.PaymentErrorsScreen,
                extraInfo = null
            )
            sendTrackErrorPtmUseCase()
        }
    }

    fun playFeedbackSound() {
        // Sound only plays when the use case reports a smart POS. Otherwise no coroutine is
        // launched.
        if (!shouldPlayFeedbackSoundUseCase.isSmartPos()) {
            return
        }
        viewModelScope.launch {
            // Launched in viewModelScope, and onCleared calls stopAudio when the ViewModel is
            // cleared.
            feedbackSoundManager.playPaymentErrorSound()
        }
    }

    companion object {
        /**
         * These card-type values are what trackFriction sends as the event's card type.
         */
        const val CHIP_CARD = "chip_card"
        const val NFC_CARD = "nfc_card"
        const val OTHER = "other"

        /**
         * Passed as flowStageId when onScreenCreated tracks the screen event.
         */
        const val NONE_DURATION = 0L
    }
}
