/*
 * Converts payment-result view models (header, footer, buttons, exit actions, body rows, loyalty
 * data and remedy payment data) into the congrats-screen models built from the imported model
 * packages. Most functions are extension mappers that read one source model and return one target
 * model. The body builders createApprovedBody, createProcessingBody and createErrorBody assemble
 * their rows from shared helpers such as createImportantRow, createTopRow, createBottomRow,
 * createTransactionInfoArea and createExtraBenefits. User intents are encoded as CustomAction maps
 * keyed by "action_code", with optional "action_type", "result_code", "res_code", "redirect_url",
 * "back_url", "label" or "deeplink" entries, and most button helpers delegate to
 * Action.createCustomAction to build them. No function keeps state between calls; Context is used
 * only to resolve strings, the locale and the package manager.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.button.ButtonIcon
import com.quanerex.android.ccapsdui.model.button.ButtonIconSource
import com.quanerex.android.ccapsdui.model.stack.Stack
import com.quanerex.android.ccapsdui.model.text.LinkableSpan
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.ccapsdui.model.text.TextColor
import com.quanerex.android.ccapsdui.model.text.TextSize
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.RedirectionConfig
import com.quanerex.android.congrats.model.config.SurveyConfig
import com.quanerex.android.congrats.model.congrats.ApprovedBody
import com.quanerex.android.congrats.model.congrats.ApprovedBodyRowAreaWrapper
import com.quanerex.android.congrats.model.congrats.CustomRowArea
import com.quanerex.android.congrats.model.congrats.ExtraBenefitsArea
import com.quanerex.android.congrats.model.congrats.TransactionInfoArea
import com.quanerex.android.congrats.model.error.ErrorBody
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.processing.DescriptionProcess
import com.quanerex.android.congrats.model.processing.OperationDetail
import com.quanerex.android.congrats.model.processing.ProcessingBody
import com.quanerex.android.congrats.model.remedies.silverbullet.AssociatedCharge
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentInfo
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentMethod
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentMethodType
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.crossseling.CrossSellingRow
import com.quanerex.android.congrats.model.row.expensesplit.ExpenseSplitRow
import com.quanerex.android.congrats.model.row.fragment.AdvancedConfiguration as CustomViewConfiguration
import com.quanerex.android.congrats.model.row.fragment.CustomRow
import com.quanerex.android.congrats.model.row.fragment.CustomViewData
import com.quanerex.android.congrats.model.row.fragment.CustomViewRow
import com.quanerex.android.congrats.model.row.fragment.HorizontalCrop
import com.quanerex.android.congrats.model.row.fragment.RenderOption
import com.quanerex.android.congrats.model.row.loyalty.ButtonData
import com.quanerex.android.congrats.model.row.loyalty.CurrencyData
import com.quanerex.android.congrats.model.row.loyalty.CustomText
import com.quanerex.android.congrats.model.row.loyalty.GradientColorData
import com.quanerex.android.congrats.model.row.loyalty.LinkButton
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyRow
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyStatus
import com.quanerex.android.congrats.model.row.loyalty.LoyaltySubscription
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyTracks
import com.quanerex.android.congrats.model.row.loyalty.Progress
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.row.messageinfo.MessageHierarchy
import com.quanerex.android.congrats.model.row.messageinfo.MessageInfoRow
import com.quanerex.android.congrats.model.row.messageinfo.MessageState
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.AmountConfig
import com.quanerex.android.congrats.model.row.paymentmethodinfo.InstallmentsInfo
import com.quanerex.android.congrats.model.row.paymentmethodinfo.RawAmountInfo
import com.quanerex.android.congrats.model.row.realestates.RealEstatesRow
import com.quanerex.android.congrats.model.row.stack.StackRow
import com.quanerex.android.congrats.model.row.taxesinfo.PaymentTaxRow
import com.quanerex.android.congrats.model.styledtext.StyledText
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.OfferText
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.actions.ChangePaymentMethodAction
import com.mercadopago.android.px.internal.actions.DeeplinkRedirectAction
import com.mercadopago.android.px.internal.actions.NextAction
import com.mercadopago.android.px.internal.actions.RecoverPaymentAction
import com.mercadopago.android.px.internal.features.business_result.CongratsLoyaltyModel
import com.mercadopago.android.px.internal.features.business_result.LoyaltyButtonModel
import com.mercadopago.android.px.internal.features.business_result.LoyaltyGradientColorModel
import com.mercadopago.android.px.internal.features.business_result.LoyaltyPricingModel
import com.mercadopago.android.px.internal.features.business_result.LoyaltyRingModel
import com.mercadopago.android.px.internal.features.business_result.LoyaltyTitleModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CustomTypeAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.GenericInfoFeedbackScreen
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsResponse
import com.mercadopago.android.px.internal.features.payment_result.CongratsAutoReturn
import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultButton
import com.mercadopago.android.px.internal.model.CongratsScreenModel
import com.mercadopago.android.px.internal.model.HeaderViewModel
import com.mercadopago.android.px.internal.model.PaymentResultFooterVM
import com.mercadopago.android.px.internal.util.StringUtils
import com.mercadopago.android.px.internal.util.canReceiveInternalDeeplink
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.internal.viewmodel.PaymentResultViewModel
import com.mercadopago.android.px.model.Action
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.ExternalFragment
import com.mercadopago.android.px.model.ImageType
import com.mercadopago.android.px.model.OperationType
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.ShareReceipt
import com.mercadopago.android.px.model.internal.PrimaryExitAction
import com.mercadopago.android.px.model.internal.SecondaryExitAction

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Keeps the same variant and carries the URL or the name over unchanged; toImageTypeSource below
 * performs the reverse mapping between the same two pairs of variants.
 */
internal fun ImageType.Source.toThumbnailSource(): Thumbnail.Source {
    return when (this) {
        is ImageType.Source.Url -> Thumbnail.Source.Url(this.url)
        is ImageType.Source.Odr -> Thumbnail.Source.Odr(this.name)
    }
}

/**
 * The when has no else branch, so it must name every Thumbnail.Source variant for the expression
 * to compile; adding a variant forces this mapping to be updated.
 */
internal fun toImageTypeSource(source: Thumbnail.Source): ImageType.Source {
    return when (source) {
        is Thumbnail.Source.Url -> ImageType.Source.Url(source.url)
        is Thumbnail.Source.Odr -> ImageType.Source.Odr(source.name)
    }
}

/**
 * The view model's own placeholder takes priority and the caller's placeholderRes is used only
 * when that is null; a null imageType gives a Thumbnail whose imageType is null, so only the
 * placeholder is set.
 */
internal fun HeaderViewModel.createThumbnail(placeholderRes: Thumbnail.Placeholder.Icon): Thumbnail {
    val placeholder = this.placeholder ?: placeholderRes
    // Each ImageType variant maps to the Thumbnail.ImageType variant of the same name, and its
    // source is converted through toThumbnailSource.
    val imageType = when (val type = this.imageType) {
        is ImageType.Icon -> Thumbnail.ImageType.Icon(type.source.toThumbnailSource())
        is ImageType.Image -> Thumbnail.ImageType.Image(type.source.toThumbnailSource())
        is ImageType.PseudoIcon -> Thumbnail.ImageType.PseudoIcon(type.source.toThumbnailSource())
        null -> null
    }

    return Thumbnail(placeholder = placeholder, imageType = imageType)
}

/**
 * TRANSFER and MONEY_IN each get a dedicated asset; every other operation type, including any
 * added later, falls through to APPROVED_HEADER.
 */
internal fun OperationType.toFeedbackScreenAsset(): FeedbackScreenAssets {
    return when (this) {
        OperationType.TRANSFER -> FeedbackScreenAssets.TRANSFER_HEADER
        OperationType.MONEY_IN -> FeedbackScreenAssets.CARD
        else -> FeedbackScreenAssets.APPROVED_HEADER
    }
}

/**
 * A separator is written after a part only when some later part is non-empty, so the result never
 * ends with blank lines. Example: "A", "", "C" gives "A\n\nC"; "A", "", "" gives "A"; three empty
 * parts give an empty string.
 */
internal fun PaymentResultViewModel.buildDescription(context: Context): String {
    val builder = StringBuilder()
    val bodyTitle = getBodyTitle(context)
    val titleDescription = getTitleDescription(context)
    val description = getDescription(context)
    // Non-empty parts are separated by a blank line
    if (bodyTitle.isNotEmpty()) {
        builder.append(bodyTitle)
        // Checking both later parts keeps a separator from trailing after the title when nothing
        // else follows it.
        if (titleDescription.isNotEmpty() || description.isNotEmpty()) {
            builder.append('\n')
            builder.append('\n')
        }
    }
    if (titleDescription.isNotEmpty()) {
        builder.append(titleDescription)
        // Only the description can follow here, so it alone decides whether the separator is
        // needed.
        if (description.isNotEmpty()) {
            builder.append('\n')
            builder.append('\n')
        }
    }
    if (description.isNotEmpty()) {
        builder.append(description)
    }
    return builder.toString()
}

/**
 * Resolves the verb label shown for the operation; any type other than TRANSFER and MONEY_IN uses
 * px_pay.
 */
internal fun createOperationTypeLabel(context: Context, operationType: OperationType): String {
    return when (operationType) {
        OperationType.TRANSFER -> context.getString(R.string.px_transfer)
        OperationType.MONEY_IN -> context.getString(R.string.px_money_in)
        else -> context.getString(R.string.px_pay)
    }
}

/**
 * The first element is null when the footer has no primary button. The second falls back to
 * createGoBackButton, so it always holds a button even though the Pair type allows null.
 */
internal fun PaymentResultFooterVM.createFooterButtons(
    context: Context,
    redirectUrl: String?,
    backUrl: String?
): Pair<BasicButton?, BasicButton?> {
    val primary = this.primaryButton?.createButton(context, redirectUrl, backUrl)
    // With no secondary button configured, a go-back button carrying the same redirect and back
    // URLs takes its place.
    val secondary =
        this.secondaryButton?.createButton(context, redirectUrl, backUrl) ?: createGoBackButton(context, redirectUrl, backUrl)
    return Pair(primary, secondary)
}

/**
 * The label is resolved against the context, and a null result becomes an empty string through
 * nullToEmpty.
 */
internal fun PaymentResultButton.createButton(context: Context, redirectUrl: String?, backUrl: String?): BasicButton {
    return BasicButton(this.label.get(context).nullToEmpty(), this.createButtonAction(context, redirectUrl, backUrl))
}

/**
 * Branches are tested in order: an exit action wins, then a target accepted by o3.d, then the
 * button's Action value, and otherwise an ABORT action. The parameters default to null; with no
 * context, exit-action maps carry no "label" entry.
 */
internal fun PaymentResultButton.createButtonAction(
    context: Context? = null,
    redirectUrl: String? = null,
    backUrl: String? = null
): CustomAction {
    return when {
        // No resultCode is passed, so createCustomAction applies its default of 7 to the exit
        // action.
        this.exitAction != null -> this.exitAction.createCustomAction(
            context = context,
            redirectUrl = redirectUrl,
            backUrl = backUrl
        )
        // The target is stored under "deeplink" without an action_type, and the redirect and back
        // URLs are not added to this map.
        o3.d(this.target) -> CustomAction(mapOf("action_code" to 2, "deeplink" to this.target))
        // Both recovery values produce change-payment-method types without a result code or URLs;
        // every other Action value produces NEXT.
        this.action != null -> when (this.action) {
            PaymentResultButton.Action.ALTERNATIVE_PAYMENT_RECOVERY -> CustomAction(
                mapOf(
                    "action_code" to 2,
                    "action_type" to CustomTypeAction.CHANGE_PAYMENT_METHOD
                )
            )
            PaymentResultButton.Action.RECOVERY_TO_CARD -> CustomAction(
                mapOf(
                    "action_code" to 2,
                    "action_type" to CustomTypeAction.MODAL_CHANGE_PAYMENT_METHOD
                )
            )
            else -> CustomAction(
                buildMap<String, Any?> {
                    // The map is filled key by key so that a null redirect or back URL is left out
                    // entirely rather than stored as a null value.
                    put("action_code", 2)
                    put("action_type", CustomTypeAction.NEXT)
                    put("result_code", 7)
                    if (redirectUrl != null) {
                        put("redirect_url", redirectUrl)
                    }
                    if (backUrl != null) {
                        put("back_url", backUrl)
                    }
                }
            )
        }
        else -> CustomAction(
            buildMap<String, Any?> {
                // Reached only when the button has no exit action, no target accepted by o3.d and
                // no Action value; it closes the flow with ABORT and result code 7.
                put("action_code", 2)
                put("action_type", CustomTypeAction.ABORT)
                put("result_code", 7)
                if (redirectUrl != null) {
                    put("redirect_url", redirectUrl)
                }
                if (backUrl != null) {
                    put("back_url", backUrl)
                }
            }
        )
    }
}

/**
 * The main button exists only when mainAction is set. The link button falls back to the go-back
 * button, so the second element of the pair is always non-null while the first may be null.
 */
internal fun PaymentResultViewModel.createMainAndLinkButtons(
    context: Context,
    redirectUrl: String?,
    backUrl: String?
): Pair<BasicButton?, BasicButton?> {
    val mainAction = this.mainAction
    // Both buttons use the same redirect and back URLs, so whichever the user taps carries
    // identical return targets.
    val mainButton = if (mainAction != null) {
        createBasicButton(
            this.getMainActionTitle(context),
            mainAction.createCustomAction(context = context, redirectUrl = redirectUrl, backUrl = backUrl)
        )
    } else {
        null
    }
    val linkAction = this.linkAction
    val linkButton = if (linkAction != null) {
        createBasicButton(
            this.getLinkActionTitle(context),
            linkAction.createCustomAction(context = context, redirectUrl = redirectUrl, backUrl = backUrl)
        )
    } else {
        // Without a link action, a go-back button stands in so the screen still offers a way out.
        createGoBackButton(context, redirectUrl, backUrl)
    }
    return Pair(mainButton, linkButton)
}

/**
 * Encodes each Action subtype as a CustomAction map. The is-branches are tested top to bottom, so
 * an action matching several types takes the first matching branch. Any unrecognised Action yields
 * a map holding only action_code 2. resultCode defaults to 7, and the context matters only for
 * resolving exit-action labels.
 */
internal fun Action.createCustomAction(
    resultCode: Int = 7,
    context: Context?,
    redirectUrl: String? = null,
    backUrl: String? = null
): CustomAction {
    return when (this) {
        is NextAction -> CustomAction(
            buildMap<String, Any?> {
                // NEXT carries the result code and the optional URLs but never res_code or a
                // label.
                put("action_code", 2)
                put("action_type", CustomTypeAction.NEXT)
                put("result_code", resultCode)
                if (redirectUrl != null) {
                    put("redirect_url", redirectUrl)
                }
                if (backUrl != null) {
                    put("back_url", backUrl)
                }
            }
        )
        is ChangePaymentMethodAction -> CustomAction(
            mapOf(
                "action_code" to 2,
                "action_type" to CustomTypeAction.CHANGE_PAYMENT_METHOD
            )
        )
        is RecoverPaymentAction -> CustomAction(
            mapOf(
                "action_code" to 2,
                "action_type" to CustomTypeAction.RECOVERY_PAYMENT
            )
        )
        is DeeplinkRedirectAction -> CustomAction(
            mapOf(
                "action_code" to 2,
                "deeplink" to deepLink
            )
        )
        is PrimaryExitAction -> CustomAction(
            buildMap<String, Any?> {
                put("action_code", 2)
                put("action_type", CustomTypeAction.PRIMARY)
                put("result_code", resultCode)
                // res_code comes from the action itself and is stored alongside result_code, which
                // comes from the parameter, so the two values can differ.
                put("res_code", resCode)
                if (redirectUrl != null) {
                    put("redirect_url", redirectUrl)
                }
                if (backUrl != null) {
                    put("back_url", backUrl)
                }
                // The label can only be resolved with a context; without one the key is left out
                // instead of being written empty.
                if (context != null) {
                    put("label", label.get(context).nullToEmpty())
                }
            }
        )
        is SecondaryExitAction -> CustomAction(
            buildMap<String, Any?> {
                put("action_code", 2)
                put("action_type", CustomTypeAction.SECONDARY)
                put("result_code", resultCode)
                put("res_code", resCode)
                if (redirectUrl != null) {
                    put("redirect_url", redirectUrl)
                }
                if (backUrl != null) {
                    put("back_url", backUrl)
                }
                if (context != null) {
                    put("label", label.get(context).nullToEmpty())
                }
            }
        )
        is ExitAction -> CustomAction(
            buildMap<String, Any?> {
                put("action_code", 2)
                // A plain exit action uses ABORT and carries the same keys as the primary and
                // secondary branches.
                put("action_type", CustomTypeAction.ABORT)
                put("result_code", resultCode)
                put("res_code", resCode)
                if (redirectUrl != null) {
                    put("redirect_url", redirectUrl)
                }
                if (backUrl != null) {
                    put("back_url", backUrl)
                }
                if (context != null) {
                    put("label", label.get(context).nullToEmpty())
                }
            }
        )
        else -> CustomAction(mapOf("action_code" to 2))
    }
}

/**
 * A missing label becomes an empty string. Missing seconds default to 5 and missing accessibility
 * seconds to 40, so a model with seconds = 3 keeps 3 while a null gives 5. The timeout action is
 * always ABORT with result code 7 and the optional URLs.
 */
internal fun createAutoReturnRow(model: CongratsAutoReturn.Model, redirectUrl: String?, backUrl: String?) = AutoReturnRow(
    text = model.label.nullToEmpty(),
    seconds = model.seconds?.toInt() ?: 5,
    secondsForAccessibility = model.secondsForAccessibility?.toInt() ?: 40,
    action = CustomAction(
        buildMap<String, Any?> {
            put("action_code", 2)
            put("action_type", CustomTypeAction.ABORT)
            put("result_code", 7)
            if (redirectUrl != null) {
                put("redirect_url", redirectUrl)
            }
            if (backUrl != null) {
                put("back_url", backUrl)
            }
        }
    )
)

/**
 * Each sub-config is mapped only when all of its required fields are present; otherwise it becomes
 * null instead of being filled partially. The takeIf checks are what make the !! assertions below
 * hold.
 */
internal fun PaymentCongratsResponse.AdvancedConfiguration.toAdvancedConfiguration() =
    AdvancedConfiguration(
        redirectionConfig = this.redirectionConfig?.takeIf {
            // Both the countdown and the action are required; a null deeplinkUrl inside the action
            // still becomes an empty string.
            it.countdownInSeconds != null && it.action != null
        }?.let {
            RedirectionConfig(
                countdownInSeconds = it.countdownInSeconds!!,
                action = DeeplinkAction(deeplinkUrl = it.action?.deeplinkUrl.nullToEmpty())
            )
        },
        surveyConfig = this.surveyConfig?.takeIf {
            // The survey needs projectId, interceptId, countdownInSeconds and description.
            // customProperties defaults to an empty map, while icon, title and cta may stay null.
            it.projectId != null &&
                    it.interceptId != null &&
                    it.countdownInSeconds != null &&
                    it.description != null
        }?.let {
            SurveyConfig(
                projectId = it.projectId!!,
                interceptId = it.interceptId!!,
                customProperties = it.customProperties ?: mapOf(),
                countdownInSeconds = it.countdownInSeconds!!,
                description = it.description!!,
                icon = it.icon,
                title = it.title,
                cta = it.cta
            )
        }
    )

/**
 * Turns any CharSequence into a String and null into an empty string; it is used wherever an
 * optional source text feeds a target field that takes a non-null String.
 */
internal fun CharSequence?.nullToEmpty() = this?.toString().orEmpty()

internal fun createBasicButton(label: String, action: CustomAction): BasicButton {
    return BasicButton(label, action)
}

internal fun HeaderViewModel.createHeader(
    context: Context,
    title: String? = null,
    highlightedLabel: String? = null,
    label: String? = null,
    resCode: Int? = null,
    redirectUrl: String?,
    bckUrl: String?,
    placeholder: Thumbnail.Placeholder.Icon
): Header {
    // The header's own action is always ABORT with result code 7; label, redirect URL, back URL
    // and res_code are added only when they are non-null.
    val action = CustomAction(
        buildMap<String, Any?> {
            put("action_code", 2)
            put("action_type", CustomTypeAction.ABORT)
            put("result_code", 7)
            if (label != null) {
                put("label", label)
            }
            if (redirectUrl != null) {
                put("redirect_url", redirectUrl)
            }
            if (bckUrl != null) {
                put("back_url", bckUrl)
            }
            if (resCode != null) {
                put("res_code", resCode)
            }
        }
    )

    // When o3.d accepts overLine, that text becomes the subtitle and the label and highlight
    // fields are left unset; otherwise the header uses headerLabel and highlightedLabel. An
    // explicit title argument overrides the model's title in both shapes.
    return if (o3.d(overLine)) {
        Header(
            title = title ?: this.title?.get(context).nullToEmpty(),
            subtitle = overLine.nullToEmpty(),
            thumbnail = createThumbnail(placeholder),
            action = action,
            headerButton = this.headerButton
        )
    } else {
        Header(
            title = title ?: this.title?.get(context).nullToEmpty(),
            headerLabel = this.label?.get(context).nullToEmpty(),
            thumbnail = createThumbnail(placeholder),
            highlightedLabel = highlightedLabel ?: this.highlightCaption?.get(context).nullToEmpty(),
            action = action,
            headerButton = this.headerButton
        )
    }
}

/**
 * Payment method rows appear only when showPaymentInfo is true or a remedy is given, and the list
 * is non-empty. The message row exists only for a non-null title, and the operation info row only
 * when receiptId is set.
 */
internal fun CongratsScreenModel.createProcessingBody(
    context: Context,
    title: String?,
    paymentRemedy: PaymentCongratsModel? = null,
    showPaymentInfo: Boolean = false,
    paymentBasicButton: BasicButton?
): ProcessingBody {
    val paymentMethodInfoList = congratsSdkPaymentResult?.paymentMethodInfoList
    val payments = if ((showPaymentInfo || paymentRemedy != null) &&
        !paymentMethodInfoList.isNullOrEmpty()
    ) {
        // At most two entries are shown; with a single entry, getOrNull(1) leaves the second slot
        // null.
        Pair(paymentMethodInfoList.firstOrNull(), paymentMethodInfoList.getOrNull(1))
    } else {
        Pair(null, null)
    }
    val message = title?.run { MessageRow(message = this) }

    return ProcessingBody(
        elemDescriptionRow = DescriptionProcess(
            elemMessage = message,
            elemDescriptionButton = paymentBasicButton
        ),
        detailRow = OperationDetail(
            firstPaymentMethodInfo = payments.first,
            secondPaymentMethodInfo = payments.second,
            operationInfo = receiptId?.run { createOperationInfoRow(context, this) }
        ),
        importantRow = createImportantRow(),
        topRow = createTopRow(),
        bottomRow = createBottomRow()
    )
}

/**
 * A directly supplied custom row takes priority, and the fragment is converted only when that row
 * is null; with both absent the result is null, so callers can skip the position. The important
 * and top helpers below follow the same rule.
 */
internal fun CongratsScreenModel.createBottomRow(): CustomRow? {
    return (bottomCustomRow ?: bottomFragment?.createCustomViewRow())?.let {
        CustomRow(position = CustomRow.Position.BOTTOM, customRow = it)
    }
}

internal fun CongratsScreenModel.createImportantRow(): CustomRow? {
    return (importantCustomRow ?: importantFragment?.createCustomViewRow())?.let {
        CustomRow(position = CustomRow.Position.IMPORTANT, customRow = it)
    }
}

internal fun CongratsScreenModel.createTopRow(): CustomRow? {
    return (topCustomRow ?: topFragment?.createCustomViewRow())?.let {
        CustomRow(position = CustomRow.Position.TOP, customRow = it)
    }
}

/**
 * Returns null when the fragment is not flagged for this screen or when its class cannot be found
 * by name. Only ClassNotFoundException is caught; asSubclass throws ClassCastException for a class
 * that is not a Fragment.
 */
internal fun ExternalFragment.createCustomViewRow(): CustomViewRow? {
    return if (showInNewCongrats) {
        val fragmentClass = try {
            // Class.forName loads and also initialises the named class through the default class
            // loader.
            Class.forName(zClassName)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
        fragmentClass?.let {
            // The fragment is rendered inside a card with no padding and a default HorizontalCrop,
            // and the receipt's args are passed through unchanged.
            CustomViewRow(
                data = CustomViewData(it.asSubclass(Fragment::class.java), args),
                configuration = CustomViewConfiguration(
                    RenderOption.InCard(RenderOption.PaddingOption.NONE),
                    HorizontalCrop()
                )
            )
        }
    } else {
        null
    }
}

internal fun ShareReceipt.createShareButton(context: Context): Button? {
    // Without a deeplink there is nothing to share, so no button is created.
    deeplink.let { deeplink ->
        if (deeplink == null) {
            return null
        }

        val type = when (buttonType) {
            // A null button type is treated the same as LOUD, so only an explicit QUIET yields the
            // quieter hierarchy.
            ShareReceipt.ButtonType.LOUD, null -> {
                AndesButtonHierarchy.LOUD
            }
            ShareReceipt.ButtonType.QUIET -> {
                AndesButtonHierarchy.QUIET
            }
        }

        // The button always uses the fixed share-proof label, LARGE size and a left-aligned SHARE
        // icon; the deeplink travels in the action map under action_code 22.
        return Button(
            action = CustomAction(
                mapOf(
                    "action_code" to 22,
                    "deeplink" to deeplink
                )
            ),
            label = context.getString(R.string.px_congrats_label_share_proof),
            size = AndesButtonSize.LARGE,
            hierarchy = type,
            icon = ButtonIcon(asset = ButtonIconSource.Asset("SHARE"), orientation = AndesButtonIconOrientation.LEFT)
        )
    }
}

/**
 * Uses the same description and custom-row helpers as the processing body, but has no payment
 * detail section.
 */
internal fun CongratsScreenModel.createErrorBody(title: String?, paymentRemedyBasicButton: BasicButton?) = ErrorBody(
    elemDescriptionRow = DescriptionProcess(
        elemMessage = title?.let { MessageRow(message = it) },
        elemDescriptionButton = paymentRemedyBasicButton
    ),
    importantRow = createImportantRow(),
    topRow = createTopRow(),
    bottomRow = createBottomRow()
)

/**
 * The date shows the device's current time at the moment of the call, not a time taken from the
 * operation. The layout is day, divider, full month name, divider, year, then the hour text, with
 * single spaces between them; operationId is formatted into the title string.
 */
internal fun createOperationInfoRow(context: Context, operationId: String): OperationInfoRow {
    val operation = StringUtils.format(context, R.string.px_new_congrats_operation_payment_info, operationId)
    val dateDivider = context.resources.getString(R.string.px_date_divider)
    val calendar = Calendar.getInstance()
    // Both the month name and the time format follow the locale of the context's configuration, so
    // they match the app's language setting.
    val locale = context.resources.configuration.locale
    // "HH:mm" gives 24-hour time, which is then wrapped by the px_hour string resource.
    val time = SimpleDateFormat("HH:mm", locale).format(calendar.time).toString()
    val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
    val month = SimpleDateFormat("MMMM", locale).format(calendar.time)
    val year = calendar.get(Calendar.YEAR).toString()
    val hour = StringUtils.format(context, R.string.px_hour, time).toString()

    val date = StringBuilder()
        .append(day)
        .append(" ")
        .append(dateDivider)
        .append(" ")
        .append(month)
        .append(" ")
        .append(dateDivider)
        .append(" ")
        .append(year)
        .append(" ")
        .append(hour)
        .toString()

    return OperationInfoRow(
        title = operation,
        detail = date,
        thumbnail = Thumbnail(placeholder = Thumbnail.Placeholder.Icon("BILL"))
    )
}

internal fun CongratsScreenModel.createApprovedBody(
    context: Context,
    autoReturnModel: CongratsAutoReturn.Model?,
    redirectUrl: String?,
    bckUrl: String?,
    deeplink: String?
): ApprovedBody {
    // The flag places the transaction info before the top row instead of after it
    val rows: List<ApprovedBodyRowAreaWrapper> = if (congratsViewModel.showTransactionInfoFirst) {
        // Order: stack, important, transaction info, top, bottom, then extra benefits; nullable
        // rows are skipped, while transaction info is always added.
        mutableListOf<ApprovedBodyRowAreaWrapper>().apply {
            createStackRow()?.let { CustomRowArea(it) }?.run(::add)
            createImportantRow()?.let { CustomRowArea(it) }?.run(::add)
            add(createTransactionInfoArea(context))
            createTopRow()?.let { CustomRowArea(it) }?.run(::add)
            createBottomRow()?.let { CustomRowArea(it) }?.run(::add)
            addAll(createExtraBenefits(deeplink))
        }
    } else {
        // Order: stack, important, top, transaction info, bottom, then extra benefits.
        mutableListOf<ApprovedBodyRowAreaWrapper>().apply {
            createStackRow()?.let { CustomRowArea(it) }?.run(::add)
            createImportantRow()?.let { CustomRowArea(it) }?.run(::add)
            createTopRow()?.let { CustomRowArea(it) }?.run(::add)
            add(createTransactionInfoArea(context))
            createBottomRow()?.let { CustomRowArea(it) }?.run(::add)
            addAll(createExtraBenefits(deeplink))
        }
    }
    // The auto-return row exists only when an auto-return model is given, and it reuses the same
    // redirect and back URLs.
    return ApprovedBody(rows, autoReturnModel?.let { createAutoReturnRow(it, redirectUrl, bckUrl) })
}

internal fun CongratsScreenModel.createStackRow(): StackRow? {
    // Only an SDUI component that is a Stack becomes a row; the safe cast turns any other
    // component type into null.
    return congratsViewModel.sduiComponent?.let { it as? Stack }?.let { StackRow(stack = it) }
}

/**
 * Builds the transaction info area from the first two payment method infos, the operation row,
 * optional info message and tax rows, and at most one extra button.
 */
internal fun CongratsScreenModel.createTransactionInfoArea(context: Context): TransactionInfoArea {
    val payments = congratsSdkPaymentResult?.paymentMethodInfoList

    val detail =
        receiptId?.run { createOperationInfoRow(context, this) }
    val paymentMethodInfo1 = payments?.getOrNull(0)
    val paymentMethodInfo2 = payments?.getOrNull(1)
    // Enums are converted by name using valueOf, which throws IllegalArgumentException if a source
    // name has no match in MessageHierarchy or MessageState.
    val infoMessage = congratsViewModel.operationInfo?.run {
        MessageInfoRow(
            message = body,
            hierarchy = MessageHierarchy.valueOf(hierarchy.name),
            state = MessageState.valueOf(type.name)
        )
    }
    // Inside run, title and this.detail refer to the taxes model; this.detail is the tax text, not
    // the local detail operation row declared above.
    val tax = congratsViewModel.taxes?.run {
        PaymentTaxRow(
            title = title,
            message = this.detail
        )
    }
    val infoDivider = congratsSdkPaymentResult?.infoDivider
    val totalInfo = congratsSdkPaymentResult?.totalInfo
    // The share button exists only when a receipt is present and createShareButton returns a
    // button, which requires a deeplink.
    val ccapsButtons = shareReceipt?.run { createShareButton(context)?.let { ButtonInfoRow(button = it) } }
    // This button is built only when there is no share receipt and internal deeplinks can be
    // received, so it and the share button are never both set.
    val ccapsAction = congratsViewModel.congratsButton?.let { genericAction ->
        if (shareReceipt == null && context.packageManager.canReceiveInternalDeeplink()) {
            ButtonInfoRow(button = genericAction.run {
                Button(
                    action = CustomAction(mapOf("action_code" to 16, "deeplink" to target.nullToEmpty())),
                    label = label,
                    size = AndesButtonSize.LARGE,
                    hierarchy = AndesButtonHierarchy.a(type.nullToEmpty()),
                    icon = asset?.let {
                        // An asset name not known to FeedbackScreenAssets falls back to SHARE; a
                        // null asset leaves the button without an icon.
                        val icon = (FeedbackScreenAssets.fromTypeName(it) ?: FeedbackScreenAssets.SHARE).name
                        ButtonIcon(asset = ButtonIconSource.Asset(icon), orientation = AndesButtonIconOrientation.LEFT)
                    }
                )
            })
        } else {
            null
        }
    }

    return TransactionInfoArea(
        infoDivider = infoDivider,
        totalInfo = totalInfo,
        firstPaymentMethodInfo = paymentMethodInfo1,
        secondPaymentMethodInfo = paymentMethodInfo2,
        infoMessage = infoMessage,
        paymentTax = tax,
        operationInfo = detail,
        ccapsButtons = ccapsButtons,
        genericAction = ccapsAction
    )
}

/**
 * Keeps the action and label, always uses LARGE size with the caller's hierarchy, and sets no
 * icon.
 */
internal fun BasicButton.toButton(type: AndesButtonHierarchy): Button {
    return Button(action = action, label = label, size = AndesButtonSize.LARGE, hierarchy = type)
}

/**
 * The fourth argument, accessibility text, is always null for these converted texts.
 */
private fun OfferText.toCustomText() = CustomText(label, color, size, null)

/**
 * Always returns a list with exactly one ExtraBenefitsArea. The loyalty row comes from
 * congratsLoyalty when present, otherwise from loyaltyRing, and is null when both are absent.
 */
internal fun CongratsScreenModel.createExtraBenefits(deeplink: String?): ArrayList<ExtraBenefitsArea> {
    val loyaltyRow = congratsViewModel.loyalty?.let { loyalty ->
        val congratsLoyalty = loyalty.congratsLoyalty
        if (congratsLoyalty != null) {
            // The cast throws ClassCastException if congratsLoyalty is any implementation other
            // than CongratsLoyaltyModel; the subscription and ring casts below follow the same
            // rule.
            val congratsModel = congratsLoyalty as CongratsLoyaltyModel
            val status = congratsModel.status?.let { statusModel ->
                val progress = statusModel.progress?.let { Progress(it.percentage, it.color, it.level) }
                // A link button is produced only when both target and label are present; if either
                // is missing, no link is shown.
                val linkButton = statusModel.button.let { button ->
                    val target = button.target
                    val label = button.label
                    if (target != null && label != null) LinkButton(label, target) else null
                }
                val statusResponse = statusModel.statusResponse
                // The title and subtitle are null when their text is missing; a missing color
                // becomes an empty string.
                val title = statusModel.title.let { text ->
                    text.text?.let { CustomText(it, text.color.nullToEmpty()) }
                }
                val subtitle = statusModel.subtitle.let { text ->
                    text.text?.let { CustomText(it, text.color.nullToEmpty()) }
                }
                LoyaltyStatus(
                    title,
                    subtitle,
                    progress,
                    linkButton,
                    statusResponse.img,
                    statusResponse.longTitle,
                    statusResponse.accessibilityText
                )
            }
            val subscription = congratsModel.subscription?.let { subscriptionModel ->
                val title = subscriptionModel.title as LoyaltyTitleModel
                val pricing = subscriptionModel.pricing as LoyaltyPricingModel
                val button = (subscriptionModel.button as LoyaltyButtonModel).response
                val gradientColor = (subscriptionModel.gradientColor as LoyaltyGradientColorModel).response
                // Arguments are positional; the fourth is always null and the button and gradient
                // come from the raw responses.
                LoyaltySubscription(
                    CustomText(title.label, title.color, title.size, title.accessibilityText),
                    CurrencyData(
                        pricing.topDescription.toCustomText(),
                        pricing.currency.toCustomText(),
                        pricing.price.toCustomText(),
                        pricing.period.toCustomText(),
                        pricing.response.accessibilityText,
                        pricing.description?.toCustomText()
                    ),
                    subscriptionModel.response.showDivider,
                    null,
                    ButtonData(button.type, button.label, button.link, button.accessibilityText),
                    GradientColorData(gradientColor.start, gradientColor.end)
                )
            }
            val tracks = congratsModel.tracks?.let { tracksModel ->
                val track = tracksModel.response
                LoyaltyTracks(track.level, track.type, track.isMeliPlus)
            }
            // Only this branch sets actionCode 21; the ring branch leaves every field except
            // status at its defaults.
            LoyaltyRow(status = status, subscription = subscription, tracks = tracks, actionCode = 21)
        } else {
            loyalty.loyaltyRing?.let { ring ->
                ring as LoyaltyRingModel
                // The ring supplies only a title and progress; a null progress color becomes an
                // empty string.
                val title = (ring.loyalty as PaymentCongratsResponse.Loyalty).title
                val progress = ring.progress
                LoyaltyRow(
                    status = LoyaltyStatus(
                        title = CustomText(title),
                        progress = Progress(progress.percentage, progress.color ?: "", progress.level)
                    )
                )
            }
        }
    }

    return arrayListOf(
        ExtraBenefitsArea(
            loyaltyRow = loyaltyRow,
            realEstatesRow = congratsViewModel.merch?.run {
                // A missing showInCard flag is treated as false.
                RealEstatesRow(realEstateId = id, params = params, showInCard = showInCard ?: false)
            },
            flowInfoRow = congratsViewModel.flowInfo,
            expenseSplitRow = congratsViewModel.expenseSplit?.run {
                // The modal action takes the deeplink passed into this function, not a value from
                // the split model; a null deeplink becomes an empty string.
                ExpenseSplitRow(
                    title = StyledText(text = title, fontSize = titleWeight, backGroundColor = titleBackgroundColor, textColor = titleColor),
                    description = affordanceText,
                    imageUrl = imageUrl,
                    modalActionAction = CustomAction(mapOf("action_code" to 9, "deeplink" to deeplink.nullToEmpty()))
                )
            },
            crossSelling = congratsViewModel.crossSelling?.map {
                // Each cross-selling item becomes one row with its own deeplink action; a null
                // list stays null rather than becoming empty.
                CrossSellingRow(
                    title = it.text,
                    buttonText = it.buttonTitle,
                    imageUrl = it.iconUrl,
                    buttonAction = CustomAction(mapOf("action_code" to 14, "deeplink" to it.buttonDeepLink))
                )
            },
            meliPlusDetail = congratsViewModel.meliPlusDetail
        )
    )
}

/**
 * Builds a NEXT action with result code 7 and the go-back label; a null redirect or back URL is
 * left out of the map.
 */
internal fun createGoBackButton(context: Context, redirectUrl: String?, backUrl: String?): BasicButton {

    val label = context.getString(R.string.px_error_button_go_back)
    val action = CustomAction(
        buildMap<String, Any?> {
            put("action_code", 2)
            put("action_type", CustomTypeAction.NEXT)
            put("result_code", 7)
            if (redirectUrl != null) {
                put("redirect_url", redirectUrl)
            }
            if (backUrl != null) {
                put("back_url", backUrl)
            }
        }
    )

    return createBasicButton(label, action)
}

/**
 * Builds the remedy payment summary from the payment model, the suggested alternative method and
 * the chosen item. paymentTypeId is taken from the suggested alternative method and is empty when
 * none exists, so every PaymentTypes check on it then sees an empty id.
 */
internal fun PaymentModel.createPaymentInfo(
    context: Context,
    currencyId: String,
    paymentMethod: GenericInfoFeedbackScreen
): PaymentInfo {
    val paymentData = paymentMethod.oneTapItem
    val payerCost = paymentMethod.payerCost
    val paymentTypeId =
        remedies.suggestedPaymentMethod?.alternativePaymentMethod?.paymentTypeId.nullToEmpty()
    // Digital currency counts as consumer credits, and consumer credits count as a credit card for
    // the installments check below.
    val isConsumerCredits = paymentData.isConsumerCredits || PaymentTypes.isDigitalCurrency(paymentTypeId)
    val isCreditCard = PaymentTypes.isCreditCardPaymentType(paymentTypeId) || isConsumerCredits

    // The first non-null source wins: the issuer name; then for account money the regulation
    // message, falling back to the description; then the method name for consumer credits; then
    // the bank transfer title. If all are missing, the result is an empty string.
    val bankName =
        remedies.suggestedPaymentMethod?.alternativePaymentMethod?.issuerName
            ?: (paymentMethod.paymentMethod.displayInfo?.regulationDescription?.message
                ?: paymentMethod.paymentMethod.displayInfo?.description?.message)
                .takeIf { PaymentTypes.isAccountMoney(paymentTypeId) }
            ?: paymentMethod.paymentMethod.name.takeIf { isConsumerCredits }
            ?: (if (PaymentTypes.isBankTransfer(paymentTypeId)) {
                paymentMethod.oneTapItem.bankTransfer?.displayInfo?.title?.message
            } else {
                null
            }).nullToEmpty()

    val suggestedPaymentMethod = remedies.suggestedPaymentMethod?.alternativePaymentMethod
    val expandedIcon = suggestedPaymentMethod?.isExpandedIcon ?: false
    // An expanded icon is shown as a full image and any other icon as a pseudo icon; without an
    // icon URL, only the DOLLAR_SIGN_CIRCLE placeholder is set.
    val iconImageType = suggestedPaymentMethod?.iconUrl?.let { iconUrl ->
        if (expandedIcon) {
            Thumbnail.ImageType.Image(Thumbnail.Source.Url(iconUrl))
        } else {
            Thumbnail.ImageType.PseudoIcon(Thumbnail.Source.Url(iconUrl))
        }
    }
    val thumbnail = Thumbnail(placeholder = Thumbnail.Placeholder.Icon("DOLLAR_SIGN_CIRCLE"), imageType = iconImageType)

    val application = paymentMethod.application
    // The branch is chosen from application.paymentMethod.type rather than from paymentTypeId
    // above, so the type info and the bank name can follow different types. Checks run in order:
    // card, account money, consumer credits or digital currency, bank transfer, then unknown.
    val paymentTypeInfo = when {
        PaymentTypes.isCardPaymentType(application.paymentMethod.type) -> PaymentMethod.CardPaymentTypeInfo(
            thumbnail = thumbnail,
            paymentInfo = suggestedPaymentMethod?.brandName.nullToEmpty(),
            detail = suggestedPaymentMethod?.lastFourDigit.toString()
        )
        PaymentTypes.isAccountMoney(application.paymentMethod.type) -> PaymentMethod.GenericPaymentTypeInfo(
            PaymentMethodType.ACCOUNT_MONEY,
            thumbnail
        )
        // Consumer credits get rich text only when bottomText exists; otherwise they fall back to
        // a generic UNKNOWN entry.
        paymentData.isConsumerCredits || PaymentTypes.isDigitalCurrency(application.paymentMethod.type) -> {
            val bottomText = paymentData.consumerCredits?.displayInfo?.bottomText
            if (bottomText != null) {
                PaymentMethod.ConsumerCreditsPaymentTypeInfo(
                    thumbnail = thumbnail,
                    text = bottomText.run {
                        // Each linkable phrase becomes a span with action_code 18; its link is
                        // preferred, then its html, then an empty string.
                        Text(text, TextColor.SECONDARY, TextSize.BodyXS, linkableText = linkablePhrases.map {
                            LinkableSpan(
                                it.phrase,
                                CustomAction(mapOf("action_code" to 18, "deeplink" to (it.link ?: it.html.nullToEmpty())))
                            )
                        })
                    }
                )
            } else {
                PaymentMethod.GenericPaymentTypeInfo(PaymentMethodType.UNKNOWN, thumbnail)
            }
        }
        PaymentTypes.isBankTransfer(application.paymentMethod.type) -> PaymentMethod.BankTransfer(
            thumbnail = thumbnail,
            bankPaymentInfo = paymentData.bankTransfer?.displayInfo?.description?.message.nullToEmpty()
        )
        else -> PaymentMethod.GenericPaymentTypeInfo(PaymentMethodType.UNKNOWN, thumbnail)
    }

    // The value is built first and then dropped by the takeIf unless the method counts as a credit
    // card and has at least one installment. For example, a credit card with 3 installments keeps
    // it, while a non-credit method gives null. The zero-rate label appears only when benefits
    // exist and interest-free applies to that installment count.
    val installmentsInfo = if (payerCost != null) {
        InstallmentsInfo(payerCost.installments.toInt(),
            AmountConfig(payerCost.installmentAmount.toDouble(), false), if (paymentData.hasBenefits()) {
                paymentData.benefits?.interestFree?.takeIf {
                    it.hasAppliedInstallment(payerCost.installments.toInt())
                }?.run {
                    context.getString(R.string.px_zero_rate_babelctx_congrats)
                }
            } else {
                null
            })
    } else {
        null
    }.takeIf {
        isCreditCard && payerCost?.installments?.takeIf { it.toInt() >= 1 } != null
    }

    // There is no charge row without a charge rule. The rule's label, or the default charges
    // string, is formatted into the apply text, and a detail action with action_code 19 is added
    // only when a detail modal exists.
    val associatedCharge = paymentMethod.chargeRule?.run {
        val text = StringUtils.format(
            context, R.string.px_remedy_silverbullet_apply, label ?: context.getString(R.string.px_review_summary_charges))
        val customAction = if (detailModal != null) {
            CustomAction(mapOf("action_code" to 19))
        } else {
            null
        }
        AssociatedCharge(text, customAction)
    }

    // The interest-rate message from the payer cost takes priority over the payment method
    // description.
    val nonMercadoPagoDescription = payerCost?.interestRate?.message ?: paymentMethod.description
    val currency = AndesMoneyAmountCurrency.a(currencyId)
    val title = context.getString(R.string.px_remedy_body_title_total)
    // The total comes from the payer cost, then the payment method total, and defaults to 0.0 when
    // both are missing.
    val fullAmount = payerCost?.totalAmount?.toDouble() ?: paymentMethod.totalAmount?.toDouble() ?: 0.0
    val rawAmountPaymentModel = paymentMethod.rawAmount
    // Two numeric amounts are used as they are. Otherwise, an amount plus a secondary text
    // accepted by o3.d keeps only the digits of that text, so "12,50" becomes 1250. toIntOrNull
    // gives null when no digits remain or the value overflows an Int.
    val rawAmount = if (rawAmountPaymentModel != null) {
        when {
            rawAmountPaymentModel.amount != null && rawAmountPaymentModel.secondaryAmount != null -> {
                RawAmountInfo(
                    rawAmountPaymentModel.amount!!.toDouble(),
                    rawAmountPaymentModel.secondaryAmount!!.toDouble())
            }
            rawAmountPaymentModel.amount != null &&
                    o3.d(rawAmountPaymentModel.secondaryAmountText) -> {
                RawAmountInfo(
                    rawAmountPaymentModel.amount!!.toDouble(),
                    rawAmountPaymentModel.secondaryAmountText!!.filter { it.isDigit() }.toIntOrNull())
            }
            else -> null
        }
    } else {
        null
    }

    // PaymentInfo is built positionally, so the argument order must match its constructor.
    return PaymentInfo(bankName, paymentTypeInfo,
        installmentsInfo,
        associatedCharge,
        nonMercadoPagoDescription,
        currency,
        title,
        fullAmount,
        rawAmount)

}
