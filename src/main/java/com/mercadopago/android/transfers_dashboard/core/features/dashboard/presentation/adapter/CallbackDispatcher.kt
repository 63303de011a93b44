/*
 * Routes callbacks from many screens, presenters and use cases through one Function1: the caseId
 * fixed at construction picks a single branch of invoke. That branch casts the stored receiver and
 * the incoming argument to the types it expects and calls into them. Because both fields are
 * fixed, an instance always runs the same branch, and a caseId that does not match the real types
 * fails with a ClassCastException. Several branches reach a concrete activity through a
 * presenter's view and do nothing when that view is null. Others cast a presenter's repository
 * down to PaymentRepositoryImpl and PreferencesDataSourceImpl to set the "removed_card" flag.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.content.Intent
import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.mpos.fcu.commons.StandAloneMposBind
import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.UiEvent
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetStoreFromServerUseCase
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashActivity
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.do_payment.ideal.DoPaymentViewUpdater
import com.mercadopago.mpos.fcu.features.do_payment.ideal.IdealMposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.error.activities.OwnershipErrorActivity
import com.mercadopago.mpos.fcu.features.error.presenters.MposErrorPresenter
import com.mercadopago.mpos.fcu.features.identification.presenters.MposIdentificationPresenter
import com.mercadopago.mpos.fcu.features.installments.presenter.MposInstallmentsMLAPresenter
import com.mercadopago.mpos.fcu.features.payment.cash.CashPaymentServicePresenter
import com.mercadopago.mpos.fcu.features.pos.activity.OpenPosActivity
import com.mercadopago.mpos.fcu.features.pos.presenter.OpenPosPresenter
import com.mercadopago.mpos.fcu.features.tips.activity.MposCustomTipsActivity
import com.mercadopago.notification.drawer.NotificationDrawerController
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.PointLogger
import com.mercadopago.payment.flow.fcu.core.model.ErrorModelImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding
import com.mercadopago.payment.flow.fcu.di.impl.ActivityResolver
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Location
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsErrorCause
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardRefundFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentRefundActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentRefundPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.activities.FeeFromActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.presenter.FeeFromPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.view.FeeFromView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignatureUiModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2
import com.mercadopago.payment.flow.fcu.module.customtips.TrackingEvent
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.module.error.view.ErrorView2
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.view.NewIntegratorsPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineCause
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.SaveOfflineDeclineAction
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.extensions.isFooterFeatureEnabled
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import java.math.BigDecimal
import androidx.core.view.isVisible

/**
 * Each instance pairs the object a branch acts on (receiver) with the branch number (caseId).
 * Cases 0 to 28 have their own branches; any other value, including a negative one, falls to the
 * else branch, which treats receiver as an EditProductModel.
 */
class CallbackDispatcher(
    val receiver: Any,
    val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * p1 is the callback argument. Cases 1, 6, 10, 14, 15, 17, 19 and the else branch ignore it.
     * Cases 13, 25 and 26 reverse the roles: the view arrives in p1 and the data in receiver.
     * Cases 19, 27, 28 and else return the called helper's result; all other branches end with
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // p1 is an adapter position; the item at that position is looked up and handed to
                // the adapter's own callback.
                val position = p1 as Int
                val adapter = receiver as RecentAccountsAdapter
                val recentAccount = adapter.getItem(position)
                adapter.callback.invoke(recentAccount)
                return Unit
            }
            1 -> {
                // Empties the field's text before calling F0 on the same text field.
                val textfield = receiver as AndesTextfield
                textfield.setText("")
                textfield.F0()
                return Unit
            }
            2 -> {
                val uiEvent = p1 as UiEvent
                val transactionJob = (receiver as StandAloneMposBind).transactionJob
                // Only a still pending transaction gets completed
                if (transactionJob != null && transactionJob.isActive) {
                    // A NextStepEvent is passed to W as a TransactionResultModel built from chip,
                    // isr and shouldReversal; any other event goes to h as an
                    // IllegalStateException. A null or inactive job receives neither, so events
                    // that arrive after the job has finished are dropped.
                    if (uiEvent is UiEvent.NextStepEvent) {
                        val nextStepAfterPayment = uiEvent.nextStepAfterPayment
                        val chip = nextStepAfterPayment.chip
                        val isr = nextStepAfterPayment.isr
                        val shouldReversal = nextStepAfterPayment.shouldReversal
                        transactionJob.W(TransactionResultModel(chip, isr, shouldReversal))
                    } else {
                        transactionJob.h(IllegalStateException("Binder message has error"))
                    }
                }
                return Unit
            }
            3 -> {
                // A null response leaves the repository untouched; otherwise the use case's
                // repository must be a PosRepositoryImpl for setPos to be reached.
                val posResponse = p1 as PosResponse?
                if (posResponse != null) {
                    ((receiver as GetStoreFromServerUseCase).posRepository as PosRepositoryImpl)
                        .setPos(posResponse)
                }
                return Unit
            }
            4 -> {
                val pair = p1 as Pair<*, *>
                val location = Location(
                    (pair.first as Number).toDouble(),
                    (pair.second as Number).toDouble()
                )
                (receiver as IdealReadCardActivity).presenter.setField(Fields.LOCATION, location)
                return Unit
            }
            5 -> {
                // This is androidx.core.util.Pair, not kotlin.Pair, and either member may be null;
                // each member is copied into the activity's matching field.
                val response = p1 as androidx.core.util.Pair<*, *>
                val activity = receiver as RegisterDetailActivity
                activity.primaryInfo = response.first as String?
                activity.secondaryInfo = response.second as String?
                return Unit
            }
            6 -> {
                (receiver as ConnectionSplashActivity).showCongratsTitle()
                return Unit
            }
            7 -> {
                // Only a true confirmation reaches the presenter, which receives the activity's
                // fromFlow; false does nothing.
                val isConfirm = p1 as Boolean
                if (isConfirm) {
                    val activity = receiver as IdealSelectDeviceActivity
                    activity.presenter.confirmDeviceSelection(activity.fromFlow)
                }
                return Unit
            }
            8 -> {
                // As in case 7, a false value leaves the update unstarted.
                val isConfirm = p1 as Boolean
                if (isConfirm) {
                    (receiver as MposOTAUpdateFTUActivity).startOtaUpdate()
                }
                return Unit
            }
            9 -> {
                val uiEvent = p1 as UiEvent
                val presenter = receiver as IdealMposDoPaymentPresenter
                // The when is the returned expression, so it must cover every UiEvent subtype.
                return when (uiEvent) {
                    is UiEvent.ErrorEvent -> {
                        // An error keeps its dialog data as the pending result, switches the
                        // presenter to the EMV flow and stores "removed_card" as true in
                        // preferences.
                        presenter.pendingPaymentResult = uiEvent.errorDialogData
                        presenter.isEmvFlow = true
                        ((presenter.paymentSettingsRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                            .putBoolean("removed_card", true)
                        Unit
                    }
                    is UiEvent.NextStepEvent -> {
                        val nextStepAfterPayment = uiEvent.nextStepAfterPayment
                        // All four next-step values, including isCalledFromReader, are passed
                        // through unchanged.
                        presenter.handleNextStep(
                            nextStepAfterPayment.chip,
                            nextStepAfterPayment.isr,
                            nextStepAfterPayment.shouldReversal,
                            nextStepAfterPayment.isCalledFromReader
                        )
                        Unit
                    }
                    UiEvent.Dismiss2 -> {
                        presenter.resetFlow()
                        Unit
                    }
                }
            }
            10 -> {
                // The presenter's view must be an OwnershipErrorActivity; a null view skips the
                // whole branch.
                val view = (receiver as MposErrorPresenter).view
                if (view != null) {
                    val activity = view as OwnershipErrorActivity
                    val intent = activity.flowLazy.value.buildResultIntent(42, null)
                    val errorActivityConfig = ErrorActivityConfig()
                    errorActivityConfig.setKind(ErrorConfig.ErrorKind.UNKNOWN_ERROR.toString())
                    val data = activity.intent.data
                    // Integrator extras are added only when the activity's intent has a data URI,
                    // toIntegratorData returns non-null data for it and the result intent exists.
                    if (data != null) {
                        val integratorData = toIntegratorData(data)
                        if (integratorData != null && intent != null) {
                            intent.putExtras(integratorData.toBundle())
                        }
                    }
                    if (intent != null) {
                        // The result intent is marked as a failed, unprocessable payment, carries
                        // the activity's PaymentFlowState only when one is present, and gets an
                        // error config of kind UNKNOWN_ERROR.
                        intent.putExtra("payment_rejected_error", "FAILED")
                        intent.putExtra(
                            "payment_rejected_error_reason",
                            "UNABLE_TO_PROCESS_PAYMENT"
                        )
                        if (activity.hasPaymentFlowState()) {
                            intent.putExtra("PaymentFlowState", activity.paymentFlowState)
                        }
                        intent.putExtra("errorCfg", errorActivityConfig)
                    }
                    // Finishing right after starting the intent removes this activity from the
                    // back stack.
                    activity.startActivity(intent)
                    activity.finish()
                }
                return Unit
            }
            11 -> {
                // Only an ErrorEvent is handled; every other event is ignored.
                val uiEvent = p1 as UiEvent
                if (uiEvent is UiEvent.ErrorEvent) {
                    val errorDialogData = uiEvent.errorDialogData
                    val presenter = receiver as MposIdentificationPresenter
                    ((presenter.paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .putBoolean("removed_card", true)
                    // The "removed_card" flag is stored before the view runs the
                    // DoPaymentViewUpdater with code 1.
                    presenter.runView(
                        DoPaymentViewUpdater(
                            errorDialogData,
                            1
                        )
                    )
                }
                return Unit
            }
            12 -> {
                val uiEvent = p1 as UiEvent
                if (uiEvent is UiEvent.ErrorEvent) {
                    val errorDialogData = uiEvent.errorDialogData
                    // Mirrors case 11, but marks an installment as selected first, reaches
                    // preferences through connectionInteractor and passes 3 to the updater instead
                    // of 1.
                    val presenter = receiver as MposInstallmentsMLAPresenter
                    presenter.installmentSelected = true
                    ((presenter.connectionInteractor as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                        .putBoolean("removed_card", true)
                    presenter.runView(
                        DoPaymentViewUpdater(
                            errorDialogData,
                            3
                        )
                    )
                }
                return Unit
            }
            13 -> {
                (p1 as NewIntegratorsPaymentView).onError(
                    receiver as IntegratorData,
                    "Config Error"
                )
                return Unit
            }
            14 -> {
                (receiver as CashPaymentServicePresenter).requestCashPayment()
                return Unit
            }
            15 -> {
                // A null view skips the call; otherwise the view must be an OpenPosActivity.
                val view = (receiver as OpenPosPresenter).view
                if (view != null) {
                    (view as OpenPosActivity).contentView.showErrorState()
                }
                return Unit
            }
            16 -> {
                // Each TrackingEvent maps to a path under "tips/custom". The two "shown" events
                // call trackView; the exceed, value, percentage, accept and review events call
                // trackEvent.
                val event = p1 as TrackingEvent
                val activity = receiver as MposCustomTipsActivity
                // Exhaustive when as the return value, so every TrackingEvent case must be listed
                // here.
                return when (event) {
                    TrackingEvent.CustomTipsShown -> {
                        // The path is set on the presenter's tracker right before each track call,
                        // so each call follows the path chosen for its own event.
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom")
                        tracker.trackView()
                        Unit
                    }
                    TrackingEvent.AmountExceeded -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/exceed")
                        tracker.trackEvent()
                        Unit
                    }
                    TrackingEvent.ValueSelected -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/value")
                        tracker.trackEvent()
                        Unit
                    }
                    TrackingEvent.PercentageSelected -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/percentage")
                        tracker.trackEvent()
                        Unit
                    }
                    TrackingEvent.Warning.Shown -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/warning")
                        tracker.trackView()
                        Unit
                    }
                    TrackingEvent.Warning.Accepted -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/warning/ok")
                        tracker.trackEvent()
                        Unit
                    }
                    TrackingEvent.Warning.ReviewRequested -> {
                        val tracker = activity.presenter.tracker
                        tracker.setPath("tips/custom/warning/review")
                        tracker.trackEvent()
                        Unit
                    }
                }
            }
            17 -> {
                (receiver as NotificationDrawerController).job.cancel()
                return Unit
            }
            18 -> {
                // Footer visibility depends on the pager page. Page 0 always shows it; page 1
                // follows the flags; any later page leaves the footer as it was.
                val binding = p1 as NewPaymentBinding
                val footer = binding.footer
                val currentItem = binding.viewPager.currentItem
                if (currentItem != 0) {
                    if (currentItem == 1) {
                        val featureEnabled = isFooterFeatureEnabled()
                        val activity = receiver as NewPaymentActivity
                        // On page 1 with the feature on and isFooterDisabled true, the footer is
                        // GONE. In every other case the footer follows isFooterHidden: true gives
                        // GONE through isVisible, and false gives VISIBLE.
                        if (featureEnabled && activity.isFooterDisabled) {
                            footer.visibility = View.GONE
                        } else {
                            footer.isVisible = !activity.isFooterHidden
                        }
                    }
                } else {
                    // The first page always shows the footer
                    footer.visibility = View.VISIBLE
                }
                return Unit
            }
            19 -> {
                // Returns whatever the static reset helper returns for this ErrorModelImpl.
                return ErrorModelImpl.resetPaymentRepository(receiver as ErrorModelImpl)
            }
            20 -> {
                val error = p1 as PointApiError
                val tag = EngineMessageTag.ERROR_GET_PAYMENT_METHOD
                // The message payload is ordered as the error first, then the GENERIC cause.
                val list = arrayListOf<Any>(error, GetPaymentMethodsErrorCause.GENERIC)
                (receiver as GetPaymentMethodsFunctionAction).sendEngineMessage(tag, list)
                return Unit
            }
            21 -> {
                val error = p1 as PointApiError
                val action = receiver as TokenizeCardFunctionAction
                // The safe cast leaves flowStateBase null for any other flow state. In that case
                // no offline decline is saved, but the engine message below is still sent.
                val flowStateBase = action.currentFlowState() as? FlowStateBase
                if (flowStateBase != null) {
                    val requestId = error.requestId
                    val tracker = action.analyticsTracker as AnalyticsTracker
                    (tracker.saveOfflineDeclineAction as SaveOfflineDeclineAction)
                        .execute(OfflineDeclineCause.Payment.Tokenization.Failure, flowStateBase)
                }
                action.sendEngineMessage(EngineMessageTag.ERROR_POS_TOKENICE_CARD, arrayListOf<Any>(error))
                return Unit
            }
            22 -> {
                // Same tag and payload as case 21 for the refund action, without saving an offline
                // decline.
                val error = p1 as PointApiError
                val tag = EngineMessageTag.ERROR_POS_TOKENICE_CARD
                val list = arrayListOf<Any>(error)
                (receiver as TokenizeCardRefundFunctionAction).sendEngineMessage(tag, list)
                return Unit
            }
            23 -> {
                // Picks the refund error texts from the first cause's code. Causes [{code "2024"}]
                // lead to the dedicated message and a friction track; a null error message, null
                // or empty causes or any other code lead to the generic retry message. Every path
                // needs a non-null view, or nothing is shown.
                val errorMessage = (p1 as PointApiError).errorMessage
                val presenter = receiver as DoPaymentRefundPresenter
                if (errorMessage != null) {
                    // Code of the first cause, empty when there is none
                    var code = ""
                    val causes = errorMessage.cause
                    if (causes != null && causes.isNotEmpty()) {
                        val firstCause = causes[0]
                        if (firstCause != null) {
                            val causeCode = firstCause.code
                            if (causeCode != null) {
                                code = causeCode
                            }
                        }
                    }
                    // Only this exact code string takes the dedicated branch.
                    if (code == "2024") {
                        val view = presenter.view
                        if (view != null) {
                            val activity = view as DoPaymentRefundActivity
                            val texts = arrayOf(
                                activity.getString(FcuStringIds.core_refund_error_main),
                                activity.getString(FcuStringIds.core_refund_2024),
                                activity.getString(FcuStringIds.point_go_home)
                            )
                            (activity.presenter as DoPaymentRefundPresenter).analytics
                                .trackFrictionView("payment_rejected_refund_expired")
                                .trackView()
                            activity.handleErrorFlowWithTitle(
                                texts[0],
                                texts[1],
                                ErrorConfig.ErrorKind.REFUND_ERROR
                            )
                        }
                    } else {
                        val view = presenter.view
                        if (view != null) {
                            val activity = view as DoPaymentRefundActivity
                            val string = activity.getString(FcuStringIds.core_refund_error_main)
                            val string2 = activity.getString(FcuStringIds.core_unknown_error_try_again_later)
                            activity.handleErrorFlowWithTitle(
                                string,
                                string2,
                                ErrorConfig.ErrorKind.REFUND_ERROR
                            )
                        }
                    }
                } else {
                    // A missing error message gets the same generic texts as an unmatched code.
                    val view = presenter.view
                    if (view != null) {
                        val activity = view as DoPaymentRefundActivity
                        val string = activity.getString(FcuStringIds.core_refund_error_main)
                        val string2 = activity.getString(FcuStringIds.core_unknown_error_try_again_later)
                        activity.handleErrorFlowWithTitle(
                            string,
                            string2,
                            ErrorConfig.ErrorKind.REFUND_ERROR
                        )
                    }
                }
                return Unit
            }
            24 -> {
                val feeFromView = p1 as FeeFromView
                val presenter = receiver as FeeFromPresenter
                // The AMOUNT field must hold a BigDecimal; a missing value or any other type takes
                // the error path below.
                val amount = presenter.getField(Fields.AMOUNT) as? BigDecimal
                if (amount != null) {
                    var description = presenter.getField(Fields.DESCRIPTION) as? String
                    // Only an empty description becomes null: "" gives null, while " " and "Tip"
                    // are kept as they are.
                    if (description == null || description.length <= 0) {
                        description = null
                    }
                    val activity = feeFromView as FeeFromActivity
                    val binding = activity.binding
                    val feedbackView = binding.feedbackView
                    // The site comes from the seller held by the activity's presenter. The amount
                    // and description are then shown in the feedback view.
                    feedbackView.setSite(
                        (activity.presenter as FeeFromPresenter).sellerRepository.getSeller().siteId
                    )
                    feedbackView.setTotal(amount)
                    feedbackView.setDescription(description)
                    // The activity itself is the click listener for all three buttons, so it has
                    // to implement View.OnClickListener.
                    binding.payerButton.setOnClickListener(activity)
                    binding.receiverButton.setOnClickListener(activity)
                    binding.continueButton.setOnClickListener(activity)
                } else {
                    // Without an amount, the branch logs the problem and opens the resolved error
                    // activity with kind FEE_ERROR. It then finishes this screen.
                    PointLogger.logError()
                    AppMonitoring.logs.e("Amount is null")
                    val activity = feeFromView as FeeFromActivity
                    val errorActivityClass = ActivityResolver.resolve(ErrorActivity::class.java)
                    val intent = Intent(activity, errorActivityClass)
                    val errorActivityConfig = ErrorActivityConfig()
                    errorActivityConfig.setKind(ErrorConfig.ErrorKind.FEE_ERROR.toString())
                    intent.putExtra("errorCfg", errorActivityConfig)
                    activity.startActivity(intent)
                    activity.finish()
                }
                return Unit
            }
            25 -> {
                (p1 as SignatureActivity).renderUiModel(receiver as SignatureUiModel.MultipleCurrencies)
                return Unit
            }
            26 -> {
                (p1 as SignatureActivity).renderUiModel(receiver as SignatureUiModel.SingleCurrency)
                return Unit
            }
            27 -> {
                // The view comes from receiver and the rejected amount from p1; the helper's
                // result is returned.
                return CalculatorPaymentPresenter.notifyMaximumAmountNotAllowed(
                    receiver as CalculatorView2,
                    p1 as BigDecimal
                )
            }
            28 -> {
                // The presenter comes from receiver and the error view from p1; the helper's
                // result is returned as is.
                return ViewErrorPresenter.onActivitiesDeepLinkRequested(
                    receiver as ViewErrorPresenter,
                    p1 as ErrorView2
                )
            }
            else -> {
                // Reached for every caseId not matched above; p1 is ignored and the static build
                // result for the receiver is returned.
                return EditProductModel.build(receiver as EditProductModel)
            }
        }
    }
}
