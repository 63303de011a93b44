/*
 * A single two-argument callback that picks one of thirty bodies by caseIndex: cases 0 through 28,
 * with the else branch taking every other value. The constructor captures receiver and argument.
 * Each call supplies p1 and p2. The chosen body casts all four values to the types it expects,
 * then updates views, writes Compose state, sends tracking, or hands the work to another API. Most
 * cases return Unit. Cases 11, 16, 18, 19, 25 and 27 return whatever their delegated call
 * produces. The class holds no mutable state of its own, so a caller only has to pair each index
 * with matching receiver and argument types.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetStepDelegate
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.ExpressDropDown
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.FilterBarAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.FilterBar
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceFragment
import com.quanerex.android.cash_rails.rating.presentation.RatingUiEvent
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.ModalWithSwitchScreen
import com.quanerex.android.cashout.presentation.express.ResultDispatcher
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.show
import com.quanerex.android.ccapcommons.model.error.ErrorContext
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.presentation.ui.components.row.installment.InstallmentRowView
import com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo.PaymentMethodInfoView
import com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo.PaymentResultAmountRow
import com.quanerex.android.credits.ui_components.flox.dtos.TooltipActionDTO
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.viewholders.TitleItemViewHolder
import com.quanerex.android.da_management.features.accountdata.presentation.AccountDataActivity
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorLambda
import com.quanerex.android.da_management.features.model.AccountData
import com.quanerex.android.da_management.features.pix.qr.PixKeyQRActivity
import com.quanerex.android.da_management.features.pix.qr.viewmodel.PixKeyQRViewModel
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.flox.appmonitoring.track.bricks.BricksTracker
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.tooltip.TooltipAction
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.RenderEventPerformer
import com.quanerex.android.instore.checkout.processor.tracker.PaymentTrackingExtraInfo
import com.quanerex.android.instore.commons.retry.RetryInfo
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.core.utils.ThrowableUtils
import com.quanerex.android.instore.framework.datasource.remote.payment.checkout.PaymentRemoteDataSourceAdapter
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp3.common.cache.retrofit.FlowResultCall
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.notifySubcomponentVisibility
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivity
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsWindowRunnable
import com.quanerex.android.mp_home.sections.advertising.presentation.AdnViewContext
import com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation.CenterSnapFlingBehavior
import com.quanerex.android.navigation_manager.tabbar.model.TabbarAwareStyle
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessManager
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessRedDot
import com.quanerex.android.remedy.dtos.types.FooterType
import com.quanerex.android.remedy.landingx.KycLandingActivityX
import com.quanerex.android.remedy.landingx.LandingState
import com.quanerex.android.singleplayer.billpayments.barcode.di.DefinitionDispatcher
import com.quanerex.android.wc_google_lib.wc_google_lib.presentation.WalletConnectActivity
import com.mercadopago.android.moneyin.v2.calculator.commons.CalculatorRouterActivity
import com.mercadopago.android.moneyin.v2.calculator.mla.MLACalculatorFragment
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * Two-argument callback shared by several screens; [caseIndex] selects which body runs
 * with the captured [receiver] and [argument].
 */
class LambdaSwitch(
    val receiver: Any?,
    val argument: Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex at 5, so each invoke passes its two arguments, plus attrs.tracks, on to the
     * given three-argument function.
     */
    constructor(function: Function3<*, *, *, *>, attrs: FilterBarAttrs) : this(function, attrs, 5)

    /**
     * A non-generic cast to the wrong type throws ClassCastException at the start of the chosen
     * case. Casts to generic types such as MutableState<Boolean> or List<*> check only the raw
     * type, because of JVM erasure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when expression is the return value, so cases ending in Unit give Unit to the
        // caller. Cases with an explicit return pass their callee's result through unchanged.
        return when (caseIndex) {
            0 -> {
                // Case 0: p1 is the redirect URL and p2 the optional click parameters; the
                // receiver is the AdnComponentView and the argument is its AdnTemplate.
                val redirectUrl = p1 as String
                val params = p2 as List<Nothing>?
                val this_AdnComponentView = receiver as AdnComponentView
                val it = argument as AdnTemplate
                AdnComponentView.INITIAL_STATE
                // The click is sent to the view model before i4.c is called with the view's
                // context, the URL and t4.c of the template. A failure inside that second call
                // therefore cannot stop the click from being recorded.
                this_AdnComponentView.viewModel.sendTrackTypeClick(params)
                i4.c(
                    this_AdnComponentView.context,
                    redirectUrl,
                    t4.c(it)
                )
                Unit
            }
            1 -> {
                // Case 1: p1 becomes the owner's lower state and p2 its upper state. The captured
                // FloatRef is a shared box, so the code that created it reads the new lower value
                // after this call returns.
                val upperBound = p1 as Float
                val initialUpperBound = p2 as Float
                val this_BottomSheetBaseHolder = receiver as AnchoredDraggableState.BottomSheetBaseHolder
                val maximumVelocity = argument as Ref.FloatRef
                AnchoredDraggableState.ANCHOR_DEFAULT
                this_BottomSheetBaseHolder.owner.minState.value = upperBound
                this_BottomSheetBaseHolder.owner.maxState.value = initialUpperBound
                // Example: p1 = 100f and p2 = 400f leave minState at 100, maxState at 400 and the
                // FloatRef element at 100.
                maximumVelocity.element = upperBound
                Unit
            }
            2 -> {
                // Case 2: p1 is written into the receiver's state and p2 into the argument's
                // state. Swapping receiver and argument at construction would swap the two values.
                val showSwitch = p1 as Boolean
                val status = p2 as Boolean
                val showSwitch_ = receiver as MutableState<Boolean>
                val initialShowSwitch = argument as MutableState<Boolean>
                showSwitch_.value = showSwitch
                initialShowSwitch.value = status
                Unit
            }
            3 -> {
                // Case 3: p1 is the task listener and p2 the hosting activity.
                val task_ = p1 as TaskListener
                val it = p2 as AppCompatActivity
                NFCBottomSheetBrickViewBuilder.UNSET_VALUE
                val this_NFCBottomSheetBrickViewBuilder = receiver as NFCBottomSheetBrickViewBuilder
                val flox_ = argument as Flox
                // A new NFCBottomSheetStepDelegate is built on every call from the builder, the
                // activity and the captured Flox. It is passed to nfcStateHolder.handle with the
                // task, so no delegate is shared between calls.
                this_NFCBottomSheetBrickViewBuilder.nfcStateHolder.handle(
                    task_,
                    it,
                    NFCBottomSheetStepDelegate(
                        this_NFCBottomSheetBrickViewBuilder,
                        it,
                        flox_
                    )
                )
                Unit
            }
            4 -> {
                // Case 4: p1 is the item's value and p2 its visible label.
                val value = p1 as String
                val text = p2 as String
                ExpressDropDown.NO_VALUE
                val onItemClick = receiver as ActionDispatcher
                val this_ExpressDropDown = argument as ExpressDropDown
                // The dispatcher gets the value, while the dropdown shows the label. The selection
                // is reported before the label changes and the bottom sheet is dismissed.
                onItemClick(value)
                this_ExpressDropDown.selectedText.text = text
                this_ExpressDropDown.bottomSheet.dismiss()
                Unit
            }
            5 -> {
                // Case 5: both lists may be null and are passed on unchanged, with the tracks
                // taken from the captured FilterBarAttrs as the third argument.
                val id = p1 as List<*>?
                val value = p2 as List<*>?
                FilterBar.DEFAULT_VALUE
                val this_Function3 = receiver as Function3<List<*>?, List<*>?, TrackAttrs, Unit>
                val tracks = argument as FilterBarAttrs
                this_Function3(id, value, tracks.tracks)
                Unit
            }
            6 -> {
                // Case 6: p1 is the tag key and p2 its new selection state; the receiver is the
                // fragment and the argument the place id.
                val tagKey = p1 as String
                val isSelected = p2 as Boolean
                val Companion_RatingExperienceFragment = RatingExperienceFragment.Companion
                // config is read from the fragment's companion, so it is shared by every instance.
                // While it is null, this case does nothing.
                val config = RatingExperienceFragment.config
                val this_fragment = receiver as RatingExperienceFragment
                val placeId = argument as String
                if (config != null) {
                    val tracker = this_fragment.tracker
                    // Tracking needs both config and tracker. The UI event below needs only
                    // config, so a missing tracker still lets the tag selection reach the view
                    // model.
                    if (tracker != null) {
                        val ratingTrackAttrs = RatingTrackAttrs(
                            config.flowId,
                            config.formKey,
                            placeId,
                            RatingExperienceFragment.Companion.origin
                        )
                        // The event path is the flow-specific prefix from RatingTracker.buildPath
                        // plus "/rating/tag_selected".
                        val path = RatingTracker.buildPath(ratingTrackAttrs.flowId) + "/rating/tag_selected"
                        // All properties are strings. isSelected is turned into "true" or "false"
                        // with Boolean.toString, and source comes from the companion's origin.
                        val properties = hashMapOf(
                            "tag" to tagKey,
                            "isSelected" to isSelected.toString(),
                            "flow_id" to ratingTrackAttrs.flowId,
                            "place_id" to ratingTrackAttrs.placeId,
                            "form_key" to ratingTrackAttrs.formKey,
                            "source" to ratingTrackAttrs.source
                        )
                        tracker.trackHandler.track(
                            TrackAttrs(
                                TrackType.EVENT,
                                MelidataAttrs(path, properties),
                                RatingTracker.buildAnalyticsAttrs(path)
                            )
                        )
                    }
                }
                // The UI event carries config.type as well as the tag key and flag.
                if (config != null) this_fragment.viewModel.processUiEvent(RatingUiEvent.SelectedTag(tagKey, isSelected, config.type))
                Unit
            }
            7 -> {
                // Case 7: p1 is the chosen value and p2 optional tracking data.
                val value = p1 as String
                val it = p2 as TrackAttrs?
                ModalWithSwitchScreen.VISIBLE
                val cb = receiver as BaseCallbackDispatcher
                val this_ModalWithSwitchScreen = argument as ModalWithSwitchScreen
                // switchStatus is read when the callback runs, not when it is built, so the
                // dispatcher gets the switch position at the moment of the action.
                cb(value, this_ModalWithSwitchScreen.switchStatus, it)
                Unit
            }
            8 -> {
                // Case 8 follows case 4 step for step: report the value, show the label, dismiss
                // the sheet. It works on the cash-out ExpressDropDown with a ResultDispatcher.
                val value = p1 as String
                val text = p2 as String
                com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDown.DEFAULT_INDEX
                val onItemClick = receiver as ResultDispatcher
                val this_ExpressDropDown = argument as com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDown
                onItemClick(value)
                this_ExpressDropDown.selectedText.text = text
                this_ExpressDropDown.bottomSheet.dismiss()
                Unit
            }
            9 -> {
                // Case 9: p1 describes the error and p2 is the activity whose content root holds
                // the snackbar.
                val it = p1 as ErrorContext
                p2 as AppCompatActivity
                // android.R.id.content is the activity's content root. The cast to ViewGroup
                // assumes the lookup succeeds.
                val viewGroup = p2.findViewById<View?>(android.R.id.content) as ViewGroup
                val cause = receiver as Throwable
                val screen = argument as String
                // The builder starts from the team and number of the ErrorContext, with the screen
                // name captured at construction.
                val builder = ErrorContextBuilder(it.team, it.number, screen)
                // Each optional field is copied only when it is non-null, so empty fields leave
                // the builder's defaults in place.
                if (it.detail != null) builder.setDetail(it.detail!!)
                // Custom data entries are added one at a time, in the map's iteration order.
                if (it.customData != null) it.customData!!.forEach { entry -> builder.addCustomData(entry.key, entry.value) }
                if (it.applicationId != null) builder.setApplicationId(it.applicationId!!)
                // statusCode is converted with toInt() before it reaches the builder.
                if (it.statusCode != null) builder.setStatusCode(it.statusCode!!.toInt())
                if (it.requestId != null) builder.setRequestId(it.requestId!!)
                // The snackbar is shown on the content root with the captured throwable and the
                // built context. The last argument is null.
                ErrorHandler.showSnackBarErrorWithAction(
                    viewGroup,
                    cause,
                    builder.build(),
                    null
                )
                Unit
            }
            10 -> {
                // Case 10: p1 and p2 are views that this case adds to the row's layouts.
                // ViewGroup.addView throws if either view already has a parent, so each pair can
                // only be placed once.
                val paymentMethodInfoView = p1 as PaymentMethodInfoView
                val installmentRowView = p2 as InstallmentRowView
                PaymentResultAmountRow.NO_INDEX
                val data = argument as PaymentResultAmount
                val this_PaymentResultAmountRow = receiver as PaymentResultAmountRow
                // installments and taxMessage are null when installmentsInfo is null. That sends
                // the layout down the first branch.
                val installments = data.installmentsInfo?.installments
                val taxMessage = data.installmentsInfo?.taxMessage
                val rawAmountInfo = data.rawAmountInfo
                val binding_ = this_PaymentResultAmountRow.binding
                // Any count other than exactly 1, including null, puts the payment method view in
                // linear and the installment view in secondRowLinear. Example: installments = 3
                // shows both rows.
                if (installments == null || installments != 1) {
                    binding_.linear.addView(paymentMethodInfoView)
                    binding_.linear.show()
                    binding_.secondRowLinear.addView(installmentRowView)
                    binding_.secondRowLinear.show()
                } else {
                    // With exactly one installment, the installment view leads in linear. Where
                    // the payment method view goes depends on the tax message.
                    binding_.linear.addView(installmentRowView)
                    // A null or empty tax message puts the payment method view in secondLinear;
                    // any text puts it in secondRowLinear. Example: installments = 1 with
                    // taxMessage "" uses secondLinear.
                    if (taxMessage.isNullOrEmpty()) {
                        binding_.secondLinear.addView(paymentMethodInfoView)
                        binding_.secondLinear.show()
                    } else {
                        binding_.secondRowLinear.addView(paymentMethodInfoView)
                        binding_.secondRowLinear.show()
                    }
                    binding_.linear.show()
                }
                // The installment view always gets a start margin of spacing_3. Its end margin is
                // spacing_0 only when the installment count is null.
                installmentRowView.setMarginsOptional(
                    start = com.quanerex.android.congrats.CongratsDimens.congrats_sdk_spacing_3,
                    end = if (installments == null) com.quanerex.android.congrats.CongratsDimens.congrats_sdk_spacing_0 else com.quanerex.android.congrats.CongratsDimens.congrats_sdk_spacing_3
                )
                // The payment method view changes only its end margin: spacing_0 without
                // rawAmountInfo, spacing_3 with it.
                paymentMethodInfoView.setMarginsOptional(
                    end = if (rawAmountInfo == null) com.quanerex.android.congrats.CongratsDimens.congrats_sdk_spacing_0 else com.quanerex.android.congrats.CongratsDimens.congrats_sdk_spacing_3
                )
                Unit
            }
            11 -> {
                // Case 11: p1 is the anchor view and p2 the tooltip. The result of
                // performTooltipEvent goes straight back to the caller.
                val view_ = p1 as View
                val tooltip = p2 as AndesTooltip
                val this_Flox = receiver as Flox
                val action = argument as TooltipActionDTO
                return TooltipActionDTO.performTooltipEvent(this_Flox, action, view_, tooltip)
            }
            12 -> {
                // Case 12: the view and tooltip are not read. The captured item is passed to the
                // holder's viewAction.
                val view_ = p1 as View
                val it = p2 as AndesTooltip
                TitleItemViewHolder.DEFAULT_POSITION
                val this_TitleItemViewHolder = receiver as TitleItemViewHolder
                val item = argument as ItemAction
                this_TitleItemViewHolder.viewAction(item)
                Unit
            }
            13 -> {
                // Case 13: p2 is the tooltip that is dismissed before navigation.
                val view_ = p1 as View
                val andesTooltip = p2 as AndesTooltip
                AccountDataActivity.DEFAULT_FLAG
                val this_AccountDataActivity = receiver as AccountDataActivity
                val accountData = argument as AccountData
                // The track is sent on every call, whether or not a deeplink exists.
                AccountDataTracking.track(AccountDataTracks.accountDataTrack, this_AccountDataActivity.utils, null)
                // Only a non-null taxGmfInfoDeeplink dismisses the tooltip and starts an activity.
                // The string is parsed with Uri.parse and wrapped in SafeIntent.
                accountData.taxGmfInfoDeeplink?.let { deeplink ->
                    andesTooltip.dismiss()
                    this_AccountDataActivity.startActivity(SafeIntent(this_AccountDataActivity, Uri.parse(deeplink)))
                }
                Unit
            }
            14 -> {
                // Case 14: p1 and p2 are the key and type, passed into the lambda the error screen
                // receives.
                val key = p1 as String
                val type = p2 as String
                PixKeyQRActivity.INITIAL_VALUE
                val activity = receiver as PixKeyQRActivity
                val status = argument as PixKeyQRViewModel.PixQRStatus.Error
                // The network-error track is sent before the error view appears.
                AccountDataTracks.buildTrack("/accounts_admin/pix/qr/network_error").sendTrackAppToMetrics(activity.utils)
                val clContent = activity.binding.clContent
                // The error view is drawn in clContent from the exception of the captured Error
                // status. Its fourth argument is a PixLimitsCalculatorLambda built with index 2,
                // the activity, the key and the type.
                ErrorScreenPresenter(
                    clContent,
                    status.exception,
                    PixKeyQRActivity::class.java.name,
                    PixLimitsCalculatorLambda(2, activity, key, type),
                    activity.utils
                ).showErrorView()
                Unit
            }
            15 -> {
                // Case 15: the view and tooltip are not read. The captured function runs only when
                // the action's onClick event is non-null.
                val view_ = p1 as View
                val this_tooltip = p2 as AndesTooltip
                val action_ = receiver as TooltipAction
                val this_Function1 = argument as (FloxEvent) -> Unit
                action_.onClick?.let {
                    this_Function1(it)
                }
                Unit
            }
            16 -> {
                // Case 16: p2 is a Continuation, so this body runs as a suspending block. Whatever
                // BricksTracker.track returns is handed straight back.
                val scope = p1 as CoroutineScope
                val continuation = p2 as Continuation<Any?>
                val this_RenderEventPerformer = receiver as RenderEventPerformer
                val brick = argument as FloxBrick
                // The track is labelled "render" for the captured brick, uses Dispatchers.IO and
                // the performer's performanceData, and passes null as the fifth argument.
                return BricksTracker.track("render", brick, Dispatchers.IO, this_RenderEventPerformer.performanceData, null, continuation)
            }
            17 -> {
                // Case 17: p1 is the payment failure and p2 the retry state at that moment.
                val error = p1 as Throwable
                val info = p2 as RetryInfo
                val this_PaymentRemoteDataSourceAdapter = receiver as PaymentRemoteDataSourceAdapter
                val paymentFlowTrackingInfo = argument as PaymentTrackingExtraInfo
                val httpStatusCode = ErrorUtils.getHttpStatusCode(error)
                val description = ThrowableUtils.getErrorMessage(error)
                val isRetrying = info.retrying
                val remainingAttempts = info.remainingAttempts
                val paymentStartTime = paymentFlowTrackingInfo.paymentStartTime
                // The end time is taken before measureFlow runs, so the measured flow is not
                // counted in the processing time.
                val paymentEndTime = System.currentTimeMillis()
                this_PaymentRemoteDataSourceAdapter.measureTimeMediator.measureFlow(MeasurableFlowType.PAYMENT)
                // Example: a paymentStartTime of 1000 and a current time of 1450 give a processing
                // time of 450 milliseconds.
                val processingTime = paymentEndTime - paymentStartTime
                // The error event combines HTTP status, message, retry flag, remaining attempts
                // and elapsed time with the flow, checkout type and item details from the captured
                // tracking info.
                this_PaymentRemoteDataSourceAdapter.eventTracker.trackPaymentError(
                    httpStatusCode,
                    description,
                    isRetrying,
                    remainingAttempts,
                    processingTime,
                    paymentFlowTrackingInfo.inStoreFlow,
                    paymentFlowTrackingInfo.checkoutType,
                    paymentFlowTrackingInfo.paymentDataItemsTrackingInfo
                )
                Unit
            }
            18 -> {
                // Case 18: the original Retrofit response and the internal result are passed with
                // the captured callback and call to forwardResponse, whose result is returned.
                val originalResponse = p1 as Response<Any?>
                val internalResult = p2 as Result<Any?>
                val callback = receiver as retrofit2.Callback<Any?>
                val call = argument as FlowResultCall<Any?>
                return FlowResultCall.forwardResponse(callback, call, originalResponse, internalResult)
            }
            19 -> {
                // Case 19: returns whatever notifySubcomponentVisibility gives for the captured
                // tracks and printer, the subcomponent in p1 and the flag in p2.
                val subComponent_ = p1 as FujiSubcomponent
                val track = p2 as Boolean
                val tracks = receiver as FujiSubcomponentsTracks
                val printer = argument as FujiPrinter
                return notifySubcomponentVisibility(tracks, printer, subComponent_, track)
            }
            20 -> {
                // Case 20: the activity is nullable, so every call on it below uses ?. and is
                // skipped when it is null. The error logging and the navigation flag still run.
                val url = p1 as String?
                val error = p2 as WebkitComponentError?
                val this_HomeCongratsActivity = receiver as HomeCongratsActivity?
                val shouldAllowNavigation = argument as MutableState<Boolean>
                // A non-null error is always logged once, with its class name and text.
                if (error != null) {
                    val errorTracker = AppMonitoring.errorTracking
                    errorTracker.addCustomError(
                        Exception("Error during WebKit load in CongratsLoadFinishedInterceptor: ${error.javaClass.simpleName} - $error")
                    )
                    // The check looks for "InvalidURL" in the error's toString. A match adds a
                    // second custom error and a different close message; anything else closes with
                    // a generic loading message.
                    if (error.toString().contains("InvalidURL")) {
                        errorTracker.addCustomError(
                            Exception("Invalid URL error detected in CongratsLoadFinishedInterceptor: $error")
                        )
                        this_HomeCongratsActivity?.closeOnError("Invalid URL: $error")
                    } else {
                        this_HomeCongratsActivity?.closeOnError("Loading error: $error")
                    }
                } else {
                    // On success, navigation is enabled before the runnable is posted to the UI
                    // thread. Code on the UI thread therefore sees the flag already set.
                    shouldAllowNavigation.value = true
                    this_HomeCongratsActivity?.runOnUiThread(HomeCongratsWindowRunnable(this_HomeCongratsActivity, 1))
                }
                Unit
            }
            21 -> {
                // Case 21: p2 is not forwarded. The event name goes out with no second value and
                // the ad model's properties.
                val eventName = p1 as String
                val it = p2 as List<*>?
                val analyticsTracker = receiver as AnalyticsTracker
                val this_AdnViewContext = argument as AdnViewContext
                // A null properties map is replaced by an empty map, so trackEvent always gets a
                // non-null map.
                analyticsTracker.trackEvent(eventName, null, this_AdnViewContext.adsModel.properties ?: mapOf())
                Unit
            }
            22 -> {
                // Case 22: only delta is used to scroll.
                val delta = p1 as Float
                val velocity = p2 as Float
                val this_CenterSnapFlingBehavior = receiver as CenterSnapFlingBehavior
                val scrollScope = argument as ScrollScope
                // The scroll is the gap between delta and the current scrollState value. Example:
                // delta 120 and a current value of 80 scroll by 40.
                scrollScope.scrollBy(delta - this_CenterSnapFlingBehavior.scrollState.value)
                Unit
            }
            23 -> {
                // Case 23: all four values are passed unchanged to AwarenessRedDot.addRedDot to
                // place a red dot on the navigation item with this identifier.
                val identifier = p1 as Int
                val style = p2 as TabbarAwareStyle
                AwarenessManager.defaultIndex
                val this_NavigationView = receiver as NavigationView
                val ctx = argument as Context
                AwarenessRedDot.addRedDot(identifier, style, this_NavigationView, ctx)
                Unit
            }
            24 -> {
                // Case 24: p1 is the checkbox field id and p2 its new checked state.
                val fieldId = p1 as String
                val isChecked = p2 as Boolean
                KycLandingActivityX.DEFAULT_FLAGS
                val modal = argument as LandingState.BlankModalLanding
                val this_KycLandingActivityX = receiver as KycLandingActivityX
                val modals = modal.items
                // Only modals with zero or one item are handled. With more items the call does
                // nothing, and even the selection map is left as it is.
                if (modals.size <= 1) {
                    // The selection is recorded even when the modal has no items or no matching
                    // footer field.
                    this_KycLandingActivityX.checkboxSelections[fieldId] = isChecked
                    val checkboxFields = modals.firstOrNull()?.footer
                    // onEach visits every footer field, so each field with this id and CHECKBOX
                    // type is updated, not just the first one.
                    checkboxFields?.onEach { field ->
                        if (field.id == fieldId && field.type == FooterType.CHECKBOX) {
                            field.checkedValue = isChecked
                            // The button state comes from the validator, given the field's target
                            // and the new checked state.
                            val updatedButtonState = this_KycLandingActivityX.checkboxValidator.shouldEnableButton(
                                field.target,
                                isChecked,
                            )
                            field.target?.let { target ->
                                val newState = this_KycLandingActivityX.landingParams.value.toMutableMap().apply {
                                    put(target, updatedButtonState)
                                }
                                this_KycLandingActivityX.landingParams.value = newState
                            }
                        }
                    }
                }

                Unit
            }
            25 -> {
                // Case 25: measures the content without placing it, and records the tallest height
                // in bannerState.
                val subcomposeScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val content = receiver as @Composable () -> Unit
                val bannerState = argument as MutableState<Int>
                (subcomposeScope.subcompose(
                    slotId = "measure",
                    content = content
                ).map({ it.measure(constraints) }).maxByOrNull({ it.height })?.height ?: 0).let { measuredBannerHeight ->
                    if (measuredBannerHeight != bannerState.value) {
                        // The state is written only when the height changes, so a repeat measure
                        // with the same height triggers no state write.
                        bannerState.value = measuredBannerHeight
                    }
                }
                // The returned layout is 0 by 0, so this pass takes no space. Placement is left to
                // DefinitionDispatcher(6).
                return subcomposeScope.layout(0, 0, placementBlock = DefinitionDispatcher(6))
            }
            26 -> {
                // Case 26: p1 is the status code and p2 the response body, both stored as extras
                // on the captured intent.
                val statusCode = p1 as String
                val response = p2 as String
                WalletConnectActivity.DEFAULT_REQUEST_ID
                val this_WalletConnectActivity = receiver as WalletConnectActivity
                val safeIntent = argument as SafeIntent
                // The subscriber is removed from the "wallet_connect/google/return" topic before
                // the result is built, so later events on that topic do not reach it.
                EventBus.unsubscribe("wallet_connect/google/return", this_WalletConnectActivity.vinculationFinishedSubscriber)
                safeIntent.putExtra("gspAuthenticationResponse", response)
                safeIntent.putExtra("gspResult", statusCode)
                // The result is always RESULT_OK; the status code travels only in the "gspResult"
                // extra.
                this_WalletConnectActivity.setResult(Activity.RESULT_OK, safeIntent)
                Unit
            }
            27 -> {
                // Case 27 works like case 11, but uses the TooltipActionDTO from the
                // xprod_flox_components package. It returns that class's performTooltipEvent
                // result.
                val view_ = p1 as View
                val this_tooltip = p2 as AndesTooltip
                val this_Flox = receiver as Flox
                val action_ = argument as com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data.TooltipActionDTO
                return com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data.TooltipActionDTO.performTooltipEvent(
                    this_Flox,
                    action_,
                    view_,
                    this_tooltip
                )
            }
            28 -> {
                // Case 28: the error is reported with the fallback captured at construction, not
                // the one passed in p2.
                val throwable = p1 as Throwable
                val fallbackMessage = p2 as String?
                CalculatorRouterActivity.DEFAULT_VALUE
                val this_CalculatorRouterActivity = receiver as CalculatorRouterActivity
                val fallback = argument as String
                // Nothing is shown while contentView is null. Otherwise the error appears on that
                // root view with the deeplink error code and the activity's simple class name.
                this_CalculatorRouterActivity.contentView?.let { this_rootView ->
                    val errorReporter = this_CalculatorRouterActivity.errorReporter
                    errorReporter.showError(
                        this_rootView,
                        ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                        CalculatorRouterActivity::class.java.simpleName,
                        throwable,
                        fallback
                    )
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative values included, lands here. It reports
                // the error the way case 28 does, on the fragment's binding root.
                val throwable = p1 as Throwable
                val fallbackMessage = p2 as String?
                val Companion_MLACalculatorFragment = MLACalculatorFragment.Companion
                val this_MLACalculatorFragment = receiver as MLACalculatorFragment
                val fallback = argument as String
                // Unlike case 28 there is no null check on the root. The captured fallback is used
                // rather than p2.
                val errorReporter = this_MLACalculatorFragment.errorReporter
                errorReporter.showError(
                    this_MLACalculatorFragment.binding.root,
                    ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                    MLACalculatorFragment::class.java.simpleName,
                    throwable,
                    fallback
                )
                Unit
            }
        }
    }
}
