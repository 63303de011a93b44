/*
 * Packs many unrelated deferred actions into one Function0, so a single class can stand in for
 * many small lambdas. The constructor captures a case number plus up to four values, and invoke()
 * switches on that number, casts each captured slot to the type the case expects and runs the
 * action. Callers must put each value in the slot their case reads, because a wrong type or an
 * unexpected null fails only at invocation, with a cast exception. Results vary by case: most
 * return Unit, some return a built object such as a monitoring attributes holder, an HTTP client
 * builder, a Retrofit instance or a Typeface, and some return a Boolean or null. Several cases
 * write into Compose states, Ref holders or live data owned by the caller, so their effects land
 * outside this object.
 */
package com.quanerex.android.andes.components.utils.dialog

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import androidx.camera.view.v
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.get
import okio.buffer
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.amountscreen.presentation.commons.ModalButtonGroupCreator
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingDispatcher
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.CardResultDto
import com.quanerex.android.cardform.presentation.model.CardData
import com.quanerex.android.cardform.presentation.model.CardResultUi
import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.flow.SuccessTrack
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapFragment
import com.quanerex.android.cash_rails.map.presentation.map.model.ShowMapWithPointsParams
import com.quanerex.android.cash_rails.report.presentation.report.ReportFragment
import com.quanerex.android.cash_rails.report.presentation.report.ReportUiEvent
import com.quanerex.android.cash_rails.report.presentation.report.ReportViewModel
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.core.ApiTraceInterceptor
import com.quanerex.android.credits.merchant.enrollment.views.ViewFactoryFunction
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarHelper
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarModel
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.flox.builders.views.ActionRowBrickViewBuilder
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.features.limits.data.remote.model.InputLimitApiModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupFragment
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupUiEvent
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.model.AndesRadioButtonBrickData
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardAnimatorListener
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardView
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.pagenativeactions.api.PermissionsNativeApi
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mp.pendings.domain.model.CardModel
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.presentation.PendingAction
import com.quanerex.android.mp.pendings.presentation.PendingViewManager
import com.quanerex.android.mp.pendings.tracking.PendingPrinter
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderSearchProperties
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.domain.BottomSheet
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.builder.ResourceBuilder
import com.quanerex.android.on.demand.resources.core.model.Style
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeEvent
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberViewModel
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberAction
import com.quanerex.android.personvalidation.onboarding.presentation.PVOnboardingViewModel
import com.quanerex.android.personvalidation.onboarding.presentation.compose.OnboardingAction
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.extensions.ViewHelpers
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.components.PortableWidgetCustomModal
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetBottomSheetFragment
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetFragmentActions
import com.quanerex.android.portable_widget.widget.PortableWidgetColors
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.payment.SchedulePaymentViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.retry.ScheduleRetryViewModel
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.PaymentSchedulingCalendarViewModel
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.tokenization.di.module.network.NetworkLoggingModule
import com.quanerex.android.tokenization.di.module.network.interceptor.AccessTokenInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.FlowIdInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.LanguageInterceptor
import com.quanerex.android.tokenization.di.module.network.interceptor.SessionIdInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, chosen by [caseId], on up to four captured values.
 */
class ActionDispatcher(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function0<Any?> {

    /**
     * Takes its arguments in a different order and forwards them as (caseId, first, second, third,
     * fourth), so its third parameter fills slot second and its second parameter fills slot third.
     * For example ActionDispatcher(a, b, fn, d, 16) stores a as first, fn as second, b as third
     * and d as fourth. The Function0 type of that parameter suits cases such as 16 and 22, which
     * read slot second as a function.
     */
    constructor(first: Any?, third: Any?, second: Function0<*>?, fourth: Any?, caseId: Int) :
        this(caseId, first, second, third, fourth)

    /**
     * The suppression covers the generic casts such as MutableState<Boolean> or Function1<...>.
     * Their type arguments can't be checked at runtime, so a wrong element type only shows up
     * later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch reads only the slots it needs and ignores the rest. Any caseId without its
        // own branch falls to else, which builds and sends a section-tap tracking event.
        return when (caseId) {
            // Hands the dismiss callback, the dialog properties and the layout direction to
            // DialogHost in a single call, then yields Unit.
            0 -> {
                (first as DialogHost).updateParameters(second as Function0<Unit>, third as DialogProperties, fourth as LayoutDirection)
                Unit
            }
            // Returns Unit only when a cached service exists and null otherwise, so the caller can
            // tell whether the error was recorded. The error object comes from slot fourth and is
            // passed first, followed by the two strings from slots second and third.
            1 -> {
                val service = (first as ErrorTrackingDispatcher).cachedService
                if (service != null) {
                    service.recordError(fourth, second as String?, third as String?)
                    Unit
                } else {
                    null
                }
            }
            2 -> {
                // Each dependency is wrapped in a Lazy, so reading .value here creates it on first
                // access. Nothing is built until this case actually runs.
                val storage = (second as Lazy<*>).value as LocalStorage
                val callbackRegistry = (third as Lazy<*>).value as CallbackRegistry
                val featureModel = (fourth as Lazy<*>).value as FeatureModel
                AppMonitoringAttributes(first as Context, storage, callbackRegistry, featureModel)
            }
            3 -> {
                // Tracks a success event and then posts the card result to stateUiLiveData. The !!
                // reads of the payment method ids throw NullPointerException before anything is
                // tracked when the payment method or its ids are missing. A missing issuer is
                // reported as id 0.
                val model = first as InputFormViewModel
                val tracker = model.tracker
                val issuerId = model.issuer?.id ?: 0
                val paymentMethodId = model.paymentMethod?.paymentMethodId!!
                val paymentTypeId = model.paymentMethod?.paymentTypeId!!
                val associatedCardDM = second as AssociatedCardDM?
                val isNotThirdParty = associatedCardDM?.errorCause != "THIRD_PARTY"
                val cardData = model.cardLiveData.value as CardData?
                val validateZeroDollar = cardData?.validateZeroDollar ?: false
                val card = third as AssociatedCard
                (tracker as CardFormTracker).trackEvent(SuccessTrack(issuerId, paymentMethodId, paymentTypeId, isNotThirdParty, validateZeroDollar, card.id))
                val stateUiLiveData = model.stateUiLiveData
                // Takes the bin from the associated-card data first, then from the bin validator,
                // and otherwise uses an empty string.
                val bin = associatedCardDM?.bin ?: model.binValidator.bin ?: ""
                val resultPaymentTypeId = model.paymentMethod?.paymentTypeId!!
                // Holds a lateinit card token captured by the caller.
                val cardTokenRef = fourth as Ref.ObjectRef<CardToken?>
                // A null Ref element is reported as an UninitializedPropertyAccessException, as a
                // lateinit read would be. The check runs twice: once here for the last four
                // digits, which default to empty, and once for the token itself.
                val lastFourDigits = (cardTokenRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property cardToken has not been initialized")).lastFourDigits ?: ""
                val paymentMethods = associatedCardDM?.paymentMethods ?: emptyList()
                val cardToken = cardTokenRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property cardToken has not been initialized")
                val paymentMethod = model.paymentMethod!!
                val securityCodeProperties = model.getSecurityCodeProperties(card)
                val result = CardResultDto(card.id, bin, resultPaymentTypeId, lastFourDigits, paymentMethods, cardToken, paymentMethod, securityCodeProperties, model.issuer)
                // postValue lets this run off the main thread; LiveData delivers the success
                // result to observers on the main thread.
                stateUiLiveData.postValue(CardResultUi.CardResultSuccess(result))
                Unit
            }
            4 -> {
                val bottomSheetRef = first as Ref.ObjectRef<AndesBottomSheet?>
                // The sheet is collapsed and dismissed only if one is still held.
                val andesBottomSheet = bottomSheetRef.element
                if (andesBottomSheet != null) {
                    andesBottomSheet.collapse()
                    andesBottomSheet.dismiss()
                }
                // Clearing the holder means a later invocation finds null and does not dismiss the
                // same sheet again.
                bottomSheetRef.element = null
                val message = second as String?
                val fragment = fourth as AbstractFragment?
                if (Q4.a(message)) {
                    // In this branch only a non-null message is shown. The fragment is cast to
                    // StoresMapFragment only inside the non-null branches, so a null message or
                    // null params leaves the fragment untouched.
                    if (message != null) {
                        (fragment as StoresMapFragment).showMessage(message)
                    }
                } else {
                    // When the check fails, the stores are rendered only if map params were
                    // captured.
                    val params = third as ShowMapWithPointsParams?
                    if (params != null) {
                        (fragment as StoresMapFragment).renderStores(params)
                    }
                }
                Unit
            }
            5 -> {
                val errorCode = first as ErrorCode?
                val fragment = second as ReportFragment
                // Uses an identity check on the enum constant. A fetch failure reloads the report
                // with the default params, and any other code tries to save instead.
                if (errorCode === ErrorCode.FETCH_REPORT_DATA) {
                    val event = ReportUiEvent.InitialUiEvent(ReportFragment.defaultReportParams)
                    (fragment.viewModelLazy.value as ReportViewModel).processUiEvent(event)
                } else {
                    val congratsAttrs = third as SendCongratsAttrs?
                    if (congratsAttrs != null) {
                        // The save event is sent only when both attribute objects are non-null;
                        // otherwise this case does nothing.
                        val requestAttrs = fourth as SaveReportRequestAttrs?
                        if (requestAttrs != null) {
                            val event = ReportUiEvent.SaveReportUiEvent(congratsAttrs, requestAttrs)
                            (fragment.viewModelLazy.value as ReportViewModel).processUiEvent(event)
                        }
                    }
                }
                Unit
            }
            6 -> {
                // Returns the client builder rather than a finished client, so the caller can
                // still add more to it.
                val client = RestClientFactory.buildClient(first as Context, second as NetworkEventListener?)
                val interceptor = HttpLoggingInterceptor()
                // Level NONE means the logging interceptor is attached but records nothing.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                client.addInterceptor(interceptor)
                // The trace interceptor is added after the logging one and receives the monitoring
                // data source from slot fourth.
                client.addInterceptor(ApiTraceInterceptor(fourth as AppMonitoringDataSource?))
                client
            }
            7 -> {
                val view: View = first as LinearLayout
                // The view is made transparent and its progress reset to zero before the delayed
                // task runs, so it starts from an empty, invisible state.
                view.alpha = 0.0f
                val barHelper = second as ProgressDualTextIndicatorBarHelper
                barHelper.indicatorBar.progressBar.setupProgress(0.0f)
                val viewFactory = fourth as ViewFactoryFunction?
                view.postDelayed(
                    TaskRunnable(5, view, viewFactory, barHelper),
                    ((third as ProgressDualTextIndicatorBarModel).renderDelay * 1000).toLong()
                )
                Unit
            }
            8 -> {
                val builder = second as ActionRowBrickViewBuilder
                val view = third as ActionRowView
                // The switch state is read when the action runs, not when it was created, so it
                // reflects the user's latest toggle.
                val switchValue = view.switchValue
                val queryParams = listOf(Pair(builder.switchParamKey, switchValue))
                val event = first as FloxEvent
                val flox = fourth as Flox
                // For request events, the switch value is appended to the existing
                // RequestEventData queryParams list, which changes the original event's data, so
                // each invocation adds one more entry. A new event is then built with the same id,
                // tracking and type. Any other event is performed unchanged.
                if (event.data is RequestEventData) {
                    val requestData = event.data as RequestEventData
                    for (pair in queryParams) {
                        val parameterBuilder = FloxRequestParameter.Builder()
                        parameterBuilder.key = pair.first as String?
                        parameterBuilder.value = pair.second
                        requestData.queryParams.add(FloxRequestParameter(parameterBuilder))
                    }
                    val eventBuilder = FloxEvent.Builder()
                    eventBuilder.data = requestData
                    eventBuilder.id = event.id
                    eventBuilder.tracking = event.tracking
                    flox.performEvent(eventBuilder.build(event.type))
                } else {
                    flox.performEvent(event)
                }
                Unit
            }
            9 -> {
                val fragment = first as LimitsSetupFragment
                val buttonApiModel = second as ButtonApiModel
                val eventDescription = third as String?
                if (buttonApiModel.target == "update") {
                    val customInputLimit = fragment.binding?.inputLimit
                    val isValid: Boolean?
                    if (customInputLimit != null) {
                        var valid = true
                        val limitModel = fourth as InputLimitApiModel?
                        if (limitModel != null) {
                            val limitValue = customInputLimit.limitValue
                            // An empty field, or a value BigDecimal can't parse such as "12a",
                            // marks the input invalid without changing the text field.
                            if (limitValue.length != 0) {
                                val amount = runCatching { BigDecimal(limitValue) }.getOrNull()
                                if (amount != null) {
                                    // The maximum is checked first, and the minimum only when the
                                    // amount is not above it. Both bounds go through toString
                                    // before conversion. With max 500, an input of "600" sets the
                                    // max error helper and the ERROR state.
                                    val maxAmount = limitModel.maxAmount?.let { BigDecimal(it.toString()) }
                                    if (maxAmount != null && amount.compareTo(maxAmount) > 0) {
                                        val textfield = customInputLimit.textfield
                                        textfield.helper = limitModel.errorMaxHelperText
                                        textfield.state = AndesTextfieldState.ERROR
                                        valid = false
                                    } else {
                                        val minAmount = limitModel.minAmount?.let { BigDecimal(it.toString()) }
                                        if (minAmount != null && amount.compareTo(minAmount) < 0) {
                                            val textfield = customInputLimit.textfield
                                            textfield.helper = limitModel.errorMinHelperText
                                            textfield.state = AndesTextfieldState.ERROR
                                            valid = false
                                        } else {
                                            val currentValueHelperText = limitModel.currentValueHelperText
                                            // Compare amounts ignoring scale and trailing zeros.
                                            val normalizedAmount = if (amount.signum() == 0) {
                                                BigDecimal(BigInteger.ZERO, 0)
                                            } else {
                                                amount.stripTrailingZeros()
                                            }
                                            val currentLimit = customInputLimit.currentLimit
                                            val normalizedCurrentLimit = if (currentLimit.signum() == 0) {
                                                BigDecimal(BigInteger.ZERO, 0)
                                            } else {
                                                currentLimit.stripTrailingZeros()
                                            }
                                            // An amount that differs from the current limit clears
                                            // the helper text and leaves valid true.
                                            if (normalizedAmount.compareTo(normalizedCurrentLimit) != 0) {
                                                val textfield = customInputLimit.textfield
                                                textfield.state = AndesTextfieldState.IDLE
                                                textfield.helper = ""
                                            } else {
                                                val textfield = customInputLimit.textfield
                                                textfield.helper = currentValueHelperText
                                                textfield.state = AndesTextfieldState.IDLE
                                                valid = false
                                            }
                                        }
                                    }
                                } else {
                                    valid = false
                                }
                            } else {
                                valid = false
                            }
                        } else {
                            valid = false
                        }
                        isValid = valid
                    } else {
                        isValid = null
                    }
                    // A valid amount emits the change event with the raw text read again from the
                    // binding. Otherwise the first button in the group is disabled, and nothing
                    // happens when the group is absent.
                    if (isValid == true) {
                        val limitValue = fragment.binding?.inputLimit?.limitValue
                        fragment.emitUiEvent(LimitsSetupUiEvent.ChangeLimitUiEvent(limitValue, eventDescription, buttonApiModel.target))
                    } else {
                        val buttonGroup = fragment.binding?.buttonGroup
                        if (buttonGroup != null) {
                            buttonGroup[0].isEnabled = false
                        }
                    }
                } else {
                    // Targets other than "update" skip validation and pass the current text and
                    // target straight through.
                    val limitValue = fragment.binding?.inputLimit?.limitValue
                    fragment.emitUiEvent(LimitsSetupUiEvent.ChangeLimitUiEvent(limitValue, eventDescription, buttonApiModel.target))
                }
                Unit
            }
            10 -> {
                val selectedValue = first as String
                // Returns a Boolean. A non-empty selection is checked against the group manager
                // using the brick's id; an empty one falls back to the brick data's own selected
                // flag, or false when that flag is null.
                if (selectedValue.length > 0) {
                    val brickId = (third as FloxBrick).id
                    (second as RadioButtonGroupManager).isRadioSelected(selectedValue, brickId)
                } else {
                    ((fourth as State<*>).value as AndesRadioButtonBrickData).selected ?: false
                }
            }
            11 -> {
                val cardView = first as CardView
                val binding = cardView.binding
                // Color.parseColor throws IllegalArgumentException for strings it doesn't
                // recognize, so bad colors fail here, before the label changes.
                binding.stepper.setColor(Color.parseColor(second as String?))
                val statusLabel = binding.statusLabel
                statusLabel.text = third as String?
                val targetColor = Color.parseColor(fourth as String?)
                // Animates the label's text color from its current value to the target over the
                // system short animation time. The listener receives the same target color.
                val animator = ValueAnimator.ofObject(ArgbEvaluator(), statusLabel.currentTextColor, targetColor)
                    .setDuration(cardView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                animator.addUpdateListener(v(cardView, 20))
                animator.addListener(CardAnimatorListener(cardView, targetColor))
                animator.start()
                Unit
            }
            12 -> {
                // The permission manager is reached through a Lazy. The single permission is
                // wrapped in an array so it can be spread into the vararg parameter.
                val permissionManager = (first as PermissionsNativeApi).managerLazy.value as PermissionManager
                val permissions = arrayOf(fourth as Permission)
                permissionManager.requestPermissions(second as ForcedModal?, third as Map<String, Any?>?, *permissions)
                Unit
            }
            13 -> {
                // The dismiss event is tracked before the pending item is handed to the caller's
                // callback.
                val eventData = (second as CardModel).getDismissEventData()
                (first as AnalyticsTracker).trackEvent("/wallet_home/bottom_sheet/navigate", null, eventData)
                (third as Function1<PendingItem?, *>).invoke(fourth as PendingItem?)
                Unit
            }
            14 -> {
                (first as PendingPrinter).flushPrint()
                val eventData = (third as PendingModel).getHeader().getEventData()
                (second as AnalyticsTracker).trackEvent("/wallet_home/bottom_sheet/navigate", null, eventData)
                (fourth as PendingViewManager).handleAction(PendingAction.CloseBottomSheet)
                Unit
            }
            15 -> {
                val eventData = first as Map<String, Any?>?
                if (eventData != null) {
                    // getOrNull turns an index past the end into a null placeholder instead of an
                    // exception; with three placeholders, index 3 passes null. Nothing happens
                    // when the event data is null.
                    val placeholder = (third as SearchModel).getPlaceholders().getOrNull((fourth as MutableIntState).intValue)
                    (second as HeaderSearchProperties).onClick.invoke(placeholder, eventData)
                }
                Unit
            }
            16 -> {
                val bottomSheet = first as BottomSheet
                val eventData = bottomSheet.eventData
                // The view is tracked only when the sheet carries non-empty event data. The
                // visibility state is then set to false before the optional callback runs.
                if (eventData != null && !eventData.isEmpty()) {
                    (third as AnalyticsTracker).trackView("/wallet_home/bottom_sheet/navigate", eventData)
                }
                (fourth as MutableState<Boolean>).value = false
                (second as Function0<*>?)?.invoke()
                Unit
            }
            17 -> {
                (second as MutableState<Boolean>).value = false
                (third as MutableState<Any?>).value = null
                // Both Compose states are reset before the user action is sent, so the error UI is
                // cleared whichever path follows.
                val continueActionRedirectDeeplink = (first as PVErrorModel).continueActionRedirectDeeplink
                val onUserAction = fourth as Function1<PVCameraComposeEvent.UserAction, *>
                if (continueActionRedirectDeeplink != null) {
                    // When present, the redirect value is appended as-is as the redirect parameter
                    // of a fixed person-validation deeplink; without it the action is BackClicked.
                    val deeplink = "walletapp://person_validation/?redirect=" + continueActionRedirectDeeplink
                    onUserAction.invoke(PVCameraComposeEvent.UserAction.OpenStepDeepLink(deeplink))
                } else {
                    onUserAction.invoke(PVCameraComposeEvent.UserAction.BackClicked)
                }
                Unit
            }
            18 -> {
                // A RETRY action clears the error state and reruns setup; any other retry action
                // sends BackPressed.
                if ((first as PVException).retryAction == ExceptionRetryActions.RETRY) {
                    (fourth as MutableState<Any?>).value = null
                    (second as PVDocumentationNumberViewModel).setupDocumentationNumber()
                } else {
                    (third as Function1<PVDocumentationNumberAction, *>).invoke(PVDocumentationNumberAction.UserAction.BackPressed)
                }
                Unit
            }
            19 -> {
                // Same rule as the documentation-number case: RETRY clears the error and reruns
                // onboarding setup, and anything else closes the flow.
                if ((first as PVException).retryAction == ExceptionRetryActions.RETRY) {
                    (fourth as MutableState<Any?>).value = null
                    (second as PVOnboardingViewModel).setupOnboarding()
                } else {
                    (third as Function1<OnboardingAction.OnboardingEvent, *>).invoke(OnboardingAction.OnboardingEvent.CloseFlow)
                }
                Unit
            }
            20 -> {
                val actionData = first as ActionData?
                if (actionData != null && actionData.type == "logout") {
                    val tracker = PortableWidgetTracker.Companion.getTracker()
                    // A missing presenter is tracked as an empty string.
                    val presenter = (third as String?) ?: ""
                    tracker.getEventTracker().trackLogout(presenter)
                    (second as Function0<*>).invoke()
                } else {
                    (fourth as Function1<ActionData?, *>).invoke(actionData)
                }
                Unit
            }
            21 -> {
                val fragment = first as PortableWidgetBottomSheetFragment
                val bottomSheetView = second as View
                // The sheet's behavior state is set and its view hidden before the logout modal is
                // built.
                fragment.getBehavior().setState(4)
                ViewHelpers.hide(bottomSheetView)
                val closeBottomSheet = PortableWidgetFragmentActions(fragment, 4)
                val modal = third as PortableWidgetCustomModal
                val logout = fourth as Logout
                val primaryButtonTitle = logout.primaryButtonTitle
                val secondaryButtonTitle = logout.secondaryButtonTitle
                // The modal's buttons use the logout titles and a close-sheet action tied to this
                // fragment.
                val buttonGroupCreator = ModalButtonGroupCreator(3, modal, primaryButtonTitle, secondaryButtonTitle, closeBottomSheet)
                val content = AndesModalContent(logout.title, logout.subtitle)
                val cardBuilder = AndesModalFactory.cardBuilder(content)
                // The card is built without a close control, so the user leaves it through its
                // buttons.
                cardBuilder.closable = false
                cardBuilder.buttonGroupCreator = buttonGroupCreator
                val dialogFragment = cardBuilder.build()
                PortableWidgetTracker.Companion.getTracker().trackViewDisplayed(modal.presenter, "logout_modal")
                dialogFragment.show(modal.activity)
                // After the modal is shown, the host window's background is switched to a
                // transparent color resource.
                fragment.requireActivity().window.setBackgroundDrawableResource(PortableWidgetColors.andes_transparent)
                Unit
            }
            22 -> {
                // The callbacks and the input section are wrapped in a task and sent through the
                // click throttle, which decides when it runs.
                val taskRunnable = TaskRunnable(28, second as Function0<*>?, third as Function1<*, *>?, fourth as Section.InputSection?)
                (first as DebouncedClickListener.ClickThrottle).runThrottled(taskRunnable)
                Unit
            }
            23 -> {
                (first as EntityPagingListViewModel).fetchPage(second as String?, third as String?, fourth as retrofit2.Callback<*>?)
            }
            24 -> {
                (first as SchedulePaymentViewModel).launchUtility(second as String?, third as Int?, fourth as Int?)
            }
            25 -> {
                (first as ScheduleRetryViewModel).retryPaymentHandler(second as String?, third as Int?, fourth as Int?)
            }
            26 -> {
                (first as PaymentSchedulingCalendarViewModel).launchSaveSchedule(second as String?, third as String?, fourth as String?)
            }
            27 -> {
                // Builds a Retrofit instance. Its Gson maps field names to lower case with
                // underscores, so paymentMethodId becomes payment_method_id, and serializeNulls
                // writes null fields explicitly.
                val applicationContext = (first as Context).applicationContext
                val sessionId = second as String
                val flowId = third as String
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl("https://api.payments.example")
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .create()
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                // Falls back to a private app directory when the context has no cache directory.
                val cacheRoot = applicationContext.cacheDir ?: applicationContext.getDir("cache", 0)
                val cacheDir = File(cacheRoot, "PX_OKHTTP_CACHE_SERVICES")
                val clientBuilder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                clientBuilder.b(10L, unit)
                val timeout = 20L
                clientBuilder.f(timeout, unit)
                clientBuilder.e(timeout, unit)
                // The HTTP cache is capped at 10485760 bytes, which is 10 * 1024 * 1024.
                clientBuilder.k = Cache(cacheDir, 10485760L)
                // The language, session and flow interceptors are built from the application
                // context and the captured ids.
                clientBuilder.a(LanguageInterceptor(applicationContext.applicationContext))
                clientBuilder.a(SessionIdInterceptor(sessionId))
                clientBuilder.a(FlowIdInterceptor(flowId))
                val accessToken = fourth as String?
                if (accessToken != null) {
                    clientBuilder.a(AccessTokenInterceptor(accessToken))
                }
                val loggingInterceptor = HttpLoggingInterceptor()
                // The logging level comes from NetworkLoggingModule, not from a fixed value.
                loggingInterceptor.level = NetworkLoggingModule.loggingLevel
                clientBuilder.a(loggingInterceptor)
                retrofitBuilder.b = OkHttpClient(clientBuilder)
                retrofitBuilder.build()
            }
            28 -> {
                // Throws IllegalStateException when the remote-resource pipeline was never
                // initialized, before any slot is read.
                val pipeline = ImageLoaderProvider.pipeline
                    ?: throw IllegalStateException("You are trying to create a font builder without initializing RemoteResources, consider calling #initialize()")
                val resourceName = first as String
                val resourceBuilder = ResourceBuilder(ImageLoaderProvider.state, pipeline).withName(resourceName) as ResourceBuilder
                resourceBuilder.style = second as Style?
                val source = resourceBuilder.build()
                // Returns null when the builder produces no source for the named resource.
                if (source != null) {
                    val inputStream = source.buffer().inputStream()
                    val context = fourth as Context
                    var fontFile: File? = null
                    val externalCacheDir = context.externalCacheDir
                    if (externalCacheDir != null) {
                        // The file is named after the resource inside the external cache.
                        // createNewFile returns false for an existing file, but exists() then
                        // passes, so an existing copy is overwritten.
                        val cachedFile = File(externalCacheDir, resourceName)
                        if (cachedFile.createNewFile() || cachedFile.exists()) {
                            // use closes the output stream once the copy finishes.
                            FileOutputStream(cachedFile).use { output -> inputStream.copyTo(output) }
                            fontFile = cachedFile
                        }
                    }
                    Typeface.createFromFile(fontFile)
                } else {
                    null
                }
            }
            else -> {
                val data = HashMap<String, Any?>()
                // The link key is always present in the payload, even when its value is null.
                data["link"] = first as String?
                val sectionId = second as String?
                if (!sectionId.isNullOrEmpty()) {
                    data["section_id"] = sectionId
                }
                val componentId = third as String?
                if (!componentId.isNullOrEmpty()) {
                    data["component_id"] = componentId
                }
                val extraData = fourth as Map<String, Any?>?
                if (extraData != null) {
                    // Extra data is merged last, so any of its keys named link, section_id or
                    // component_id replace the values set above.
                    data.putAll(extraData)
                }
                // The event is sent only when there is a non-empty section id. The id is
                // lowercased with the default locale in the path, so "Cards" becomes the suffix
                // "cards".
                if (!sectionId.isNullOrEmpty()) {
                    MeliDataTracker.trackEvent(null).withApplicationContext("front_core")
                        .setPath("/wallet_home/section/tap/" + sectionId.lowercase(Locale.getDefault())).withData(data).send()
                }
                // This fallback branch returns null whether or not an event was sent.
                null
            }
        }
    }
}
