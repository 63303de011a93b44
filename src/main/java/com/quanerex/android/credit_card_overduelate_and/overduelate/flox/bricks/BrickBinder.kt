/*
 * Binds Flox bricks to views. A BrickBinder instance is a one-argument function whose integer kind
 * picks one of thirty private routines, and invoking it with a DTO or model runs that routine.
 * Each routine casts its argument and the untyped builder, target and flox fields to the types its
 * kind expects. It copies the data into the builder owned by a brick view builder, pushes that
 * onto the target view, hides sections that have no data and throws IllegalStateException where a
 * required field is missing. Kinds 9 and 25 are callbacks that bindAmountInput and bindDatePicker
 * create, holding the model or DTO as target; they post a notification event through Flox and
 * write the picked value to Flox storage. Because the fields are typed Any?, a kind paired with
 * the wrong objects compiles but fails with ClassCastException when invoked.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.D
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_common.I
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction
import com.quanerex.android.advertising.adn.presentation.base.BaseCallbackDispatcher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.ui_component.extensions.FloatingButtonIconSetter
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.congrats.di.modules.ModuleLambdaDispatcher
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.crab_di_android.core.module.ChartDelegate
import com.quanerex.android.credit_card.statements.components.views.BindingFactory
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.builder.RadioButtonBuilder
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButton2
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.RadioButtonGroup
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto.RadioButtonDTO
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto.RadioButtonGroupDTO
import com.quanerex.android.creditcard.challenges.components.builders.ButtonClickListener
import com.quanerex.android.creditcard.challenges.components.builders.ChallengeContentBuilder
import com.quanerex.android.creditcard.challenges.components.builders.ChallengeRowBrickViewBuilder
import com.quanerex.android.creditcard.challenges.components.models.ChallengeRowModel
import com.quanerex.android.creditcard.challenges.components.views.ChallengeCardView
import com.quanerex.android.creditcard.changepin.components.brickviewbuilders.PINLabelBrickViewBuilder
import com.quanerex.android.creditcard.changepin.components.models.PINLabelModel
import com.quanerex.android.creditcard.changepin.components.views.PINLabelView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.builders.AmountChangeListener
import com.quanerex.android.credits.ui_components.components.builders.AmountFieldBuilder
import com.quanerex.android.credits.ui_components.components.builders.AmountFieldHost
import com.quanerex.android.credits.ui_components.components.builders.AmountPasteListener
import com.quanerex.android.credits.ui_components.components.builders.AndesBadgeBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.BadgeImageHolder
import com.quanerex.android.credits.ui_components.components.builders.CheckboxBuilder
import com.quanerex.android.credits.ui_components.components.builders.ControlStateBuilder
import com.quanerex.android.credits.ui_components.components.builders.DatePickerListener
import com.quanerex.android.credits.ui_components.components.builders.DropdownDelegate
import com.quanerex.android.credits.ui_components.components.builders.DropdownDrawableSetter
import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder3
import com.quanerex.android.credits.ui_components.components.builders.ProductFabBuilder
import com.quanerex.android.credits.ui_components.components.builders.ProgressViewState
import com.quanerex.android.credits.ui_components.components.builders.TextLinkActionCallback
import com.quanerex.android.credits.ui_components.components.builders.TextLinkViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder2
import com.quanerex.android.credits.ui_components.components.models.ActionRowType
import com.quanerex.android.credits.ui_components.components.models.AmountInputModel
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldHelperState
import com.quanerex.android.credits.ui_components.components.models.AndesAmountFieldType
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.InformativeMessageType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.applyStorage
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.constraints.ConstraintsFactory
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.components.views.AmountScreenLayout
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.components.views.CardBannerView
import com.quanerex.android.credits.ui_components.components.views.CardContentView
import com.quanerex.android.credits.ui_components.components.views.ChartSummaryView
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.components.views.ControlStateView
import com.quanerex.android.credits.ui_components.components.views.CreditAssetView
import com.quanerex.android.credits.ui_components.components.views.CustomRowView2
import com.quanerex.android.credits.ui_components.components.views.InformativeMessageView
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction
import com.quanerex.android.credits.ui_components.components.views.OptionsCardView
import com.quanerex.android.credits.ui_components.components.views.inputs.AmountInputView
import com.quanerex.android.credits.ui_components.flox.builders.views.ActionRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountFieldBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountInputBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountInputRangeEventAction
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountScreenBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesDropdownBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesModalBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesMoneyAmountBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ButtonBombAnimationBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ButtonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ButtonsContainerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CardBannerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CardBannerComposable
import com.quanerex.android.credits.ui_components.flox.builders.views.CardContentBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CheckboxEventAction
import com.quanerex.android.credits.ui_components.flox.builders.views.CheckboxListBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CheckoutScreenViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ControlStateBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CustomAmountTextWithImageBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.CustomRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.DatePickerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.InformationChartBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.InformativeMessageBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.InstallmentCardBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.OptionsCardBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.ActionRowDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AmountFieldDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AmountScreenDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesDropdownDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesModalDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonBombAnimationDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonsContainerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CardBannerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CardContentDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CheckboxListDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CheckoutScreenDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ControlStateDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CustomAmountTextWithImageDTO
import com.quanerex.android.credits.ui_components.flox.dtos.CustomRowDTO
import com.quanerex.android.credits.ui_components.flox.dtos.DatePickerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.InformationChartDTO
import com.quanerex.android.credits.ui_components.flox.dtos.InformativeMessageDTO
import com.quanerex.android.credits.ui_components.flox.dtos.InstallmentCardDTO
import com.quanerex.android.credits.ui_components.flox.dtos.OptionsCardDTO
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.CheckoutType
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.px.PxCheckoutLauncher
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.px.PxCheckoutStarter
import com.quanerex.android.credits.ui_components.flox.performers.launchPX.px.ReviewAndConfirmPxFragment
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.DefaultSelectedPaymentMethod
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmNavigationBarConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.d
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * The meaning of each field depends on kind. Most routines treat builder as a brick view builder,
 * target as the view to fill and flox as the Flox engine. Kind 4 instead reads target as a String
 * and flox as an AndesFloatingActionButton, and kind 5 reads builder and flox as
 * AndesThumbnailBadge and target as a BadgeImageHolder. Kinds 9 and 25 hold a model or DTO in
 * target. All fields are read-only vals, so anything kept between binds sits in the builders and
 * views the routines write to.
 */
class BrickBinder(
    val kind: Int,
    val builder: Any?,
    val target: Any?,
    val flox: Any?
) : Function1<Any?, Any> {

    /**
     * Argument order differs from the primary constructor. This is the form bindAmountInput and
     * bindDatePicker call, passing the model or DTO as target so the callback can read storage
     * keys from it later.
     */
    constructor(flox: Flox, builder: BrickViewBuilder, target: Any?, kind: Int) : this(kind, builder, target, flox)

    /**
     * Same mapping as the primary constructor, but typed so that the target is a container view.
     */
    constructor(builder: BrickViewBuilder, flox: Flox, group: ViewGroup, kind: Int) : this(kind, builder, group, flox)

    /**
     * Every routine returns Unit, which satisfies the Any return type. Kinds 0 to 28 map one to
     * one. Any other value, including negatives, reaches bindOptionsCard, so a mistyped kind
     * surfaces as a ClassCastException there rather than as an unknown-kind error.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> buildRadioButton(p1)
            1 -> buildRadioButtonGroup(p1)
            2 -> bindChallengeRow(p1)
            3 -> bindPINLabel(p1)
            4 -> bindProductFab()
            5 -> bindThumbnailBadge(p1)
            6 -> bindActionRow(p1)
            7 -> buildAmountFieldSimple(p1)
            8 -> bindAmountInput(p1)
            9 -> onAmountInputValue(p1)
            10 -> bindAmountScreen(p1)
            11 -> bindAndesDropdown(p1)
            12 -> bindModal(p1)
            13 -> bindMoneyAmount(p1)
            14 -> bindButtonBombAnimation(p1)
            15 -> bindButton(p1)
            16 -> bindButtonsContainer(p1)
            17 -> bindCardBanner(p1)
            18 -> bindCardContent(p1)
            19 -> bindCheckboxList(p1)
            20 -> bindCheckoutScreen(p1)
            21 -> bindControlState(p1)
            22 -> bindCustomAmountTextWithImage(p1)
            23 -> bindCustomRow(p1)
            24 -> bindDatePicker(p1)
            25 -> onDatePicked(p1)
            26 -> bindInformationChart(p1)
            27 -> bindInformativeMessage(p1)
            28 -> bindInstallmentCard(p1)
            else -> bindOptionsCard(p1)
        }
    }

    /**
     * Copies a single radio button DTO into the shared builder and builds it onto the target
     * RadioButton2. The alignment string is upper-cased with Locale.ROOT and looked up by enum
     * name, so "left" is looked up as "LEFT". An unknown name throws IllegalArgumentException
     * before build runs, and a null alignment is passed on as null. Click handling comes from a
     * BrickFunction bound to this DTO with mode 0.
     */
    private fun buildRadioButton(p1: Any?) {
        val dto = p1 as RadioButtonDTO
        val radioButtonBuilder = (builder as RadioButtonBrickViewBuilder).builder
        radioButtonBuilder.text = dto.text
        radioButtonBuilder.detail = dto.detail
        val alignment = dto.alignment
        radioButtonBuilder.alignment = if (alignment != null) {
            AndesRadioButtonAlign.valueOf(alignment.uppercase(Locale.ROOT))
        } else {
            null
        }
        radioButtonBuilder.event = BrickFunction(flox as Flox, dto, 0)
        radioButtonBuilder.setStatus(dto.status)
        radioButtonBuilder.setType(dto.type)
        radioButtonBuilder.build(target as RadioButton2)
    }

    /**
     * Unlike the single-button path, each row gets its own fresh RadioButtonBuilder and a
     * RadioButton2 created with the group view's context, so no builder state carries from one row
     * to the next. The views reach the group in row order. The same case-insensitive alignment
     * lookup runs per row, and one bad alignment name aborts the whole group.
     */
    private fun buildRadioButtonGroup(p1: Any?) {
        val dto = p1 as RadioButtonGroupDTO
        val groupBuilder = (builder as RadioButtonGroupBrickViewBuilder).builder
        groupBuilder.backgroundColor = dto.backgroundColor
        groupBuilder.withPadding = dto.withPadding
        // Rows are converted to models once and stored on the group builder; the loop below reads
        // them back from the builder rather than from the DTO.
        groupBuilder.radioButtons = dto.rows.map { row -> row.toModel(flox as Flox) }
        val view = target as RadioButtonGroup
        val radioButtonViews = groupBuilder.radioButtons.map { radioButtonModel ->
            val radioButtonBuilder = RadioButtonBuilder()
            radioButtonBuilder.text = radioButtonModel.text
            radioButtonBuilder.detail = radioButtonModel.detail
            val alignment = radioButtonModel.alignment
            radioButtonBuilder.alignment = if (alignment != null) {
                AndesRadioButtonAlign.valueOf(alignment.uppercase(Locale.ROOT))
            } else {
                null
            }
            radioButtonBuilder.event = radioButtonModel.event
            radioButtonBuilder.setStatus(radioButtonModel.status)
            radioButtonBuilder.setType(radioButtonModel.type)
            val radioButton = RadioButton2(view.context)
            radioButtonBuilder.build(radioButton)
            radioButton
        }
        view.setRadioButtons(radioButtonViews)
        // Padding and background are applied only when set, so a null keeps whatever the view
        // already has.
        groupBuilder.withPadding?.let { withPadding -> view.setWithPadding(withPadding) }
        groupBuilder.backgroundColor?.let { backgroundColor -> view.setBackgroundColor(backgroundColor) }
    }

    /**
     * Fills a ChallengeCardView section by section. The model is first copied into the shared row
     * builder, with buttons turned into event models using Flox, and every later step reads from
     * that builder. Each section with data is built with its own helper builder, and each missing
     * section is set to GONE, so the card shrinks to the parts present.
     */
    private fun bindChallengeRow(p1: Any?) {
        val model = p1 as ChallengeRowModel
        val rowBuilder = (builder as ChallengeRowBrickViewBuilder).builder
        rowBuilder.datePill = model.datePill
        rowBuilder.title = model.title
        rowBuilder.thumbnail = model.thumbnail
        rowBuilder.progressIndicator = model.progressIndicator
        rowBuilder.progressDescription = model.progressDescription
        rowBuilder.buttons = model.buttons?.map { button -> button.toEventButtonModel(flox as Flox) }
        rowBuilder.backgroundColor = model.backgroundColor
        val view = target as ChallengeCardView
        val datePill = rowBuilder.datePill
        if (datePill != null) {
            val badgeBuilder = AndesBadgeBuilder()
            badgeBuilder.setModifier(datePill.modifier)
            badgeBuilder.hierarchy = datePill.hierarchy
            badgeBuilder.border = datePill.border
            badgeBuilder.size = datePill.size
            badgeBuilder.text = datePill.text
            badgeBuilder.type = datePill.type
            badgeBuilder.build(view.datePill)
        } else {
            (view.thumbnail.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
            view.datePill.visibility = View.GONE
        }
        val thumbnailModel = rowBuilder.thumbnail
        if (thumbnailModel != null) {
            val thumbnail = view.thumbnail
            val image = thumbnailModel.image
            // A thumbnail model with a null or empty image is neither loaded nor hidden, and its
            // tint and size are skipped as well.
            if (!image.isNullOrEmpty()) {
                ViewUtils.loadImage(thumbnail, image)
                thumbnailModel.accentColor?.let { accentColor ->
                    thumbnail.imageTintList =
                        ColorStateList.valueOf(ViewUtils.getColor(thumbnail.context, accentColor))
                }
                thumbnailModel.size?.let { size ->
                    thumbnail.layoutParams.height = w.c(size)
                    thumbnail.layoutParams.width = w.c(size)
                }
            }
        } else {
            view.thumbnail.visibility = View.GONE
        }
        val title = rowBuilder.title
        if (title != null) {
            val textBuilder = ChallengeContentBuilder.toTextBuilder(title)
            val titleView = view.title
            textBuilder.build(titleView)
            // The follow-up work is posted to the title view's message queue, so it runs after
            // this binding pass returns rather than inline, with the row builder and card view
            // passed along.
            titleView.post(TaskRunnable(1, titleView, rowBuilder, view))
        }
        val progressIndicator = rowBuilder.progressIndicator
        if (progressIndicator != null) {
            val progressBuilder = ProgressViewState()
            progressBuilder.currentStep = progressIndicator.currentStep
            progressBuilder.numberOfSteps = progressIndicator.numberOfSteps
            progressBuilder.indicatorTint = progressIndicator.indicatorTint
            progressBuilder.trackTint = progressIndicator.trackTint
            progressBuilder.split = progressIndicator.isSplit
            progressBuilder.size = progressIndicator.size?.name
            progressBuilder.build(view.progress)
        }
        val progressDescription = rowBuilder.progressDescription
        if (progressDescription != null) {
            ChallengeContentBuilder.toTextBuilder(progressDescription).build(view.progressDescription)
        } else {
            view.progressDescription.visibility = View.GONE
        }
        val buttons = rowBuilder.buttons
        // Each button model becomes a new AndesButton appended to the container in list order, and
        // a null size defaults to "MEDIUM". Every button except the last gets dpToPx(6) passed
        // through ViewUtils.setMargins, so with three buttons only the first two get it. A null or
        // empty list hides the container instead.
        if (!buttons.isNullOrEmpty()) {
            val context = view.context
            val buttonsContainer = view.buttonsContainer
            buttons.forEachIndexed { index, buttonModel ->
                val button = AndesButton(context)
                button.text = buttonModel.text
                button.isEnabled = buttonModel.isEnabled
                button.hierarchy = AndesButtonHierarchy.Companion.a(buttonModel.hierarchy)
                button.size = AndesButtonSize.Companion.a(buttonModel.size ?: "MEDIUM")
                button.setOnClickListener(ButtonClickListener(buttonModel, button, 0))
                buttonsContainer.addView(button)
                if (index != buttons.lastIndex) {
                    ViewUtils.setMargins(button, 0, dpToPx(6), 0, 0)
                }
            }
        } else {
            view.buttonsContainer.visibility = View.GONE
        }
        // A null background color is passed as an empty string rather than skipped.
        view.setBackgroundColor(rowBuilder.backgroundColor ?: "")
    }

    /**
     * Shows a decrypted PIN in a PINLabelView. The four casts run before the try block, so wrong
     * argument types still throw. Anything failing inside the block, including decryption or a
     * non-String result, is reported to AppMonitoring error tracking with a reason attribute and
     * then swallowed, leaving the view unbuilt.
     */
    private fun bindPINLabel(p1: Any?) {
        val flox = this.flox as Flox
        val pinBrickBuilder = builder as PINLabelBrickViewBuilder
        val view = target as PINLabelView
        val model = p1 as PINLabelModel
        try {
            // Keeps the PIN out of screenshots and the recents screen.
            flox.safeActivity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            // An empty PIN is reported as a custom error and nothing is built; the window flag set
            // just above stays on in this case too.
            if (model.pin.length == 0) {
                val attributes = mapOf(
                    "current_pin_value" to model.pin,
                    "reason" to "PIN is empty - The PIN cannot be seen"
                )
                AppMonitoring.errorTracking.addCustomError(Exception("PIN is empty - The PIN cannot be seen"), attributes)
            } else {
                val labelBuilder = pinBrickBuilder.builder
                // The decryptor's result is cast to String. Any other type raises
                // ClassCastException, which the catch below reports under the decryption reason.
                labelBuilder.pin = pinBrickBuilder.pinDecryptor.decrypt(model.pin) as String
                labelBuilder.letterSpacing = model.letterSpacing
                labelBuilder.textAlignment = model.textAlignment
                labelBuilder.textColor = model.textColor
                labelBuilder.build(view)
            }
        } catch (exception: Exception) {
            val attributes = mapOf(
                "current_pin_value" to model.pin,
                "reason" to "Invalid PIN - The PIN cannot decrypted"
            )
            AppMonitoring.errorTracking.addCustomError(exception, attributes)
        }
    }

    // Falls back to the "add" icon when the custom icon could not be loaded.
    private fun bindProductFab() {
        // The "add" drawable is requested only when the builder's icon is non-empty and the target
        // string is anything other than "add"; an empty icon or a target of "add" does nothing.
        // Because of short-circuiting, the target is cast only when the icon is non-empty. The
        // drawable is delivered through subscribe to FloatingButtonIconSetter, with
        // ModuleLambdaDispatcher as the second handler.
        if ((builder as ProductFabBuilder).icon.length > 0 && target as String != "add") {
            val button = flox as AndesFloatingActionButton
            ViewUtils.loadDrawable(button.context, "add")
                .subscribe(FloatingButtonIconSetter(button, 2), ModuleLambdaDispatcher(25))
        }
    }

    /**
     * A null drawable returns without changes. Otherwise the image is set on the builder's badge,
     * and the BadgeImageHolder then builds onto the badge held in flox.
     */
    private fun bindThumbnailBadge(p1: Any?) {
        val drawable = p1 as Drawable?
        if (drawable != null) {
            (builder as AndesThumbnailBadge).setImage(drawable)
            (target as BadgeImageHolder).build(flox as AndesThumbnailBadge)
        }
    }

    /**
     * Copies an ActionRowDTO into the row builder and builds the target ActionRowView. onClick is
     * replaced only when the DTO has an event, so a DTO without one leaves the builder's previous
     * onClick in place.
     */
    private fun bindActionRow(p1: Any?) {
        val dto = p1 as ActionRowDTO
        val event = dto.event
        val rowBrickBuilder = builder as ActionRowBrickViewBuilder
        val view = target as ActionRowView
        if (event != null) {
            rowBrickBuilder.builder.onClick = ActionDispatcher(8, event, rowBrickBuilder, view, flox as Flox)
        }
        val rowBuilder = rowBrickBuilder.builder
        rowBuilder.text = dto.text
        rowBuilder.thumbnail = dto.thumbnail
        rowBuilder.secondaryText = dto.secondaryText
        rowBuilder.disclosureIcon = dto.disclosureIcon
        rowBuilder.disclosureIconColor = dto.disclosureIconColor
        rowBuilder.pill = dto.pill
        rowBuilder.backgroundColor = dto.backgroundColor
        rowBuilder.switch = dto.switch
        val type = dto.type
        rowBuilder.type = if (type != null) {
            // The type is upper-cased with Locale.ROOT and compared against ActionRowType names,
            // so "icon" matches ICON. An unmatched name also becomes ICON, while a null type stays
            // null.
            ActionRowType.values().firstOrNull { rowType -> rowType.name == type.uppercase(Locale.ROOT) }
                ?: ActionRowType.ICON
        } else {
            null
        }
        // withPadding defaults to true when the DTO omits it.
        rowBuilder.withPadding = dto.withPadding ?: true
        rowBuilder.descriptionFontSize = dto.descriptionFontSize
        rowBuilder.disclosureIconSize = dto.disclosureIconSize
        rowBuilder.textFontProperties = dto.textFontProperties
        rowBuilder.secondaryTextFontProperties = dto.secondaryTextFontProperties
        rowBuilder.badgeIconPill = dto.badgeIconPill
        rowBuilder.asset = dto.asset?.toModel()
        // The controlState badge and text both come from the same optional object, so a missing
        // controlState clears both on the builder.
        rowBuilder.controlStateBadge = dto.controlState?.badge
        rowBuilder.controlStateText = dto.controlState?.text
        rowBuilder.additionalText = dto.additionalText?.toModel()
        rowBuilder.badge = dto.badge?.toModel()
        rowBuilder.build(view)
    }

    /**
     * Configures an AndesAmountFieldSimple in a fixed order. It copies the DTO into the builder,
     * applies each setting to the view, attaches the validator and listeners, then reports the
     * initial value and runs load-time validation. The rangeData check throws before the builder
     * is touched, which is why the later !! cannot fail on it.
     */
    private fun buildAmountFieldSimple(p1: Any?) {
        val dto = p1 as AmountFieldDTO
        if (dto.rangeData == null) {
            throw IllegalStateException("minValue is needed for AndesAmountFieldSimple")
        }
        val fieldBuilder = (builder as AmountFieldBrickViewBuilder).builder
        fieldBuilder.type = dto.type
        fieldBuilder.entryMode = dto.entryMode
        fieldBuilder.helperState = dto.helperState
        fieldBuilder.helperText = dto.helperText
        dto.currency?.let { currency -> fieldBuilder.currency = AndesMoneyAmountCurrency.Companion.a(currency) }
        fieldBuilder.errorHelperText = dto.errorHelperText
        fieldBuilder.suffixText = dto.suffixText
        val flox = this.flox as Flox
        fieldBuilder.rangeData = dto.rangeData!!.toAmountFieldRangeData(flox)
        fieldBuilder.initialValue = dto.initialValue
        fieldBuilder.withPadding = dto.withPadding
        fieldBuilder.backgroundColor = dto.backgroundColor
        // Constraints replace the builder's validations only when the converted list is non-empty.
        // A null or empty list leaves validations from an earlier bind in place.
        val constraints = dto.constraints?.map { constraint -> constraint.toAmountFieldConstraintModel(flox) }
        val validations = fieldBuilder.validations
        if (constraints != null && constraints.isNotEmpty()) {
            validations.clear()
            validations.addAll(ConstraintsFactory.create(constraints))
        }
        fieldBuilder.valueChangedCallback = FloxViewCallback(dto, flox, 8)
        dto.isFocused?.let { focused -> fieldBuilder.isFocused = focused }
        val view = target as AndesAmountFieldSimple
        // True pads all four sides with the 20dp dimension, false removes padding, and null leaves
        // the view's padding unchanged.
        fieldBuilder.withPadding?.let { withPadding ->
            if (withPadding) {
                view.setPadding(
                    view.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    view.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    view.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    view.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt()
                )
            } else {
                view.setPadding(0, 0, 0, 0)
            }
        }
        fieldBuilder.backgroundColor?.let { backgroundColor -> ViewUtils.applyBackgroundColor(view, backgroundColor) }
        // A null type falls back to CURRENCY. The name is upper-cased and looked up with valueOf,
        // so an unknown type throws IllegalArgumentException, and the view receives that
        // constant's format.
        val fieldType = fieldBuilder.type ?: AndesAmountFieldType.CURRENCY.toString()
        view.entryType = AndesAmountFieldType.valueOf(fieldType.uppercase(Locale.ROOT)).format
        val entryMode = fieldBuilder.entryMode
        // An INT entry mode also forces zero decimals, while other known modes keep the view's
        // decimal count. A null mode means DECIMAL, and an unknown name throws from valueOf.
        if (entryMode != null) {
            view.entryMode = AndesAmountFieldEntryMode.valueOf(entryMode.uppercase(Locale.ROOT))
            if (AndesAmountFieldEntryMode.valueOf(entryMode.uppercase(Locale.ROOT)) == AndesAmountFieldEntryMode.INT) {
                view.numberOfDecimals = 0
            }
        } else {
            view.entryMode = AndesAmountFieldEntryMode.DECIMAL
        }
        val helperState = fieldBuilder.helperState ?: AndesAmountFieldHelperState.NORMAL.toString()
        view.state = AndesAmountFieldHelperState.valueOf(helperState.uppercase(Locale.ROOT)).format
        fieldBuilder.helperText?.let { helperText -> view.helperText = helperText }
        fieldBuilder.errorHelperText?.let { errorHelperText -> view.exceededHelperText = errorHelperText }
        // Without a currency the field shows USD.
        view.currency = fieldBuilder.currency ?: AndesMoneyAmountCurrency.USD
        fieldBuilder.suffixText?.let { suffixText -> view.suffixText = suffixText }
        fieldBuilder.initialValue?.let { initialValue -> view.value = initialValue.toDouble().toString() }
        // The validator wraps the view in an AmountFieldHost. It must be assigned before the final
        // validateConstraints call, which the ?. would otherwise skip.
        fieldBuilder.validator = AmountFieldBuilder.ConstraintsValidator(AmountFieldHost(view))
        view.setOnTextChangedListener(AmountChangeListener(fieldBuilder))
        view.setOnTextPastedListener(AmountPasteListener(fieldBuilder))
        view.setFocus(fieldBuilder.isFocused)
        // This string uses the value's own toString, not the Double form written to the view, so
        // an integer initial value of 5 reaches the callback and validator as "5" while the field
        // shows "5.0". A null initial value reaches onValueChanged as null and validation as an
        // empty string. ValidationEventType.LOAD marks this as the check made at bind time.
        val initialValue = fieldBuilder.initialValue?.toString()
        fieldBuilder.onValueChanged(initialValue)
        fieldBuilder.validator?.validateConstraints(initialValue ?: "", validations, ValidationEventType.LOAD)
    }

    /**
     * A null model binds nothing. Otherwise the model's fields go into the input builder. The
     * range ends become minValue and maxValue, each with an AmountInputRangeEventAction (mode 0
     * for the minimum, 1 for the maximum), and the builder builds the target AmountInputView.
     */
    private fun bindAmountInput(p1: Any?) {
        val model = p1 as AmountInputModel?
        if (model != null) {
            val inputBrickBuilder = builder as AmountInputBrickViewBuilder
            val inputBuilder = inputBrickBuilder.builder
            inputBuilder.currency = model.currency
            inputBuilder.placeholder = model.placeholder
            inputBuilder.defaultValue = model.defaultValue
            inputBuilder.constraints = model.constraints
            val flox = this.flox as Flox
            // A kind-9 BrickBinder serves as the value callback, so each new amount runs
            // onAmountInputValue with this model as its target.
            inputBuilder.onValueChanged = BrickBinder(flox, inputBrickBuilder, model, 9)
            inputBuilder.minValue = model.rangeData?.minValue
            inputBuilder.maxValue = model.rangeData?.maxValue
            inputBuilder.minValueAction = AmountInputRangeEventAction(flox, model, 0)
            inputBuilder.maxValueAction = AmountInputRangeEventAction(flox, model, 1)
            inputBuilder.isKeyboardHidden = model.isKeyboardHidden
            inputBuilder.tapEvent = F.a(flox, model.tapEvent)
            inputBuilder.build(target as AmountInputView)
        }
    }

    /**
     * Runs for every amount the input reports. It posts a "post_notification" event named
     * "send_value_on_amount_input" whose payload maps "amount_value" to the Double. Then, if the
     * model has a storage key, it stores the amount's Double string: 12.5 is stored as "12.5", 100
     * as "100.0" and ten million as "1.0E7". The event is performed before storage is written.
     */
    private fun onAmountInputValue(p1: Any?) {
        val value = p1 as Double
        val notificationBuilder = PostNotificationEventData.Builder()
        notificationBuilder.name = "send_value_on_amount_input"
        notificationBuilder.payload = hashMapOf("amount_value" to value)
        val data = PostNotificationEventData(notificationBuilder)
        val eventBuilder = FloxEvent.Builder()
        eventBuilder.data = data
        val event = eventBuilder.build("post_notification")
        val flox = this.flox as Flox
        flox.performEvent(event)
        val storageKey = (target as AmountInputModel).storageKey
        if (storageKey != null) {
            StorageEventUtils.updateStorage(flox, storageKey, value.toString())
        }
    }

    /**
     * The DTO's model is required, and a null one throws before the view is touched. Flox's
     * activity must be an AppCompatActivity or the cast fails. The screen component is attached
     * using the layout's id. A result handler wrapping a BaseCallbackDispatcher for this DTO is
     * then registered on the activity, once per bind.
     */
    private fun bindAmountScreen(p1: Any?) {
        val dto = p1 as AmountScreenDTO
        val screenBuilder = (builder as AmountScreenBrickViewBuilder).builder
        screenBuilder.amountScreen = dto.toModel()
        val view = target as AmountScreenLayout
        val amountScreen = screenBuilder.amountScreen
            ?: throw IllegalStateException("component is needed for the Amount screen view.")
        view.setAmountScreen(amountScreen)
        val flox = this.flox as Flox
        val activity = flox.activity as AppCompatActivity
        val callback = BaseCallbackDispatcher(dto, flox, 3)
        view.amountScreenComponent?.attach(activity, view.id)
        AmountScreenResultEventHandler.register(activity, ChartDelegate(callback, 8))
    }

    /**
     * Copies the trigger texts, state, menu type and options into the dropdown builder and applies
     * the non-null ones to the AndesDropDownForm. Lookup failures fall back instead of throwing:
     * an unknown state becomes DISABLED and an unknown menu type becomes BOTTOMSHEET. A null state
     * or menu type leaves the builder's earlier value.
     */
    private fun bindAndesDropdown(p1: Any?) {
        val dto = p1 as AndesDropdownDTO
        val dropdownBuilder = (builder as AndesDropdownBrickViewBuilder).builder
        dropdownBuilder.label = dto.trigger?.triggerTitle
        dropdownBuilder.placeholder = dto.trigger?.triggerPlaceholder
        dropdownBuilder.helper = dto.trigger?.triggerHelper
        val triggerState = dto.trigger?.triggerState
        if (triggerState != null) {
            dropdownBuilder.state = try {
                // "IDLE" in any letter case is renamed to ENABLED before the lookup, so "idle"
                // yields ENABLED. A name with no matching constant yields DISABLED.
                val stateName = if (triggerState.equals("IDLE", ignoreCase = true)) "ENABLED" else triggerState
                AndesDropdownState.valueOf(stateName.uppercase(Locale.ROOT))
            } catch (exception: IllegalArgumentException) {
                AndesDropdownState.DISABLED
            }
        }
        val menuType = dto.menuType
        if (menuType != null) {
            dropdownBuilder.menuType = try {
                AndesDropdownMenuType.Companion.a(menuType)
            } catch (exception: IllegalArgumentException) {
                AndesDropdownMenuType.BOTTOMSHEET
            }
        }
        dropdownBuilder.options = dto.dropdownOptions
        // One action per option, in the same order as the options, each tied to that option and to
        // the DTO; the form's delegate later receives this list.
        dropdownBuilder.optionActions = dto.dropdownOptions?.map { option ->
            ComposeDispatchFunction(27, option, flox as Flox, dto)
        }
        dropdownBuilder.withPadding = dto.withPadding
        dropdownBuilder.backgroundColor = dto.backgroundColor
        val form = target as AndesDropDownForm
        // Without layout params the form is given MATCH_PARENT width and WRAP_CONTENT height (-1
        // and -2) as FrameLayout params.
        if (form.layoutParams == null) {
            form.layoutParams = FrameLayout.LayoutParams(-1, -2)
        }
        dropdownBuilder.label?.let { label -> form.label = label }
        dropdownBuilder.placeholder?.let { placeholder -> form.placeholder = placeholder }
        dropdownBuilder.helper?.let { helper -> form.helper = helper }
        dropdownBuilder.state?.let { state -> form.state = state }
        dropdownBuilder.menuType?.let { type -> form.menuType = type }
        val options = dropdownBuilder.options
        if (options != null) {
            // Each option becomes a new dropdown item, and its title is copied only when non-null.
            // A thumbnail is loaded by name through ViewUtils.loadDrawable and passed through
            // subscribe to DropdownDrawableSetter for that item, with ModuleLambdaDispatcher as
            // the second handler.
            val items = options.map { option ->
                val item = com.quanerex.android.andesui.dropdown.d()
                val title = option.title
                if (title != null) {
                    item.a = title
                }
                val thumbnail = option.thumbnail
                if (thumbnail != null) {
                    ViewUtils.loadDrawable(form.context, thumbnail)
                        .subscribe(DropdownDrawableSetter(item, 0), ModuleLambdaDispatcher(23))
                }
                item
            }
            form.setItems(items)
        } else {
            // With no options the form receives an empty list, which replaces any items from an
            // earlier bind.
            form.setItems(emptyList())
        }
        dropdownBuilder.optionActions?.let { actions -> form.delegate = DropdownDelegate(actions) }
        dropdownBuilder.backgroundColor?.let { backgroundColor -> ViewUtils.applyBackgroundColor(form, backgroundColor) }
        // When true, padding is the 20dp dimension left and right and the 12dp dimension top and
        // bottom. False removes it, and null leaves it alone.
        dropdownBuilder.withPadding?.let { withPadding ->
            if (withPadding) {
                form.setPadding(
                    form.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    form.resources.getDimension(R.dimen.credits_ui_components_12dp).toInt(),
                    form.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    form.resources.getDimension(R.dimen.credits_ui_components_12dp).toInt()
                )
            } else {
                form.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Builds and shows a modal on Flox's activity each time it runs. The modal's body views come
     * from the bricks of the target FloxBrick, each built through Flox, and bricks that build to
     * null are dropped. Actions become event buttons built with Flox.
     */
    private fun bindModal(p1: Any?) {
        val dto = p1 as AndesModalDTO
        val modalBuilder = (builder as AndesModalBrickViewBuilder).builder
        modalBuilder.title = dto.title
        modalBuilder.body = dto.body
        modalBuilder.image = dto.image
        modalBuilder.imageStyle = dto.imageStyle
        modalBuilder.isFullscreen = dto.isFullscreen
        modalBuilder.isDismissable = dto.isDismissable
        modalBuilder.withFixedTitle = dto.withFixedTitle
        modalBuilder.withFixedButtons = dto.withFixedButtons
        modalBuilder.useCustomViews = dto.useCustomViews
        modalBuilder.distribution = dto.distribution
        val flox = this.flox as Flox
        modalBuilder.actions = dto.actions?.map { button -> button.toEventButtonModel(flox) }
        modalBuilder.views = (target as FloxBrick).bricks.mapNotNull { brick -> flox.buildBrick(brick) }
        modalBuilder.show(flox.activity)
    }

    /**
     * The amount is required and checked before the builder is written. Optional strings are
     * converted through the companion lookups only when present, so absent ones leave the
     * builder's previous values. All of Flox storage is read at bind time and handed to the
     * builder next to amountKeyFromStorage.
     */
    private fun bindMoneyAmount(p1: Any?) {
        val dto = p1 as AndesMoneyAmountDTO
        if (dto.amount == null) {
            throw IllegalStateException("Required amount for AndesMoneyAmount")
        }
        val moneyBuilder = (builder as AndesMoneyAmountBrickViewBuilder).builder
        moneyBuilder.amount = dto.amount
        moneyBuilder.showZerosDecimal = dto.showZerosDecimal
        moneyBuilder.showIcon = dto.showIcon
        moneyBuilder.semiBold = dto.semiBold
        dto.amountTextColor?.let { amountTextColor -> moneyBuilder.amountTextColor = amountTextColor }
        dto.type?.let { type -> moneyBuilder.type = AndesMoneyAmountType.Companion.a(type) }
        dto.size?.let { size ->
            val sizeName = if (!size.lowercase(Locale.ROOT).startsWith("size_")) "size_$size" else size
            moneyBuilder.size = AndesMoneyAmountSize.Companion.a(sizeName)
        }
        dto.currency?.let { currency -> moneyBuilder.currency = AndesMoneyAmountCurrency.Companion.a(currency) }
        dto.country?.let { country -> moneyBuilder.country = AndesCountry.Companion.a(country) }
        dto.decimalStyle?.let { decimalStyle ->
            moneyBuilder.decimalsStyle = AndesMoneyAmountDecimalsStyle.Companion.a(decimalStyle)
        }
        dto.amountKeyFromStorage?.let { key -> moneyBuilder.amountKeyFromStorage = key }
        moneyBuilder.storage = (flox as Flox).storage.readAll()
        moneyBuilder.build(target as AndesMoneyAmount)
    }

    /**
     * isEnabled defaults to true and hasStatusBar is always true. Text, hierarchy and
     * progressLabel are required, but the checks run only after every builder field is assigned. A
     * missing progressLabel therefore throws after the text, hierarchy and enabled state are
     * already on the view.
     */
    private fun bindButtonBombAnimation(p1: Any?) {
        val dto = p1 as ButtonBombAnimationDTO
        val bombBuilder = (builder as ButtonBombAnimationBrickViewBuilder).builder
        bombBuilder.text = dto.text
        bombBuilder.hierarchy = dto.hierarchy
        bombBuilder.isEnabled = dto.isEnabled ?: true
        bombBuilder.event = F.a(flox as Flox, dto.event)
        bombBuilder.size = dto.size
        bombBuilder.progressLabel = dto.progressLabel
        bombBuilder.progressDuration = dto.progressDuration
        bombBuilder.hasStatusBar = true
        val view = target as BombButtonView
        val text = bombBuilder.text
            ?: throw IllegalStateException("Text is required to build ButtonBombAnimation.")
        view.setButtonText(text)
        val hierarchy = bombBuilder.hierarchy
            ?: throw IllegalStateException("hierarchy is required to build ButtonBombAnimation.")
        view.setButtonHierarchy(AndesButtonHierarchy.Companion.a(hierarchy))
        val isEnabled = bombBuilder.isEnabled
            ?: throw IllegalStateException("isEnabled is required to build ButtonBombAnimation.")
        view.setButtonEnabled(isEnabled)
        val progressLabel = bombBuilder.progressLabel
            ?: throw IllegalStateException("progressLabel is required to build ButtonBombAnimation.")
        view.setButtonProgressLabel(progressLabel)
        // The duration is converted with toInt before reaching the view. A null duration or size
        // leaves the view's own setting.
        bombBuilder.progressDuration?.let { duration -> view.setButtonProgressDuration(duration.toInt()) }
        bombBuilder.size?.let { size -> view.setButtonSize(AndesButtonSize.Companion.a(size)) }
        view.setHasStatusBar(bombBuilder.hasStatusBar)
        bombBuilder.event?.let { event -> view.setButtonEvent(event) }
    }

    /**
     * Copies text, hierarchy, enabled flag, event, size and the optional progress model into the
     * button builder and builds the target AndesButton.
     */
    private fun bindButton(p1: Any?) {
        val dto = p1 as ButtonDTO
        val buttonBuilder = (builder as ButtonBrickViewBuilder).builder
        buttonBuilder.setText(dto.text)
        buttonBuilder.setHierarchy(dto.hierarchy)
        buttonBuilder.isEnabled = dto.isEnabled
        buttonBuilder.event = F.a(flox as Flox, dto.event)
        buttonBuilder.size = dto.size
        buttonBuilder.buttonProgress = dto.buttonProgress?.toModel()
        buttonBuilder.build(target as AndesButton)
    }

    /**
     * Each DTO button becomes an event button model, and an empty list throws after the builder
     * has been updated. withPadding is on only when it is exactly true, so null means no padding.
     * A null background color is passed as an empty string.
     */
    private fun bindButtonsContainer(p1: Any?) {
        val dto = p1 as ButtonsContainerDTO
        val buttons = dto.buttons.map { button -> button.toEventButtonModel(flox as Flox) }.toTypedArray()
        val containerBuilder = (builder as ButtonsContainerBrickViewBuilder).builder
        containerBuilder.buttons = buttons
        containerBuilder.withPadding = dto.withPadding
        containerBuilder.backgroundColor = dto.backgroundColor
        val view = target as ButtonsContainerView
        val builtButtons = containerBuilder.buttons
        if (builtButtons.isEmpty()) {
            throw IllegalStateException("Buttons is needed for ButtonsContainer.")
        }
        view.setButtonsArray(builtButtons)
        view.setWithPadding(containerBuilder.withPadding == true)
        view.setBackgroundColor(containerBuilder.backgroundColor ?: "")
    }

    /**
     * The theme, lower-cased with Locale.ROOT, picks one of two renderings. "fuji" in any case
     * replaces the CardBannerView's children with a Compose banner and ignores the classic
     * builder. Every other theme, including none, fills the builder, calls the view's setters and
     * requires a franchise icon.
     */
    private fun bindCardBanner(p1: Any?) {
        val dto = p1 as CardBannerDTO
        val theme = dto.theme?.lowercase(Locale.ROOT)
        val bannerBrickBuilder = builder as CardBannerBrickViewBuilder
        val flox = this.flox as Flox
        val view = target as CardBannerView
        if (theme == "fuji") {
            val composeView = ComposeView(flox.activity)
            composeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            // This strategy ties the composition to the view tree's lifecycle owner: it survives
            // the view being detached and reattached and is released when that owner is destroyed.
            // The 0 background color is fully transparent.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setBackgroundColor(0)
            composeView.setContent {
                CardBannerComposable(dto, flox)
            }
            // Clearing first means a rebind swaps in the new Compose view rather than stacking
            // another one.
            view.removeAllViews()
            view.addView(composeView)
        } else {
            val bannerBuilder = bannerBrickBuilder.builder
            bannerBuilder.cardType = dto.cardType
            bannerBuilder.cardNumber = dto.cardNumber?.toModel()
            bannerBuilder.franchiseIcon = dto.franchiseIcon
            bannerBuilder.cardStateIcon = dto.cardStateIcon
            bannerBuilder.event = F.a(flox, dto.event)
            // Defaults are an empty background color, no padding and not disabled.
            bannerBuilder.backgroundColor = dto.backgroundColor ?: ""
            bannerBuilder.withPadding = dto.withPadding ?: false
            bannerBuilder.isDisabled = dto.isDisabled ?: false
            // The franchise icon check comes after the builder is filled, so a missing icon throws
            // with the builder already holding this DTO's values.
            val franchiseIcon = bannerBuilder.franchiseIcon
                ?: throw IllegalStateException("Franchise icon is needed for CardBannerView")
            view.setFranchiseIcon(franchiseIcon)
            bannerBuilder.cardType?.let { cardType -> view.setCardType(cardType) }
            bannerBuilder.cardNumber?.let { cardNumber -> view.setCardNumber(cardNumber) }
            bannerBuilder.cardStateIcon?.let { cardStateIcon -> view.setCardStateIcon(cardStateIcon) }
            bannerBuilder.event?.let { event -> view.setEvent(event) }
            view.setBackgroundColor(bannerBuilder.backgroundColor)
            view.setWithPadding(bannerBuilder.withPadding)
            view.setDisabled(bannerBuilder.isDisabled)
        }
    }

    /**
     * Copies content, table rows, buttons, asset and font properties into the content builder and
     * builds the CardContentView. All of Flox storage is read and given to the builder, and the
     * three optional buttons are converted with Flox.
     */
    private fun bindCardContent(p1: Any?) {
        val dto = p1 as CardContentDTO
        val contentBuilder = (builder as CardContentBrickViewBuilder).builder
        contentBuilder.thumbnail = dto.thumbnail
        contentBuilder.tableHeader = dto.tableHeader?.toModel()
        contentBuilder.table = dto.table?.map { row -> row.toModel() }
        contentBuilder.body = dto.body
        contentBuilder.backgroundColor = dto.backgroundColor
        contentBuilder.withPadding = dto.withPadding
        contentBuilder.tableSpacing = dto.tableSpacing
        val flox = this.flox as Flox
        contentBuilder.storage = flox.storage.readAll()
        contentBuilder.button = dto.button?.toEventButtonModel(flox)
        contentBuilder.secondButton = dto.secondButton?.toEventButtonModel(flox)
        contentBuilder.accessibilityData = dto.accessibilityData
        contentBuilder.rightHandSideButton = dto.rightHandSideButton?.toEventButtonModel(flox)
        contentBuilder.asset = dto.asset?.toModel()
        contentBuilder.bodyFontProperties = dto.bodyFontProperties
        contentBuilder.numberOfLines = dto.numberOfLines
        contentBuilder.build(target as CardContentView)
    }

    /**
     * Builds one CheckboxView per checkbox model and hands them to the group in model order. Each
     * view gets its own CheckboxBuilder plus a TextLinkViewBuilder for its link. The group-level
     * checked, unchecked and change actions are CheckboxEventAction instances on the same DTO with
     * modes 0, 1 and 2.
     */
    private fun bindCheckboxList(p1: Any?) {
        val dto = p1 as CheckboxListDTO
        val listBuilder = (builder as CheckboxListBrickViewBuilder).builder
        val flox = this.flox as Flox
        listBuilder.checkboxList = dto.checkboxes.map { checkbox -> checkbox.toModel(flox) }
        listBuilder.checkedAction = CheckboxEventAction(flox, dto, 0)
        listBuilder.uncheckedAction = CheckboxEventAction(flox, dto, 1)
        listBuilder.onCheckedChangeAction = CheckboxEventAction(flox, dto, 2)
        listBuilder.backgroundColor = dto.backgroundColor
        listBuilder.withPadding = dto.withPadding
        listBuilder.withSeparator = dto.withSeparator
        val view = target as CheckboxGroupView
        // The separator setting reaches the view before the checkbox views are handed over.
        listBuilder.withSeparator?.let { withSeparator -> view.setWithSeparator(withSeparator) }
        val checkboxViews = listBuilder.checkboxList.map { model ->
            val textLinkBuilder = TextLinkViewBuilder()
            textLinkBuilder.withPadding = model.textLink.withPadding
            textLinkBuilder.text = model.textLink.text
            textLinkBuilder.linkEvents = model.textLink.linkEvents
            textLinkBuilder.align = model.textLink.align
            textLinkBuilder.fontSize = model.textLink.fontSize
            textLinkBuilder.event = model.textLink.event
            textLinkBuilder.backgroundColor = model.textLink.backgroundColor
            val checkboxBuilder = CheckboxBuilder()
            checkboxBuilder.withPadding = model.withPadding
            checkboxBuilder.subtitle = model.subtitle
            checkboxBuilder.titleFontProperties = model.titleFontProperties
            checkboxBuilder.subtitleFontProperties = model.subtitleFontProperties
            checkboxBuilder.isChecked = model.isChecked
            checkboxBuilder.isHighlighted = model.isHighlighted
            checkboxBuilder.showCheckbox = model.showCheckbox
            checkboxBuilder.textLink = textLinkBuilder
            // Each checkbox's click goes to a BindingFactory holding that checkbox's own model,
            // with mode 28.
            checkboxBuilder.onClick = BindingFactory(model, 28)
            checkboxBuilder.backgroundColor = model.backgroundColor
            checkboxBuilder.checkboxType = model.checkboxType
            val checkbox = CheckboxView(view.context)
            checkboxBuilder.build(checkbox)
            checkbox
        }
        view.setCheckboxList(checkboxViews)
        listBuilder.checkedAction?.let { action -> view.setCheckedAction(action) }
        listBuilder.uncheckedAction?.let { action -> view.setUncheckedAction(action) }
        listBuilder.onCheckedChangeAction?.let { action -> view.setOnCheckedChangeAction(action) }
        listBuilder.backgroundColor?.let { backgroundColor -> view.setBackgroundColor(backgroundColor) }
        listBuilder.withPadding?.let { withPadding -> view.setWithPadding(withPadding) }
    }

    /**
     * Starts a checkout flow each time it binds. Any launcher from an earlier bind is stopped
     * first: if it had a starter, a static call on the checkout core runs, and the launcher is
     * marked not started. The child views from the target brick are built even when there is no
     * safe activity. In that case nothing launches and the builder keeps the old, now stopped
     * launcher.
     */
    private fun bindCheckoutScreen(p1: Any?) {
        val dto = p1 as CheckoutScreenDTO
        val checkoutScreenBuilder = builder as CheckoutScreenViewBuilder
        val previousLauncher = checkoutScreenBuilder.pxLauncher
        if (previousLauncher != null) {
            if (previousLauncher.checkoutStarter != null) {
                com.mercadopago.android.px.core.b.a()
            }
            previousLauncher.isStarted = false
        }
        val flox = this.flox as Flox
        val views = (target as FloxBrick).bricks.mapNotNull { brick -> flox.buildBrick(brick) }
        val safeActivity = flox.safeActivity
        if (safeActivity != null) {
            val launcher = PxCheckoutLauncher()
            val applicationContext = safeActivity.applicationContext
            if (!launcher.isStarted) {
                // The started flag is raised before any configuration is built, and the child
                // views are stored on the launcher.
                launcher.isStarted = true
                launcher.views = views
                launcher.buttonConfiguration = dto.buttonConfiguration
                val navigationBarConfiguration = ReviewAndConfirmNavigationBarConfiguration.Builder()
                    .setIsTransparentNavBar(true).build()
                val flowId = dto.flowId
                // Without a flowId the tracking configuration is built with its defaults.
                val trackingConfiguration = if (flowId != null) {
                    TrackingConfiguration.Builder().flowId(flowId).build()
                } else {
                    TrackingConfiguration.Builder().build()
                }
                val paymentMethod = dto.paymentMethod
                // The payment method id also serves as the third argument when the DTO carries no
                // id of its own.
                val defaultPaymentMethod = if (paymentMethod != null) {
                    DefaultSelectedPaymentMethod(
                        paymentMethod.paymentMethodId,
                        paymentMethod.paymentTypeId,
                        paymentMethod.id ?: paymentMethod.paymentMethodId
                    )
                } else {
                    null
                }
                val reviewAndConfirmConfiguration = ReviewAndConfirmConfiguration.Builder()
                    .setNavBarConfiguration(navigationBarConfiguration)
                    .setMainFragment(ReviewAndConfirmPxFragment::class.java, null)
                    .setRemediesBehaviour(ReviewAndConfirmConfiguration.RemediesBehaviour.PAY)
                    .setBottomSheetVisibility(false).build()
                val advancedBuilder = AdvancedConfiguration.Builder()
                advancedBuilder.setReviewAndConfirmConfiguration(reviewAndConfirmConfiguration)
                if (defaultPaymentMethod != null) {
                    advancedBuilder.setDefaultSelectedPaymentMethod(defaultPaymentMethod)
                }
                // Null rules become an empty list. Wrapping in listOf and flattening gives a list
                // with the same elements, so rules [a, b] arrive as [a, b].
                val rules = dto.paymentMethod?.rules ?: emptyList()
                advancedBuilder.setPaymentMethodRuleSet(listOf(rules).flatten())
                // The product id is set only when present, while express payment is enabled on
                // every run.
                dto.productId?.let { productId -> advancedBuilder.setProductId(productId) }
                advancedBuilder.setExpressPaymentEnable(true)
                val advancedConfiguration = advancedBuilder.build()
                // The when has no else branch, so it must cover every CheckoutType, and adding a
                // constant stops this from compiling until a branch is added. Both branches take
                // the DTO's public key and id.
                val checkout = when (dto.type) {
                    CheckoutType.SETUP_INTENT -> d.b.b(dto.publicKey, dto.id)
                    CheckoutType.CHECKOUT_SESSION -> d.b.a(dto.publicKey, dto.id)
                }
                // The access token is read here but not handed to the checkout.
                val privateKey = AuthenticationFacade.getSession()?.accessToken ?: ""
                // Both configurations are applied to the checkout before the starter is created
                // from it and the application context. The starter is then kept on the launcher
                // and started.
                checkout.d(advancedConfiguration)
                checkout.h(trackingConfiguration)
                val checkoutStarter = PxCheckoutStarter(checkout, applicationContext)
                launcher.checkoutStarter = checkoutStarter
                checkoutStarter.start()
            }
            // Stored so that the next bind can stop this launcher.
            checkoutScreenBuilder.pxLauncher = launcher
        }
    }

    /**
     * Copies text, badge, alignment, text-first flag, the optional icon link converted with Flox,
     * and background into the state builder, then builds the ControlStateView.
     */
    private fun bindControlState(p1: Any?) {
        val dto = p1 as ControlStateDTO
        val stateBuilder = (builder as ControlStateBrickViewBuilder).builder
        stateBuilder.text = dto.text
        stateBuilder.badge = dto.badge
        stateBuilder.alignment = dto.alignment
        stateBuilder.startWithText = dto.startWithText
        stateBuilder.iconLink = dto.iconLink?.toModel(flox as Flox)
        stateBuilder.backgroundColor = dto.backgroundColor
        stateBuilder.build(target as ControlStateView)
    }

    /**
     * Fills a CreditAssetView from three optional parts: title, amount and asset. Each present
     * part is built with a fresh helper builder, and each absent one is set to GONE. An asset with
     * a thumbnail is drawn as a thumbnail; otherwise it is a plain image with size, spacing and
     * alignment. A missing asset hides the whole image container.
     */
    private fun bindCustomAmountTextWithImage(p1: Any?) {
        val dto = p1 as CustomAmountTextWithImageDTO
        val assetBuilder = (builder as CustomAmountTextWithImageBrickViewBuilder).builder
        assetBuilder.title = dto.title?.toModel()
        assetBuilder.amount = dto.amount?.toModel()
        assetBuilder.asset = dto.asset?.toModel()
        assetBuilder.backgroundColor = dto.backgroundColor
        assetBuilder.horizontalSpacing = dto.horizontalSpacing
        assetBuilder.event = F.a(flox as Flox, dto.event)
        val view = target as CreditAssetView
        val title = assetBuilder.title
        if (title != null) {
            val textBuilder = TextViewBuilder()
            textBuilder.fontStyle = title.fontProperties.fontStyle
            textBuilder.fontSize = title.fontProperties.fontSize
            textBuilder.withPadding = title.withPadding
            textBuilder.alignment = title.fontProperties.alignment
            textBuilder.accessibilityData = title.accessibilityData
            textBuilder.text = title.text
            textBuilder.build(view.title)
        } else {
            view.title.visibility = View.GONE
        }
        val amount = assetBuilder.amount
        if (amount != null) {
            val moneyBuilder = AndesMoneyAmountBuilder()
            moneyBuilder.amount = amount.amount
            moneyBuilder.amountTextColor = amount.amountTextColor
            moneyBuilder.decimalsStyle = amount.decimalsStyle
            moneyBuilder.type = amount.type
            moneyBuilder.size = amount.size
            moneyBuilder.currency = amount.currency
            moneyBuilder.country = amount.country
            moneyBuilder.showIcon = amount.showIcon
            moneyBuilder.semiBold = amount.semiBold
            moneyBuilder.showZerosDecimal = amount.showZerosDecimal
            moneyBuilder.build(view.amount)
        } else {
            view.amount.visibility = View.GONE
        }
        val asset = assetBuilder.asset
        if (asset != null) {
            val thumbnail = asset.thumbnail
            if (thumbnail != null) {
                val thumbnailBuilder = ThumbnailBuilder2()
                thumbnailBuilder.image = thumbnail.image
                thumbnailBuilder.accentColor = AndesColorMapper.fromString(thumbnail.accentColor)
                // Hierarchy, size, state and type strings are converted through the companion
                // lookups only when present; a null goes straight to the setter.
                thumbnailBuilder.setHierarchy(thumbnail.hierarchy?.let { hierarchy -> AndesThumbnailHierarchy.Companion.a(hierarchy) })
                thumbnailBuilder.setSize(thumbnail.size?.let { size -> AndesThumbnailSize.Companion.a(size) })
                thumbnailBuilder.setState(thumbnail.state?.let { state -> AndesThumbnailState.Companion.a(state) })
                thumbnailBuilder.setType(thumbnail.type?.let { type -> AndesThumbnailType.Companion.a(type) })
                val thumbnailView = view.thumbnail
                thumbnailBuilder.build(thumbnailView)
                view.showThumbnail(thumbnailView)
            } else {
                view.setImageResource(asset.image, view.image)
                view.setImageSize(asset.imageSize, view.image)
                view.setAssetSpacing(asset.leftSpacing, asset.rightSpacing, view.image)
                view.setAssetAlignment(asset.alignment)
            }
        } else {
            view.containerImage.visibility = View.GONE
        }
        assetBuilder.backgroundColor?.let { backgroundColor -> view.setBackgroundColor(backgroundColor) }
        assetBuilder.horizontalSpacing?.let { spacing -> view.setHorizontalSpacing(spacing) }
        assetBuilder.event?.let { event -> view.setEvent(event) }
        // The container's own description is cleared and each part is marked important for
        // accessibility, so screen readers reach title, amount and image separately. Alt texts
        // then replace the title's and image's descriptions when given.
        view.contentDescription = null
        view.title.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.amount.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.containerImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        assetBuilder.title?.accessibilityData?.altText?.let { altText -> view.title.contentDescription = altText }
        assetBuilder.asset?.accessibilityData?.altText?.let { altText -> view.image.contentDescription = altText }
    }

    /**
     * Copies the DTO's optional parts into the custom row builder as models, converting the text
     * link with Flox. The chevron action is a LayoutBinderFunction on this DTO with mode 28, and
     * the builder builds the CustomRowView2.
     */
    private fun bindCustomRow(p1: Any?) {
        val dto = p1 as CustomRowDTO
        val rowBuilder = (builder as CustomRowBrickViewBuilder).builder
        rowBuilder.asset = dto.asset?.toModel()
        rowBuilder.assetCollection = dto.assetCollection?.map { asset -> asset.toModel() }?.toTypedArray()
        rowBuilder.title = dto.title?.toModel()
        rowBuilder.value = dto.value?.toModel()
        rowBuilder.valueDescription = dto.valueDescription?.toModel()
        val flox = this.flox as Flox
        rowBuilder.textLinkEvent = dto.textLinkEvent?.toModel(flox)
        rowBuilder.status = dto.status?.toModel()
        rowBuilder.subtitle = dto.subtitle?.toModel()
        rowBuilder.subvalue = dto.subvalue?.toModel()
        rowBuilder.chevron = dto.chevron
        rowBuilder.chevronAction = LayoutBinderFunction(flox, dto, 28)
        rowBuilder.statusImage = dto.statusImage?.toModel()
        rowBuilder.event = F.a(flox, dto.event)
        rowBuilder.backgroundColor = dto.backgroundColor
        rowBuilder.withPadding = dto.withPadding
        rowBuilder.badge = dto.badge?.toModel()
        rowBuilder.separatorSize = dto.separatorSize
        rowBuilder.withRowAnimation = dto.withRowAnimation
        rowBuilder.build(target as CustomRowView2)
    }

    /**
     * Sets up an AndesDatePicker and registers a kind-25 BrickBinder holding the DTO as the date
     * callback. keySelectedDate is required because that callback always writes the picked date
     * under it. Range ends are applied only when they parse.
     */
    private fun bindDatePicker(p1: Any?) {
        val dto = p1 as DatePickerDTO
        if (dto.keySelectedDate == null) {
            throw IllegalStateException("KeySelectedDate is needed for Datepicker")
        }
        val pickerBrickBuilder = builder as DatePickerBrickViewBuilder
        val pickerBuilder = pickerBrickBuilder.builder
        pickerBuilder.minDate = dto.minDate
        pickerBuilder.maxDate = dto.maxDate
        pickerBuilder.backgroundColor = dto.backgroundColor
        pickerBuilder.withPadding = dto.withPadding
        pickerBuilder.startOnSunday = dto.startOnSunday
        val flox = this.flox as Flox
        pickerBuilder.event = F.a(flox, dto.event)
        pickerBuilder.onDateSelected = BrickBinder(flox, pickerBrickBuilder, dto, 25)
        val picker = target as AndesDatePicker
        // Without layout params the picker gets MATCH_PARENT width and WRAP_CONTENT height as
        // LinearLayout params.
        if (picker.layoutParams == null) {
            picker.layoutParams = LinearLayout.LayoutParams(-1, -2)
        }
        val minDate = pickerBuilder.minDate
        // The strict, non-lenient parse serves only as a check. A day field of 32 fails it and the
        // bound is skipped, where a lenient parse would roll into the next month. A string that
        // passes is parsed again with the default lenient formatter, giving midnight of that day
        // in the default time zone as epoch milliseconds. An unparseable minimum is ignored
        // without error.
        if (minDate != null) {
            // Only dates that pass a strict check are applied.
            val isValid = try {
                val format: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                format.isLenient = false
                format.parse(minDate)
                true
            } catch (exception: ParseException) {
                false
            }
            if (isValid) {
                val date = try {
                    SimpleDateFormat("dd/MM/yyyy").parse(minDate)
                } catch (exception: Exception) {
                    null
                }
                if (date != null) {
                    picker.setupMinDate(date.time)
                }
            }
        }
        val maxDate = pickerBuilder.maxDate
        // The maximum goes through the same strict check and second parse as the minimum.
        if (maxDate != null) {
            val isValid = try {
                val format: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                format.isLenient = false
                format.parse(maxDate)
                true
            } catch (exception: ParseException) {
                false
            }
            if (isValid) {
                val date = try {
                    SimpleDateFormat("dd/MM/yyyy").parse(maxDate)
                } catch (exception: Exception) {
                    null
                }
                if (date != null) {
                    picker.setupMaxDate(date.time)
                }
            }
        }
        // Called even when the color is null, which leaves that case to ViewUtils.
        ViewUtils.applyBackgroundColor(picker, pickerBuilder.backgroundColor)
        // True gives the 20dp dimension left and right and the 12dp dimension top and bottom.
        // False removes padding, and null leaves it unchanged.
        pickerBuilder.withPadding?.let { withPadding ->
            if (withPadding) {
                picker.setPadding(
                    picker.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    picker.resources.getDimension(R.dimen.credits_ui_components_12dp).toInt(),
                    picker.resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                    picker.resources.getDimension(R.dimen.credits_ui_components_12dp).toInt()
                )
            } else {
                picker.setPadding(0, 0, 0, 0)
            }
        }
        // Only an explicit true starts weeks on Sunday; false and null both give Monday.
        picker.startOfWeek = if (pickerBuilder.startOnSunday == true) {
            AndesDatePickerStartOfWeek.SUNDAY
        } else {
            AndesDatePickerStartOfWeek.MONDAY
        }
        // The listener receives the picker builder, which carries the kind-25 onDateSelected
        // callback set above.
        picker.setDateListener(DatePickerListener(pickerBuilder))
    }

    /**
     * Runs with each picked Date. It posts a "post_notification" event named
     * "send_date_on_datepicker" with the Date under "date_value", then writes formatted strings to
     * storage: the full date under keySelectedDate, and the day, month and year under their keys
     * when present. All formats use the default locale. For the fifth day of the third month, the
     * day is stored as "05", the month as its full name in that locale's language, and the date as
     * "05/03/" followed by the four-digit year.
     */
    private fun onDatePicked(p1: Any?) {
        val date = p1 as Date
        val notificationBuilder = PostNotificationEventData.Builder()
        notificationBuilder.name = "send_date_on_datepicker"
        notificationBuilder.payload = hashMapOf("date_value" to date)
        val data = PostNotificationEventData(notificationBuilder)
        val eventBuilder = FloxEvent.Builder()
        eventBuilder.data = data
        val event = eventBuilder.build("post_notification")
        val flox = this.flox as Flox
        flox.performEvent(event)
        val formattedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
        val dto = target as DatePickerDTO
        // bindDatePicker throws before creating this callback when keySelectedDate is null, so the
        // write has a key in that path.
        StorageEventUtils.updateStorage(flox, dto.keySelectedDate, formattedDate)
        dto.keySelectedDay?.let { key ->
            StorageEventUtils.updateStorage(flox, key, SimpleDateFormat("dd", Locale.getDefault()).format(date))
        }
        dto.keySelectedMonth?.let { key ->
            StorageEventUtils.updateStorage(flox, key, SimpleDateFormat("MMMM", Locale.getDefault()).format(date))
        }
        dto.keySelectedYear?.let { key ->
            StorageEventUtils.updateStorage(flox, key, SimpleDateFormat("yyyy", Locale.getDefault()).format(date))
        }
    }

    /**
     * Fills a ChartSummaryView. Title and chart are required, and the title is bound before the
     * chart is checked, so a missing chart throws after the title is already set. Optional amount,
     * sub-amount, consumed amount and information are bound and made VISIBLE only when present.
     * The event is converted only when the DTO has one, and the disabled state is applied last,
     * only for an explicit true.
     */
    private fun bindInformationChart(p1: Any?) {
        val dto = p1 as InformationChartDTO
        val chartBuilder = (builder as InformationChartBrickViewBuilder).builder
        chartBuilder.title = dto.title.toModel()
        chartBuilder.amount = dto.amount?.toModel()
        chartBuilder.actionIcon = dto.actionIcon
        chartBuilder.consumedAmount = dto.consumedAmount?.toModel()
        chartBuilder.subAmount = dto.subAmount?.toModel()
        chartBuilder.backgroundColor = dto.backgroundColor
        chartBuilder.information = dto.information?.toModel()
        chartBuilder.chart = dto.chartComponent.toModel()
        chartBuilder.disabled = dto.disabled
        val event = dto.event
        chartBuilder.event = if (event != null) F.a(flox as Flox, event) else null
        chartBuilder.activateAnimation = dto.activateAnimation
        val view = target as ChartSummaryView
        val title = chartBuilder.title
            ?: throw IllegalStateException("Title is mandatory for building the InformationChart.")
        I.a(view.title, title)
        val chart = chartBuilder.chart
            ?: throw IllegalStateException("Chart is mandatory for building the InformationChart.")
        // The animation flag reaches the view before renderChart runs.
        chartBuilder.activateAnimation?.let { activateAnimation -> view.setActivateAnimation(activateAnimation) }
        view.renderChart(chart)
        chartBuilder.amount?.let { amount ->
            D.a(amount).build(view.amount)
            view.amount.visibility = View.VISIBLE
        }
        chartBuilder.subAmount?.let { subAmount ->
            D.a(subAmount).build(view.subAmount)
            view.subAmount.visibility = View.VISIBLE
            // When a sub-amount and information are both present, the information view's top
            // margin becomes the 0dp dimension; this cast needs ConstraintLayout params on that
            // view.
            if (chartBuilder.information != null) {
                val information = view.information
                (information.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    view.resources.getDimension(R.dimen.credits_ui_components_0dp).toInt()
            }
        }
        chartBuilder.consumedAmount?.let { consumedAmount ->
            D.a(consumedAmount).build(view.consumedAmount)
            view.consumedAmount.visibility = View.VISIBLE
        }
        chartBuilder.actionIcon?.let { icon -> view.setIcon(icon) }
        chartBuilder.backgroundColor?.let { backgroundColor -> view.setBackgroundColor(backgroundColor) }
        chartBuilder.information?.let { information ->
            I.a(view.information, information)
            view.information.visibility = View.VISIBLE
        }
        chartBuilder.event?.let { chartEvent -> view.setEvent(chartEvent) }
        if (chartBuilder.disabled == true) {
            view.applyDisabledState()
        }
    }

    /**
     * Converts the text and optional link, resolves the message type, then binds text, link and
     * type to the InformativeMessageView. The text is required, and its absence throws after the
     * type is already resolved.
     */
    private fun bindInformativeMessage(p1: Any?) {
        val dto = p1 as InformativeMessageDTO
        val messageBuilder = (builder as InformativeMessageBrickViewBuilder).builder
        messageBuilder.text = dto.text?.toModel()
        messageBuilder.textLink = dto.textLink?.toModel(flox as Flox)
        val type = dto.type
        // The type is upper-cased with the default locale and compared with each
        // InformativeMessageType name. No match, or no type at all, gives NEUTRAL, so an unknown
        // name never throws here.
        messageBuilder.type = if (type != null) {
            InformativeMessageType.values().firstOrNull { messageType ->
                type.uppercase(Locale.getDefault()) == messageType.name
            } ?: InformativeMessageType.NEUTRAL
        } else {
            InformativeMessageType.NEUTRAL
        }
        val view = target as InformativeMessageView
        val text = messageBuilder.text
            ?: throw IllegalStateException("Text is needed for InformativeMessageView.")
        I.a(view.text, text)
        // Without a link the link view is hidden. With one, a fresh TextLinkViewBuilder copies its
        // fields and routes its event through TextLinkActionCallback with mode 0.
        val textLink = messageBuilder.textLink
        if (textLink != null) {
            val linkBuilder = TextLinkViewBuilder()
            linkBuilder.event = TextLinkActionCallback(textLink, 0)
            linkBuilder.text = textLink.text
            linkBuilder.linkEvents = textLink.linkEvents
            linkBuilder.backgroundColor = textLink.backgroundColor
            linkBuilder.withPadding = textLink.withPadding
            linkBuilder.align = textLink.align
            linkBuilder.fontSize = textLink.fontSize
            linkBuilder.accessibilityText = textLink.accessibilityText
            linkBuilder.build(view.textLink)
        } else {
            view.textLink.visibility = View.GONE
        }
        // The type is applied after the text and link have been bound.
        view.setType(messageBuilder.type)
    }

    /**
     * Fills an InstallmentCardView. Flox storage is read once and substituted into the title and
     * state texts. Each part that is present is built with a fresh helper builder and each absent
     * part is hidden. A button takes the place of the chevron.
     */
    private fun bindInstallmentCard(p1: Any?) {
        val dto = p1 as InstallmentCardDTO
        val flox = this.flox as Flox
        val storage = flox.storage.readAll()
        val cardBuilder = (builder as InstallmentCardBrickViewBuilder).builder
        cardBuilder.amount = dto.amount?.toModel()
        val title = dto.title
        cardBuilder.title = if (title != null) {
            // The substituted text is written back into the DTO's title object, so the DTO keeps
            // it afterwards, and a later bind of the same DTO starts from the already substituted
            // text.
            title.text = title.text.applyStorage(storage)
            title.toModel()
        } else {
            null
        }
        cardBuilder.borderLine = dto.borderLine
        cardBuilder.backgroundColor = dto.backgroundColor
        cardBuilder.button = dto.button?.toEventButtonModel(flox)
        cardBuilder.chevron = dto.chevron
        // The chevron action is a LayoutBinderFunction on this DTO with mode 29.
        cardBuilder.chevronAction = LayoutBinderFunction(flox, dto, 29)
        cardBuilder.image = dto.image?.toModel()
        cardBuilder.textLink = dto.textLink?.toModel(flox)
        cardBuilder.badge = dto.state?.badge
        val stateText = dto.state?.text
        cardBuilder.stateText = if (stateText != null) {
            // The state text is copied with substituted text rather than changed in place, and a
            // null inner text is treated as an empty string.
            stateText.copy(text = (dto.state?.text?.text ?: "").applyStorage(storage))
        } else {
            null
        }
        cardBuilder.withPadding = dto.withPadding
        cardBuilder.titleImage = dto.titleImage?.toModel()
        cardBuilder.event = F.a(flox, dto.event)
        val view = target as InstallmentCardView
        val cardTitle = cardBuilder.title
        if (cardTitle != null) {
            val textBuilder = TextViewBuilder()
            textBuilder.text = cardTitle.text
            textBuilder.fontSize = cardTitle.fontProperties.fontSize
            textBuilder.fontStyle = cardTitle.fontProperties.fontStyle
            textBuilder.withPadding = cardTitle.withPadding
            textBuilder.alignment = cardTitle.fontProperties.alignment
            textBuilder.build(view.title)
        } else {
            view.title.visibility = View.GONE
        }
        val titleImage = cardBuilder.titleImage
        if (titleImage != null) {
            val thumbnail = titleImage.thumbnail
            if (thumbnail != null) {
                val thumbnailBuilder = ThumbnailBuilder2()
                thumbnailBuilder.image = thumbnail.image
                thumbnailBuilder.accentColor = AndesColorMapper.fromString(thumbnail.accentColor)
                thumbnailBuilder.setHierarchy(thumbnail.hierarchy?.let { hierarchy -> AndesThumbnailHierarchy.Companion.a(hierarchy) })
                thumbnailBuilder.setSize(thumbnail.size?.let { size -> AndesThumbnailSize.Companion.a(size) })
                thumbnailBuilder.setState(thumbnail.state?.let { state -> AndesThumbnailState.Companion.a(state) })
                thumbnailBuilder.setType(thumbnail.type?.let { type -> AndesThumbnailType.Companion.a(type) })
                val titleThumbnailView = view.titleThumbnailView
                thumbnailBuilder.build(titleThumbnailView)
                titleThumbnailView.visibility = View.VISIBLE
                view.setAssetMargin(titleImage.leftSpacing, titleThumbnailView, titleImage.rightSpacing)
                view.setAlignment(titleImage.alignment, titleThumbnailView)
            } else {
                view.setImageResource(titleImage.image, view.titleImageView)
                view.setAssetMargin(titleImage.leftSpacing, view.titleImageView, titleImage.rightSpacing)
                view.setAlignment(titleImage.alignment, view.titleImageView)
            }
        }
        // The title row is hidden only when there is neither a title nor a title image.
        if (cardBuilder.title == null && cardBuilder.titleImage == null) {
            view.constraintTitleLayout.visibility = View.GONE
        }
        val amount = cardBuilder.amount
        if (amount != null) {
            val moneyBuilder = AndesMoneyAmountBuilder()
            moneyBuilder.amount = amount.amount
            moneyBuilder.amountTextColor = amount.amountTextColor
            moneyBuilder.decimalsStyle = amount.decimalsStyle
            moneyBuilder.type = amount.type
            moneyBuilder.size = amount.size
            moneyBuilder.currency = amount.currency
            moneyBuilder.country = amount.country
            moneyBuilder.showIcon = amount.showIcon
            moneyBuilder.semiBold = amount.semiBold
            moneyBuilder.showZerosDecimal = amount.showZerosDecimal
            moneyBuilder.build(view.amount)
        } else {
            view.amount.visibility = View.GONE
        }
        if (cardBuilder.stateText != null) {
            val stateBuilder = ControlStateBuilder()
            stateBuilder.badge = cardBuilder.badge
            stateBuilder.text = cardBuilder.stateText
            stateBuilder.build(view.controlState)
        } else {
            view.controlState.visibility = View.GONE
        }
        val textLink = cardBuilder.textLink
        if (textLink != null) {
            val linkBuilder = TextLinkViewBuilder()
            linkBuilder.event = TextLinkActionCallback(textLink, 1)
            linkBuilder.text = textLink.text
            linkBuilder.linkEvents = textLink.linkEvents
            linkBuilder.backgroundColor = textLink.backgroundColor
            linkBuilder.withPadding = textLink.withPadding
            linkBuilder.align = textLink.align
            linkBuilder.fontSize = textLink.fontSize
            linkBuilder.accessibilityText = textLink.accessibilityText
            linkBuilder.build(view.textLink)
        } else {
            view.textLink.visibility = View.GONE
        }
        val image = cardBuilder.image
        if (image != null) {
            val containerBuilder = ImageContainerBuilder3()
            val containerModel = containerBuilder.model
            containerBuilder.setImageId(image.imageId)
            containerModel.backgroundColor = image.backgroundColor
            containerModel.withPadding = image.withPadding
            containerModel.imageSize = image.imageSize
            containerBuilder.build(view.imageContainer)
            val imageContainer = view.imageContainer
            // Two fields of the container's ConstraintLayout params are set to 0, the params are
            // reassigned so the change takes effect, and the container then gets only right
            // padding of the 8dp dimension.
            val layoutParams = imageContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.i = 0
            layoutParams.l = 0
            imageContainer.layoutParams = layoutParams
            view.imageContainer.setPadding(
                0,
                0,
                view.resources.getDimension(R.dimen.credits_ui_components_8dp).toInt(),
                0
            )
        } else {
            view.imageContainer.visibility = View.GONE
        }
        val borderLine = cardBuilder.borderLine
        if (borderLine != null) {
            // A border color is applied by name; without one the border view is hidden.
            ViewUtils.setBackgroundColorByName(view.borderLine, borderLine)
        } else {
            view.borderLine.visibility = View.GONE
        }
        val chevron = cardBuilder.chevron
        if (chevron != null) {
            view.setChevron(chevron, cardBuilder.chevronAction)
        } else {
            view.chevron.visibility = View.GONE
        }
        // A button takes precedence over the chevron: the button container is shown and the
        // chevron hidden, even when a chevron was set just above.
        val button = cardBuilder.button
        if (button != null) {
            view.setButton(button)
            view.buttonContainer.visibility = View.VISIBLE
            view.chevron.visibility = View.GONE
        } else {
            view.buttonContainer.visibility = View.GONE
        }
        view.setBackgroundColor(cardBuilder.backgroundColor ?: "")
        // Background defaults to an empty string and padding defaults to on.
        view.setWithPadding(cardBuilder.withPadding ?: true)
        cardBuilder.event?.let { event -> view.setEventCard(event) }
    }

    /**
     * Fills an OptionsCardView with a required title, exactly four options and an optional link.
     * The title is built before the options are checked, so a missing options array, or a count
     * such as three or five, throws after the title has been bound.
     */
    private fun bindOptionsCard(p1: Any?) {
        val dto = p1 as OptionsCardDTO
        val cardBuilder = (builder as OptionsCardBrickViewBuilder).builder
        cardBuilder.title = dto.title?.toModel()
        val flox = this.flox as Flox
        cardBuilder.options = dto.options?.map { option -> option.toModel(flox) }?.toTypedArray()
        cardBuilder.textLink = dto.textLink?.toModel(flox)
        cardBuilder.backgroundColor = dto.backgroundColor
        cardBuilder.withPadding = dto.withPadding
        val view = target as OptionsCardView
        val title = cardBuilder.title ?: throw IllegalStateException("Title is needed for OptionsCardView.")
        val textBuilder = TextViewBuilder()
        textBuilder.text = title.text
        textBuilder.fontSize = title.fontProperties.fontSize
        textBuilder.fontStyle = title.fontProperties.fontStyle
        textBuilder.withPadding = title.withPadding
        textBuilder.alignment = title.fontProperties.alignment
        textBuilder.build(view.title)
        val options = cardBuilder.options ?: throw IllegalStateException("Options is needed for OptionsCardView.")
        if (options.size != 4) {
            throw IllegalStateException("Four options are needed for OptionsCardView.")
        }
        view.bindOptions(options)
        val textLink = cardBuilder.textLink
        if (textLink != null) {
            val linkBuilder = TextLinkViewBuilder()
            // The link's event goes through TextLinkActionCallback with mode 2, and a missing link
            // hides the link view.
            linkBuilder.event = TextLinkActionCallback(textLink, 2)
            linkBuilder.text = textLink.text
            linkBuilder.linkEvents = textLink.linkEvents
            linkBuilder.backgroundColor = textLink.backgroundColor
            linkBuilder.withPadding = textLink.withPadding
            linkBuilder.align = textLink.align
            linkBuilder.fontSize = textLink.fontSize
            linkBuilder.accessibilityText = textLink.accessibilityText
            linkBuilder.build(view.textLink)
        } else {
            view.textLink.visibility = View.GONE
        }
        cardBuilder.backgroundColor?.let { backgroundColor -> ViewUtils.applyBackgroundColor(view, backgroundColor) }
        // Null padding leaves the view alone. True gives the 12dp dimension left and right and the
        // 16dp dimension top and bottom, and false zeroes all four sides.
        val withPadding = cardBuilder.withPadding
        if (withPadding != null) {
            var horizontal = 0
            val vertical: Int
            if (withPadding) {
                vertical = view.resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()
                horizontal = view.resources.getDimension(R.dimen.credits_ui_components_12dp).toInt()
            } else {
                vertical = 0
            }
            view.setPadding(horizontal, vertical, horizontal, vertical)
        }
    }
}
