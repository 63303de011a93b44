/*
 * Runs one of twelve unrelated jobs on each invoke call, chosen by the integer kind fixed at
 * construction. The jobs are: filling Compose lazy lists, configuring an NFC bottom sheet,
 * launching a login follow-up with a tracking event, showing a web-driven snackbar, adding a card
 * error screen, filling two kinds of error-screen configuration, attaching a payment processor
 * fragment, and laying out a header/sections/footer list. The five slots first to fifth hold
 * whatever values the chosen branch needs, and each branch casts them to its own types, so a
 * slot's meaning depends entirely on kind. The argument to invoke is branch-specific in the same
 * way. Two secondary constructors fix kind and slot order, the third takes kind from the caller,
 * and every other kind goes through the primary constructor.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.constraintlayout.widget.ConstraintLayout
import okio.buffer
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.presentation.compose.state.DropdownState
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAsset
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAssetType
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.BottomSheetCallbacks
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.BottomSheetDismissable
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorLambda
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.login.LoginScreenController
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterViewLambda
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.andesui.snackbar.SnackbarActionHandler
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.andesui.snackbar.SnackbarNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto.CardCreationErrorDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view.CardCreationErrorActivity
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorScreenConfig
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.mercadopago.android.moneyout.commons.CommonsLambda
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenBuilder
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$1`
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$2`
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$3`
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$4`
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchBlocsLambda
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.`CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1`
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.`CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$2`
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.`CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$3`
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.`CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$4`
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.DropdownOption
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di.AccountManagerDiLambda
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$1`
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$2`
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$3`
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.`AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$4`
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.internal.PaymentRouter
import com.mercadopago.android.px.core.v2.PaymentProcessor
import com.mercadopago.android.px.internal.datasource.CheckoutDataSource
import com.mercadopago.android.px.internal.features.plugins.PaymentProcessorActivity
import com.mercadopago.android.px.preferences.CheckoutPreference
import com.mercadopago.wallet.about.compose.ui.AboutFooter
import com.mercadopago.wallet.about.compose.ui.AboutHeader
import com.mercadopago.wallet.about.compose.ui.`AboutScreenKt$sectionItems$$inlined$items$default$1`
import com.mercadopago.wallet.about.compose.ui.`AboutScreenKt$sectionItems$$inlined$items$default$3`
import com.mercadopago.wallet.about.compose.ui.`AboutScreenKt$sectionItems$$inlined$items$default$4`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import okio.BufferedSource
import okio.Source

// Several unrelated lambdas merged into one class; [kind] selects which one runs.
class SectionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 5 instance with the arguments in first to fifth in the given order. That is
     * the order branch 5 reads them: error code, traceable error, detail, screen, retry listener.
     */
    constructor(
        statusCode: ErrorCodes,
        traceableError: TraceableError,
        detail: String,
        screen: String,
        retryButtonListener: Function0<*>
    ) : this(statusCode, traceableError, detail, screen, retryButtonListener, 5)

    /**
     * Builds the kind 8 instance and reorders the arguments: itemId goes to third, isArrow to
     * fourth and selectedArr to fifth. This matches branch 8, which reads third and fifth as
     * MutableState and fourth as the Function1 for the row content; current lands in second and is
     * read as a nullable DropdownOption.
     */
    constructor(
        list: List<*>,
        current: DropdownOption,
        isArrow: Function1<*, *>,
        selectedArr: MutableState<*>,
        itemId: MutableState<*>
    ) : this(list, current, itemId, isArrow, selectedArr, 8)

    /**
     * Takes kind from the caller and stores selectedArr in second and selectedFilter in fourth.
     * This matches branches 7 and 9, which cast second to Function4, third to the response, and
     * fourth and fifth to Function1, so a selectedArr that is not a Function4 throws
     * ClassCastException there.
     */
    constructor(
        list: List<*>,
        selectedFilter: Function1<*, *>,
        selectedArr: Function<*>,
        response: Any?,
        position: Function<*>,
        kind: Int
    ) : this(list, selectedArr, response, selectedFilter, position, kind)

    /**
     * p1 depends on kind: a LazyListScope for the list branches, a nullable brick payload,
     * snackbar or Source for kinds 1, 3 and 4, a configuration builder for 5 and 6, and a nullable
     * app id for 10; kind 2 ignores it. Casts are not checked against kind, so a mismatched slot
     * or argument throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Only branch 4 assigns this, and it stays null unless a non-null Source decodes to a
        // bitmap; that possibly null value is still handed to createFeedbackScreen.
        var header: AndesFeedbackScreenAsset.Image? = null
        when (this.kind) {
            0 -> {
                // Fills a lazy list from the dropdown model's items, one row per item. The row
                // content captures the coroutine scope, sheet state, callback and MutableState
                // from slots two to five.
                val style: LazyListScope = p1 as LazyListScope
                val items: List<BottomSheetItem> = (this.first as DropdownState).model.getItems()
                val defaultContentType = `AmountScreenDropdownBottomSheetKt$AmountScreenDropdownBottomSheet$3$invoke$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
                val scope = this.second as CoroutineScope
                val sheetState = this.third as ModalBottomSheetState
                val function1 = this.fourth as Function1<*, *>
                val isArrow = this.fifth as MutableState<*>
                // key is null, so Compose keys each row by its position, and an empty item list
                // adds no rows. The contentType and content wrappers get the same items list that
                // sets count, so every index they see is in range.
                style.items(
                    count = items.size,
                    key = null,
                    contentType = `AmountScreenDropdownBottomSheetKt$AmountScreenDropdownBottomSheet$3$invoke$lambda$3$lambda$2$$inlined$items$default$3`(defaultContentType, items),
                    itemContent = composableLambdaInstance(-632812321, true, `AmountScreenDropdownBottomSheetKt$AmountScreenDropdownBottomSheet$3$invoke$lambda$3$lambda$2$$inlined$items$default$4`(items, scope, sheetState, function1, isArrow))
                )
                return Unit
            }
            1 -> {
                // A null payload leaves the builder and sheet untouched and still returns Unit.
                val str = p1 as NFCBottomSheetBrickData?

                if (str != null) {
                    val msg = this.second as FloxBrick<*>
                    val c2b = this.first as NFCBottomSheetBrickViewBuilder
                    // Every payload field is copied onto the builder before the sheet is
                    // configured or a step is shown, so onStepChanged below runs against a fully
                    // populated builder. defaultText comes from the brick's id in second, not from
                    // the payload.
                    c2b.defaultText = msg.getId()
                    c2b.brickId = str.getContainerName()
                    c2b.initMessage = str.getConfirmButtonText()
                    c2b.transitionText = str.getRetryButtonText()
                    c2b.initBricks = str.getOnInitialize()
                    c2b.pendingBricks = str.getOnStart()
                    // pendingBricks and pendingCopy both come from getOnStart(); the second one
                    // goes through NFCBottomSheetBrickData.deepCopy.
                    c2b.pendingCopy = NFCBottomSheetBrickData.Companion.deepCopy(str.getOnStart())
                    c2b.runningBricks = str.getOnRunning()
                    c2b.connectionLostBricks = str.getOnIdle()
                    c2b.pushInBricks = str.getOnFailure()
                    c2b.successBricks = str.getOnSuccess()
                    c2b.cardMismatchBricks = str.getOnCardMismatch()
                    c2b.finishedBricks = str.getOnFinished()
                    c2b.successEvent = str.getOnSuccessEvent()
                    c2b.readerToken = str.getLastFourDigits()
                    val bs = this.third as AndesBottomSheet
                    // A missing state falls back to "EXPANDED" before
                    // AndesBottomSheetState.fromString parses it.
                    var state = str.getState()
                    if (state == null) {
                        state = "EXPANDED"
                    }
                    bs.setState(AndesBottomSheetState.Companion.fromString(state))
                    // A null peek height becomes 0.
                    bs.setPeekHeight(str.getPeekHeight() ?: 0)
                    bs.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                    // The listener is built around the builder, and the builder gets its
                    // bottomSheet reference on the next steps, so both sides are wired before
                    // onStepChanged runs.
                    bs.setBottomSheetListener(BottomSheetCallbacks(c2b))
                    bs.setOnTouchOutsideListener(BottomSheetDismissable())
                    c2b.bottomSheet = bs
                    val step = str.getStep()
                    val activity = this.fourth as AppCompatActivity
                    val flox = this.fifth as Flox
                    // A step name is matched after uppercase, so "running" becomes "RUNNING" and
                    // maps to Running. An unknown name such as "paused" falls back to Init, and
                    // "IDLE" maps to ConnectionLost; every explicit step uses the Update
                    // animation.
                    if (step != null) {
                        val upperCase = step.uppercase()
                        c2b.onStepChanged(
                            when (upperCase) {
                                "RUNNING" -> NFCBottomSheetBrickViewBuilder.Step2.Running
                                "SUCCESS" -> NFCBottomSheetBrickViewBuilder.Step2.Success2
                                "CARD_MISMATCH" -> NFCBottomSheetBrickViewBuilder.Step2.CardMismatch
                                "FAILURE" -> NFCBottomSheetBrickViewBuilder.Step2.Failure
                                "IDLE" -> NFCBottomSheetBrickViewBuilder.Step2.ConnectionLost
                                "INIT" -> NFCBottomSheetBrickViewBuilder.Step2.Init
                                "START" -> NFCBottomSheetBrickViewBuilder.Step2.Start
                                "FINISHED" -> NFCBottomSheetBrickViewBuilder.Step2.Finished
                                else -> NFCBottomSheetBrickViewBuilder.Step2.Init
                            },
                            activity,
                            flox,
                            NFCBottomSheetBrickViewBuilder.AnimationType.Update
                        )
                    } else {
                        // Without a step, the sheet starts at Init with FadeIn instead of Update.
                        c2b.onStepChanged(NFCBottomSheetBrickViewBuilder.Step2.Init, activity, flox, NFCBottomSheetBrickViewBuilder.AnimationType.FadeIn)
                    }
                }

                return Unit
            }
            2 -> {
                val copyUrl = this.first as String
                val userId = this.second as String
                // appendQueryParameter encodes the user id and joins it with "?" or "&", depending
                // on whether copyUrl already has a query.
                val uri = Uri.parse(copyUrl).buildUpon()
                    .appendQueryParameter("user_id", userId)
                    .build()

                // The controller in third supplies the activity that builds and starts the intent,
                // and also the tracker.
                val vm: LoginScreenController = this.third as LoginScreenController

                val intent = SafeIntent(vm.activity, uri)
                val tracker = vm.tracker
                val challengeId = this.fourth as String
                val trackingId = this.fifth as String
                // The TrackBuilder comes from u.g, which receives the tracking context, EVENT
                // type, path and the challenge id from fourth. The tracking id and a nested map
                // holding user_id are added before send, so the event goes out before the activity
                // launches.
                val trackBuilder: TrackBuilder = com.google.firebase.perf.config.u.g(
                    tracker.trackingContext,
                    TrackType.EVENT,
                    "/login/auth/challenge/incomplete_registration",
                    "challenge",
                    challengeId
                )
                trackBuilder.withData("tracking_id", trackingId)
                trackBuilder.withData("user", mapOf("user_id" to userId))
                trackBuilder.send()

                // The result returns to the controller's activity under request code 1234.
                vm.activity.startActivityForResult(intent, 1234)
                return Unit
            }
            3 -> {
                // A null snackbar skips everything, including registering the dismiss callback.
                val andesSnackbar = p1 as AndesSnackbar?
                if (andesSnackbar != null) {
                    val dataWrapper = this.second as SnackbarNativeAction.SnackbarHolder
                    // Each read passes the delegated property at a fixed index: 0 text, 1
                    // duration, 2 color, 3 action text, 4 notifyDismiss. These indices must line
                    // up with the order of the holder's delegatedProperties.
                    val properties = SnackbarNativeAction.SnackbarHolder.delegatedProperties
                    val durationValue = (dataWrapper.duration.read(properties[1], Int::class) as Number).toInt()
                    val snackbarActionHolder = this.first as SnackbarActionHandler
                    // Int.MAX_VALUE maps to INFINITE. Any value of 3 or less, including zero and
                    // negatives, is SHORT; 4 to 6 is NORMAL; 7 and above is LONG. For example, 5
                    // gives NORMAL and 7 gives LONG.
                    when {
                        durationValue == Int.MAX_VALUE -> AndesSnackbarDuration.INFINITE
                        durationValue <= 3 -> AndesSnackbarDuration.SHORT
                        durationValue in 4 until 7 -> AndesSnackbarDuration.NORMAL
                        else -> AndesSnackbarDuration.LONG
                    }.also { duration ->
                        andesSnackbar.setDuration(duration)
                    }
                    val color = dataWrapper.color.read(properties[2], String::class) as String
                    // Only the exact strings "positive" and "negative" pick SUCCESS and ERROR. Any
                    // other color, including a different case such as "Positive", is NEUTRAL.
                    andesSnackbar.setType(
                        when (color) {
                            "positive" -> AndesSnackbarType.SUCCESS
                            "negative" -> AndesSnackbarType.ERROR
                            else -> AndesSnackbarType.NEUTRAL
                        }
                    )
                    andesSnackbar.setText(dataWrapper.text.read(properties[0], String::class) as String)
                    val notifyDismiss = dataWrapper.notifyDismiss.read(properties[4], Boolean::class) as Boolean
                    val nativeAction = this.third as SnackbarNativeAction
                    val wkActivity = this.fourth as WebKitComponentNativeActionApi
                    val nativeActionId = this.fifth as String

                    // When dismissal must be reported, a kind 18 PixLimitsCalculatorLambda
                    // capturing the native action, web component and action id is wrapped in a
                    // DismissCallback. The callback is stored on the handler and added to the
                    // handler's own snackbar only if that field is non-null; it is not added to
                    // the snackbar passed in p1.
                    if (notifyDismiss) {
                        val onDismiss = PixLimitsCalculatorLambda(18, nativeAction, wkActivity, nativeActionId)
                        val dismissCallback = SnackbarActionHandler.DismissCallback(onDismiss)
                        snackbarActionHolder.dismissCallback = dismissCallback
                        snackbarActionHolder.snackbar?.addCallback(dismissCallback)
                    }

                    // A null or empty action text shows the snackbar with no action. Otherwise the
                    // text is read again as the label and paired with a kind 29 FooterViewLambda
                    // capturing the web component and action id. In both paths all setters run
                    // before show.
                    val actionText = dataWrapper.actionText.read(properties[3], String::class) as String?
                    if (actionText == null || actionText.length == 0) {
                        andesSnackbar.show()
                    } else {
                        val label = dataWrapper.actionText.read(properties[3], String::class) as String?
                        val onClick = FooterViewLambda(
                            wkActivity,
                            nativeActionId, 29
                        )

                        val action = AndesSnackbarAction(label!!, onClick)

                        andesSnackbar.setAction(action)
                        andesSnackbar.show()
                    }
                }
                return Unit
            }
            4 -> {
                val imgBuffer = p1 as Source?
                val errorActivity = this.second as CardCreationErrorActivity
                if (imgBuffer != null) {
                    val buffered: BufferedSource = imgBuffer.buffer()
                    // decodeStream returns null for data it cannot decode, which leaves header
                    // null. A decoded bitmap becomes a DEFAULT Thumbnail image asset.
                    val bit = BitmapFactory.decodeStream(buffered.inputStream())
                    if (bit != null) {
                        header = AndesFeedbackScreenAsset.Image(
                            BitmapDrawable(errorActivity.getResources(), bit),
                            AndesFeedbackScreenAssetType.Thumbnail.DEFAULT
                        )
                    }
                }
                val container = this.fourth as AndesFeedbackScreenText
                val actions = this.fifth as AndesFeedbackScreenActions
                // The screen is built from the DTO in third, the text in fourth, the possibly null
                // header and the actions in fifth, then added to the ConstraintLayout in first.
                val screen = errorActivity.createFeedbackScreen(this.third as CardCreationErrorDTO, container, header, actions)
                (this.first as ConstraintLayout).addView(screen)
                return Unit
            }
            5 -> {
                // Writes the captured values into the builder's ErrorInfo: the error code's value,
                // the traceable error's status code, the detail and the screen. getErrorInfo() and
                // errorInfo reach the same property, and the nullable casts let third, fourth and
                // fifth be null.
                val builder = p1 as ErrorScreenConfig
                builder.getErrorInfo().errorCode = (this.first as ErrorCodes).getValue()
                val statusCode = (this.second as TraceableError).getStatusCode()
                val errorInfo: ErrorInfo = builder.errorInfo
                errorInfo.statusCode = statusCode
                builder.getErrorInfo().detail = this.third as String?
                errorInfo.screen = this.fourth as String?
                builder.retryListener = this.fifth as Function0<Unit>?
                return Unit
            }
            6 -> {
                // Follows the same pattern as kind 5, but for the moneyout ErrorScreenBuilder and
                // its own ErrorCodes and TraceableError types. Third becomes the description,
                // fourth the title, and the status code goes into the error code context; kind 6
                // is built through the primary constructor.
                val builder = p1 as ErrorScreenBuilder
                val errorConfirmationReview = this.first as com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
                builder.setErrorCode(errorConfirmationReview.getValue())
                builder.getErrorCodeContext().statusCode = (this.second as com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError).getStatusCode()
                builder.setDescription(this.third as String?)
                builder.setTitle(this.fourth as String?)
                builder.retryListener = this.fifth as Function0<Unit>?
                return Unit
            }
            7 -> {
                // Kinds 7 and 9 build the same list shape for the two account manager responses.
                // Each row key comes from the keySelector through the $2 wrapper, and Compose
                // throws when two keys in one list are equal, so the selector's keys must be
                // distinct across the list.
                val contentDevice: LazyListScope = p1 as LazyListScope
                val keySelector = CommonsLambda(27)
                val defaultContentType = `AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$1`.INSTANCE
                val item = this.first as List<*>
                val lambda: Function1<*, *> = this.fourth as Function1<*, *>
                val function1: Function4<*, *, *, *, *> = this.second as Function4<*, *, *, *, *>
                val response = this.third as AccountManagerResponse?
                val initialTag = this.fifth as Function1<*, *>
                // The item list is passed twice to the content wrapper, together with the
                // fourth-slot callback, the Function4, the nullable response and the fifth-slot
                // Function1.
                contentDevice.items(
                    count = item.size,
                    key = `AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$2`(keySelector, item),
                    contentType = `AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$3`(defaultContentType, item),
                    itemContent = composableLambdaInstance(-632812321, true, `AccountManagerSectionKt$AccountManagerSection$lambda$8$lambda$7$lambda$6$$inlined$items$default$4`(item, lambda, function1, item, response, initialTag))
                )
                return Unit
            }
            8 -> {
                // Follows the kind 7 pattern, keyed through SearchBlocsLambda(23). The row content
                // captures the list, the possibly null current option, the fourth-slot callback
                // and both MutableState slots.
                val contentDevice: LazyListScope = p1 as LazyListScope
                val keySelector = SearchBlocsLambda(23)
                val defaultContentType = `CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$1`.INSTANCE
                val item = this.first as List<*>
                val option = this.second as DropdownOption?
                val lambda: Function1<*, *> = this.fourth as Function1<*, *>
                val initialTag = this.fifth as MutableState<*>
                val obj = this.third as MutableState<*>
                contentDevice.items(
                    count = item.size,
                    key = `CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$2`(keySelector, item),
                    contentType = `CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$3`(defaultContentType, item),
                    itemContent = composableLambdaInstance(-632812321, true, `CustomAutocompleteTextFieldKt$AutoCompleteTextField$lambda$21$lambda$20$lambda$19$lambda$18$lambda$17$lambda$16$$inlined$items$default$4`(item, option, lambda, initialTag, obj))
                )
                return Unit
            }
            9 -> {
                val contentDevice: LazyListScope = p1 as LazyListScope
                // Matches kind 7, but uses AccountManagerDiLambda(14) as the key selector and
                // reads a nullable AccountManagerV2Response.
                val keySelector = AccountManagerDiLambda(14)
                val defaultContentType = `AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$1`.INSTANCE
                val item = this.first as List<*>
                val lambda: Function1<*, *> = this.fourth as Function1<*, *>
                val function1: Function4<*, *, *, *, *> = this.second as Function4<*, *, *, *, *>
                val response = this.third as AccountManagerV2Response?
                val initialTag = this.fifth as Function1<*, *>
                contentDevice.items(
                    count = item.size,
                    key = `AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$2`(keySelector, item),
                    contentType = `AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$3`(defaultContentType, item),
                    itemContent = composableLambdaInstance(-632812321, true, `AccountManagerSectionKt$AccountManagerSection$lambda$9$lambda$8$lambda$7$$inlined$items$default$4`(item, lambda, function1, item, response, initialTag))
                )
                return Unit
            }
            10 -> {
                // The app id may be null and goes as-is into PaymentRouter.Args, along with the
                // nullable preference, the data source's configuration and the nullable processing
                // mode.
                val appId = p1 as String?
                val activity = this.first as PaymentProcessorActivity
                val pr: PaymentRouter = activity.paymentRouter
                val configuration = (this.third as CheckoutDataSource).getConfiguration()
                val preference = this.second as CheckoutPreference?
                val processingMode = this.fourth as String?
                val paymentProcessor = (this.fifth as PaymentProcessor).getFragment(
                    pr.createProps(PaymentRouter.Args(preference, configuration, processingMode, appId)),
                    activity
                )

                // getFragment may return null, and then nothing is attached. Otherwise the
                // transaction receives px_main_container, the fragment and the tag
                // "TAG_PROCESSOR_FRAGMENT" through n, followed by s(false).
                paymentProcessor?.let { fragment ->
                    val fragmentManager = activity.supportFragmentManager
                    val x = fragmentManager.beginTransaction()
                    x.n(R.id.px_main_container, fragment, "TAG_PROCESSOR_FRAGMENT")
                    x.s(false)
                }
                // Unlike every other branch, this one returns null, so a caller reading the result
                // gets null for kind 10.
                return null
            }
            else -> {
                // Any kind outside 0 to 10 lands here and builds a whole screen: one header item,
                // one row per entry of first, then one footer item. LazyListScope keeps
                // declaration order, so reordering these calls reorders the screen.
                val scope: LazyListScope = p1 as LazyListScope
                val onItemClick = this.second as Function0<*>
                val headerText = this.third as String?
                scope.item(content = composableLambdaInstance(1418080111, true, AboutHeader(onItemClick, headerText)))

                val defaultContentType = `AboutScreenKt$sectionItems$$inlined$items$default$1`.INSTANCE
                val title = this.first as List<*>
                val onSectionClick = this.fourth as Function1<*, *>
                // Rows have null keys, so Compose keys them by position, and each row's content
                // gets the section click callback from fourth.
                scope.items(
                    count = title.size,
                    key = null,
                    contentType = `AboutScreenKt$sectionItems$$inlined$items$default$3`(defaultContentType, title),
                    itemContent = composableLambdaInstance(-632812321, true, `AboutScreenKt$sectionItems$$inlined$items$default$4`(title, onSectionClick))
                )
                val layoutData: Function0<*> = this.fifth as Function0<*>
                // The footer captures the Function0 from fifth.
                scope.item(content = composableLambdaInstance(-2128454632, true, AboutFooter(layoutData)))
                return Unit
            }
        }
    }
}
