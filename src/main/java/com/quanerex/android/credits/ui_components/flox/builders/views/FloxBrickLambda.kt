/*
 * Implements one single-argument callback whose behaviour is chosen by an integer kind, so one
 * class can replace many small closures on the Flox screens. Each instance captures up to three
 * values (target, view and context) when it is built, and receives one more argument when it is
 * invoked. invoke switches on kind and casts those values to the types that branch expects. The
 * branches bind brick DTOs onto builders and views, chain an autosuggest response into a handler,
 * format a discount amount, and forward map, track, face-validation, Andes component and
 * list-selection updates. If kind does not match the captured types, the cast fails at invoke
 * time, so each caller must pair a kind with the exact argument layout its branch reads.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.D
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_common.I
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestResultHandler
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.PerformEventClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.LinearButtonsEventAction
import com.quanerex.android.credits.ui_components.components.builders.AndesBadgeBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.DetailedCircularChartBuilder
import com.quanerex.android.credits.ui_components.components.builders.EventButtonClickListener
import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder
import com.quanerex.android.credits.ui_components.components.builders.SelfManagementCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.StoreCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextLinkEventListener
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.CircularChartView2
import com.quanerex.android.credits.ui_components.components.views.DetailedCircularChartView
import com.quanerex.android.credits.ui_components.components.views.MiniBarChartCardView
import com.quanerex.android.credits.ui_components.components.views.RadioListView
import com.quanerex.android.credits.ui_components.components.views.SelfManagementCardView
import com.quanerex.android.credits.ui_components.components.views.ShortcutView
import com.quanerex.android.credits.ui_components.components.views.StoreCardView
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits.ui_components.components.views.ThumbnailBadgeView2
import com.quanerex.android.credits.ui_components.flox.composite.basic.video_player.VideoPlayerBrickDelegate
import com.quanerex.android.credits.ui_components.flox.composite.basic.video_player.VideoPlayerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.basic.video_player.VideoPlayerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.RadioListDTO
import com.quanerex.android.credits.ui_components.flox.dtos.SelfManagementCardDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ShortcutDTO
import com.quanerex.android.credits.ui_components.flox.dtos.StatusBarChartDTO
import com.quanerex.android.credits.ui_components.flox.dtos.StatusCircularChartDTO
import com.quanerex.android.credits.ui_components.flox.dtos.StatusDetailedCircularChartDTO
import com.quanerex.android.credits.ui_components.flox.dtos.StoreCardDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextBadgeActionDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextfieldCodeDTO
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardCallback
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.ResponseUtils
import com.quanerex.android.discounts.payers.detail.domain.model.Amount
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapContent
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.detail.view.customButton.CustomButtonView
import com.quanerex.android.discounts.payers.detail.view.sections.map.MapSectionPresenter
import com.quanerex.android.discounts.payers.detail.view.sections.map.MapSectionView
import com.quanerex.android.discounts.payers.detail.view.sections.map.UserLocationState
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.errorhandler.v2.tracks.data.database.TrackDao
import com.quanerex.android.errorhandler.v2.tracks.data.database.TrackDaoDefaults
import com.quanerex.android.errorhandler.v2.tracks.data.database.TrackEntity
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.everest_canvas.compose.callbackForState
import com.quanerex.android.everest_canvas.compose.painterForState
import com.quanerex.android.facevalidation.api.FVRequirementCheckerResult
import com.quanerex.android.facevalidation.api.FaceValidation
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeCallback
import com.quanerex.android.facevalidation.obfuscated.w.ChallengeResultFailure
import com.quanerex.android.facevalidation.obfuscated.challenge.RequirementCallback
import com.quanerex.android.facevalidation.obfuscated.model.ChallengeRequest
import com.quanerex.android.facevalidation.obfuscated.v.ChallengeResultSuccess
import com.quanerex.android.flox.andes_components.andes_card.AndesCardBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount.AndesMoneyAmountBrickData
import com.quanerex.android.flox.andes_components.andes_money_amount_discount.AndesMoneyAmountDiscountBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.model.AndesFabNestedXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider.FloxAndesXListCheckboxContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider.AndesXListCheckboxSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider.AndesListPickProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider.AndesXListPickSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.FloxAndesXListRadiobuttonContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.location.core.model.Geolocation
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Brick binding callback shared by several builders; [kind] selects which binding runs.
 */
@Suppress("UNCHECKED_CAST")
class FloxBrickLambda : (Any?) -> Any? {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch. Any other value,
     * including negatives, falls to the radio-button selection branch at the end.
     */
    @JvmField
    val kind: Int

    /**
     * target, view and context are stored untyped and get meaning only from the branch that kind
     * selects. The same slot holds a builder in one kind, a string element id in another and a DAO
     * in a third.
     */
    @JvmField
    val target: Any?

    @JvmField
    val context: Any?

    @JvmField
    val view: Any?

    constructor(kind: Int, context: Flox?, target: Any?, view: Any?) {
        // In this overload context comes second and is typed Flox?. A call whose second argument
        // is a Flox resolves here as the more specific overload, and that argument lands in
        // context. Other call sites use the overload below, where context comes last, so swapping
        // the argument order changes which slot each value lands in.
        this.kind = kind
        this.target = target
        this.context = context
        this.view = view
    }

    /**
     * Here the order is target, view, context. Kind 12 uses this form to build its follow-up kind
     * 13 instance, because the handler it passes is not a Flox.
     */
    constructor(kind: Int, target: Any?, view: Any?, context: Any?) {
        this.kind = kind
        this.target = target
        this.view = view
        this.context = context
    }

    /**
     * Kind 15 converts the reported geolocation with the presenter's mapper held in target. Only
     * when a map point comes back does it store that point as the user location with an empty
     * list, draw the GPS point and show the map content held in view. A null point leaves the
     * section view untouched.
     */
    private fun onUserGeolocation(obj: Any?): Any? {
        val geolocation = obj as Geolocation
        val point = (target as MapSectionPresenter).mapPointMapper.toMapPoint(geolocation)
        if (point != null) {
            val sectionView = context as MapSectionView
            sectionView.userLocationState = UserLocationState(point, emptyList())
            sectionView.setUpUserGpsPoint(point)
            sectionView.showMapContent(view as MapContent)
        }
        return Unit
    }

    /**
     * Kind 16. The invoke argument is the caller's continuation, so this instance acts as the body
     * of a suspending call. The result of the DAO's default saveTrack is returned unchanged, so
     * either a suspension marker or the final value reaches the caller. view must hold the
     * TrackEntity and context the Date.
     */
    private fun saveTrack(obj: Any?): Any? {
        val continuation = obj as Continuation<Any?>
        val dao = target as TrackDao
        return TrackDaoDefaults.saveTrack(dao, view as TrackEntity, context as Date, continuation)
    }

    /**
     * Kind 17 passes the three captured painters, in target, view, context order, together with
     * the incoming state to painterForState, and returns the painter that call yields.
     */
    private fun selectPainter(obj: Any?): Any? {
        val state = obj as State
        return painterForState(target as Painter, view as Painter, context as Painter, state)
    }

    /**
     * Kind 18 mirrors kind 17 for callbacks: the three captured functions in target, view, context
     * order plus the state go to callbackForState, and its result is returned.
     */
    private fun selectCallback(obj: Any?): Any? {
        val state = obj as State
        return callbackForState(target as Function1<*, *>, view as Function1<*, *>, context as Function1<*, *>, state)
    }

    /**
     * Kind 19 forwards the requirement-check result to the FaceValidation held in target. It
     * passes along the captured string from view and the RequirementCallback from context, and
     * returns whatever that call returns.
     */
    private fun onRequirementsChecked(obj: Any?): Any? {
        val result = obj as FVRequirementCheckerResult
        return (target as FaceValidation).onRequirementsChecked(view as String, context as RequirementCallback, result)
    }

    /**
     * Kind 20 hands a challenge failure to the ChallengeResultSuccess instance in target, together
     * with the captured ChallengeCallback and ChallengeRequest.
     */
    private fun onChallengeFailure(obj: Any?): Any? {
        val failure = obj as ChallengeResultFailure
        return (target as ChallengeResultSuccess).onChallengeFailure(view as ChallengeCallback, context as ChallengeRequest, failure)
    }

    /**
     * Kind 21 binds nullable card brick data onto the AndesCard in view, using the Flox in context
     * to build the child brick. Null data still runs every setter, so each property falls back to
     * its default and both the link and card actions are removed.
     */
    private fun bindAndesCard(obj: Any?): Any? {
        val data = obj as AndesCardBrickData?
        val brick = target as FloxBrick
        val bricks = brick.bricks
        val card = view as AndesCard
        val flox = context as Flox
        // Only the first child brick becomes the card's content, and extra children are ignored. A
        // null or empty list leaves whatever content view the card already had.
        if (!bricks.isNullOrEmpty()) {
            card.setCardView(flox.buildBrick(brick.bricks.first()))
        }
        // Each enum is parsed from a string with a fixed fallback. Absent fields become NONE
        // padding, NONE body padding, PRIMARY hierarchy and ELEVATED style.
        card.setPadding(AndesCardPadding.fromString(data?.padding ?: "NONE"))
        card.setBodyPadding(AndesCardBodyPadding.fromString(data?.bodyPadding ?: "NONE"))
        card.setHierarchy(AndesCardHierarchy.fromString(data?.hierarchy ?: "PRIMARY"))
        card.setStyle(AndesCardStyle.fromString(data?.style ?: "ELEVATED"))
        card.setTitle(data?.title)
        // Maps the brick's colour names onto card types: for example, orange gives WARNING, red
        // gives ERROR and accent gives HIGHLIGHT. Any other value, including null, gives NONE.
        val type = when (data?.type) {
            "accent" -> "HIGHLIGHT"
            "orange" -> "WARNING"
            "red" -> "ERROR"
            "green" -> "SUCCESS"
            else -> "NONE"
        }
        card.setType(AndesCardType.fromString(type))
        // A link is attached only when both the data and its link text exist, with a listener that
        // wraps the data and the Flox under code 17. Otherwise removeLinkAction runs, so a card
        // bound again without a link drops the old one.
        val linkText = data?.link?.text
        if (data != null && linkText != null) {
            card.setLinkAction(linkText, ShareDeliveryClickListener(data, flox, 17))
        } else {
            card.removeLinkAction()
        }
        // When an event is present, the whole card becomes clickable through a listener that
        // performs that event on the Flox under code 10.
        val event = data?.event
        if (event != null) {
            card.setCardAction(PerformEventClickListener(flox, event, 10))
        } else {
            // The listener field is cleared as well as calling removeCardAction, so no earlier
            // click handler stays attached after a rebind without an event.
            card.cardActionListener = null
            card.removeCardAction()
        }
        return Unit
    }

    /**
     * Kind 22 binds money-amount brick data onto the AndesMoneyAmount in target. Null data does
     * nothing. Every optional field is applied only when present, so an absent field leaves the
     * view's current setting in place.
     */
    private fun bindAndesMoneyAmount(obj: Any?): Any? {
        val data = obj as AndesMoneyAmountBrickData?
        if (data != null) {
            val value = data.value
            // The number is built by joining fraction and cents into a decimal string. Fraction 12
            // with cents 5 gives 12.5, cents 05 gives 12.05, and no cents gives 12.0. A missing
            // value or an unparseable string keeps 0.0.
            var amountValue = 0.0
            if (value != null) {
                val fraction = value.fraction ?: "0"
                val cents = value.cents
                val parsed = (fraction + "." + (cents ?: "0")).toDoubleOrNull()
                if (parsed != null) {
                    amountValue = parsed
                }
            }
            val amount = target as AndesMoneyAmount
            amount.setAmount(amountValue)
            // Each enum lookup is wrapped in runCatching. An unknown currency, country, type, size
            // or decimals string is skipped instead of thrown, and that property keeps its
            // previous value.
            data.currency?.let { currency ->
                runCatching { AndesMoneyAmountCurrency.fromString(currency) }.getOrNull()?.let { amount.setCurrency(it) }
            }
            data.country?.let { country ->
                runCatching { AndesCountry.fromString(country) }.getOrNull()?.let { amount.setCountry(it) }
            }
            data.type?.let { type ->
                runCatching { AndesMoneyAmountType.fromString(type) }.getOrNull()?.let { amount.setType(it) }
            }
            data.size?.let { size ->
                runCatching { AndesMoneyAmountSize.fromString(size) }.getOrNull()?.let { amount.setSize(it) }
            }
            data.centsType?.let { centsType ->
                runCatching { AndesMoneyAmountDecimalsStyle.fromString(centsType) }.getOrNull()?.let { amount.setDecimalsStyle(it) }
            }
            data.breakingSpace?.let { amount.setBreakingSpace(it) }
            data.showIsoCurrency?.let { amount.setShowIsoCurrency(it) }
            data.showZerosDecimal?.let { amount.setShowZerosDecimal(it) }
            data.showIcon?.let { amount.setShowIcon(it) }
            data.showCurrencySymbol?.let { amount.setShowCurrencySymbol(it) }
            data.isSemibold?.let { amount.setSemiBold(it) }
            // The colour string is parsed against the activity held in context. A null parse skips
            // it, and any exception from setTextColor is swallowed.
            data.color?.let { color ->
                FloxUtils.parseColor(context as AppCompatActivity, color)?.let { number ->
                    val colorInt = number.toInt()
                    runCatching { amount.setTextColor(colorInt) }
                }
            }
            // The suffix text is wrapped in a SpannableStringBuilder and passed with its
            // accessibility text and false as the third argument. Any exception from setSuffix is
            // ignored.
            data.suffix?.let { suffix ->
                runCatching {
                    amount.setSuffix(SpannableStringBuilder(suffix.text), suffix.accessibilityText, false)
                }
            }
        }
        return Unit
    }

    /**
     * Kind 23 sets the discount on the AndesMoneyAmountDiscount in target, treating a missing
     * value as 0, and applies the size only when it parses. Null data does nothing.
     */
    private fun bindAndesMoneyAmountDiscount(obj: Any?): Any? {
        val data = obj as AndesMoneyAmountDiscountBrickData?
        if (data != null) {
            val value = data.value ?: 0
            val discount = target as AndesMoneyAmountDiscount
            discount.setDiscount(value)
            data.size?.let { size ->
                runCatching { AndesMoneyAmountSize.fromString(size) }.getOrNull()?.let { discount.setSize(it) }
            }
            // When an icon is present, it is loaded through FloxUtils with the activity from
            // context and a LimitsDashboardCallback built around the discount view under code 23.
            data.icon?.let { icon ->
                val callback = LimitsDashboardCallback(discount, 23)
                FloxUtils.loadIcon(context as AppCompatActivity, icon, null, callback)
            }
        }
        return Unit
    }

    /**
     * Kind 24 copies the expanded flag into the Compose state in view first. Only when the menu
     * collapses and the brick data in target defines onDismiss is that action passed to the
     * function held in context. Expanding never fires it.
     */
    private fun onFabNestedExpandedChanged(obj: Any?): Any? {
        val expanded = obj as Boolean
        (view as MutableState<Boolean>).value = expanded
        if (!expanded) {
            val onDismiss = (target as AndesFabNestedXBrickData).onDismiss
            if (onDismiss != null) {
                (context as (Any?) -> Any?).invoke(onDismiss)
            }
        }
        return Unit
    }

    /**
     * Kind 25 takes the checked values for the element id from the group store, then updates the
     * provider's brick state, writes the form selection and runs the follow-up action. The order
     * matters because the action sees state that is already updated. An exception at any step is
     * caught, so the remaining steps for that change are skipped.
     */
    private fun onListCheckboxChanged(obj: Any?): Any? {
        val elementId= target as String
        val checkboxContentProvider = view as FloxAndesXListCheckboxContentProvider
        val certainAction = context as Function0<Unit>
        val groupStore = obj as CheckboxGroupStore
        try {
            val selectedValues = groupStore.getCheckedValues(elementId)
            checkboxContentProvider.brickData.value = selectedValues
            checkboxContentProvider.writeFormSelection(selectedValues)
            certainAction.invoke()
        } catch (e: Exception) {
        }
        return Unit
    }

    /**
     * Kind 26 follows the same read, update, write and notify order as kind 25 for the checkbox
     * slot provider, which writes the values to a form list field. Exceptions end the update
     * silently in the same way.
     */
    private fun onListCheckboxSlotChanged(obj: Any?): Any? {
        val elementId= target as String
        val checkboxContentProvider = view as AndesXListCheckboxSlotContentProvider
        val certainAction = context as Function0<Unit>
        val groupStore = obj as CheckboxGroupStore
        try {
            val selectedValues = groupStore.getCheckedValues(elementId)
            checkboxContentProvider.brickData.value = selectedValues
            checkboxContentProvider.writeFormListField(selectedValues)
            certainAction.invoke()
        } catch (e: Exception) {
        }
        return Unit
    }

    /**
     * Kind 27 applies the same sequence to a pick list: the selection for the element id comes
     * from the PickManager, then it goes into brick state and the form selection, and then the
     * action runs.
     */
    private fun onListPickChanged(obj: Any?): Any? {
        val elementId= target as String
        val radioButtonContentProvider = view as AndesListPickProvider
        val certainAction = context as Function0<Unit>
        val selectionManagerProvider = obj as PickManager
        try {
            val selectedValue = selectionManagerProvider.getSelectedValues(elementId)
            radioButtonContentProvider.brickData.value = selectedValue
            radioButtonContentProvider.writeSelection(selectedValue)
            certainAction.invoke()
        } catch (e: Exception) {

        }
        return Unit
    }

    /**
     * Kind 28 is the pick slot variant. It reads from the PickManager, updates brick state, writes
     * the selection to the form and runs the follow-up action, and any exception skips the rest.
     */
    private fun onListPickSlotChanged(obj: Any?): Any? {
        val elementId= target as String
        val radioButtonContentProvider = view as AndesXListPickSlotContentProvider
        val certainAction = context as Function0<Unit>
        val selectionManagerProvider = obj as PickManager
        try {
            val selectedValue = selectionManagerProvider.getSelectedValues(elementId)
            radioButtonContentProvider.brickData.value = selectedValue
            radioButtonContentProvider.writeSelectionToForm(selectedValue)
            certainAction.invoke()
        } catch (e: Exception) {

        }
        return Unit
    }

    /**
     * Dispatches on kind. The argument's type, and what target, view and context hold, differ per
     * branch as described at each one. Most branches return Unit, while kinds 12, 13 and 16 to 20
     * return the result of the call they forward to.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // Kind 0 copies a radio list DTO onto the builder held by target and builds it into
            // the RadioListView in view. The Flox in context is used to convert the rows.
            0  -> {
                val dto: RadioListDTO =  obj                          as  RadioListDTO
                val rltb: RadioListBrickViewBuilder =  target         as  RadioListBrickViewBuilder
                val f: Flox =  context                                as  Flox
                val b = rltb.builder
                // Each row is converted with the Flox instance, and a null rows list leaves the
                // builder's rows null.
                b.rows = dto.rows?.map{ it.toRadioButtonModel(f)}
                b.withPadding = dto.withPadding
                b.backgroundColor = dto.backgroundColor
                b.radioSpacing = dto.radioControlSpacing
                b.rowPadding = dto.rowPadding
                // Style, separation and multi-line are overwritten only when the DTO carries them,
                // so the builder's defaults survive when they are absent.
                dto.rowStyle?.let{ b.rowStyle = it }
                dto.rowSeparation?.let{ b.rowSeparation = it }
                dto.withMultiLine?.let{ b.multiLine = it }
                // Preselection is wired only when a storage key is given. Everything read from
                // Flox storage goes to the builder, and the key names the entry it should use.
                dto.storedKeyWithSelectedRowIndex?.let {
                    b.preselectionMap = f.storage.readAll()
                    b.preselectedKey = it
                }
                // Build runs last so that every field above is set before the view is filled.
                b.buildWith(view                                      as  RadioListView)
                Unit
            }
            // Kind 1 fills the self-management builder from the DTO, then binds it straight onto
            // the card's child views. Text is mandatory: missing text throws IllegalStateException
            // before any view is touched.
            1  -> {
                val dto = obj as SelfManagementCardDTO
                val b = (target as SelfManagementCardBrickViewBuilder).builder
                b.asset = dto.asset?.toModel()
                b.title = dto.title?.toModel()
                b.date = dto.date?.toModel()
                b.text = dto.text?.toModel()
                b.textLink = dto.textLink?.toModel(context as Flox)
                b.backgroundColor = dto.backgroundColor
                b.withPadding = dto.withPadding
                b.spacingTitle = dto.spacingTitle
                val cardView = view as SelfManagementCardView
                val text = b.text ?: throw IllegalStateException("Text is needed for SelfManagementCardView.")
                SelfManagementCardBuilder.toTextBuilder(text).build(cardView.text)
                val asset = b.asset
                // The asset container is shown first and hidden again only when the asset has
                // neither a thumbnail nor an image. A thumbnail wins over an image when both
                // exist.
                if (asset != null) {
                    cardView.containerAsset.visibility = View.VISIBLE
                    val thumbnail = asset.thumbnail
                    val assetView: View?
                    if (thumbnail != null) {
                        cardView.thumbnail.visibility = View.VISIBLE
                        val thumbnailBuilder = ThumbnailBuilder()
                        thumbnailBuilder.image = thumbnail.image
                        thumbnailBuilder.accentColor = AndesColorMapper.fromString(thumbnail.accentColor)
                        thumbnailBuilder.withHierarchy(thumbnail.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                        thumbnailBuilder.withState(thumbnail.state?.let { AndesThumbnailState.fromString(it) })
                        thumbnailBuilder.withSize(thumbnail.size?.let { AndesThumbnailSize.fromString(it) })
                        thumbnailBuilder.withType(thumbnail.type?.let { AndesThumbnailType.fromString(it) })
                        val thumbnailView = cardView.thumbnail
                        assetView = thumbnailView
                        thumbnailBuilder.build(thumbnailView)
                    } else {
                        val image = asset.image
                        if (image != null) {
                            cardView.image.visibility = View.VISIBLE
                            // The image id is wrapped in an ImageContainerModel, and that model's
                            // padding and background are copied onto the builder's own model
                            // before build.
                            val model = ImageContainerModel(image)
                            val imageBuilder = ImageContainerBuilder()
                            val containerModel = imageBuilder.model
                            imageBuilder.withImageId(model.imageId)
                            containerModel.withPadding = model.withPadding
                            containerModel.backgroundColor = model.backgroundColor
                            val imageView = cardView.image
                            imageBuilder.build(imageView)
                            assetView = imageView
                        } else {
                            assetView = null
                        }
                    }
                    if (assetView == null) {
                        cardView.containerAsset.visibility = View.GONE
                    }
                } else {
                    cardView.containerAsset.visibility = View.GONE
                }
                // The optional title, date and text link are bound when present and set to GONE
                // otherwise, so a rebind hides fields that are no longer in the DTO.
                val title = b.title
                if (title != null) {
                    SelfManagementCardBuilder.toTextBuilder(title).build(cardView.title)
                } else {
                    cardView.title.visibility = View.GONE
                }
                val date = b.date
                if (date != null) {
                    SelfManagementCardBuilder.toTextBuilder(date).build(cardView.date)
                } else {
                    cardView.date.visibility = View.GONE
                }
                val textLink = b.textLink
                if (textLink != null) {
                    val linkBuilder = TextLinkBuilder()
                    linkBuilder.text = textLink.text
                    // The link's event listener is built from the whole link model under code 3,
                    // and the remaining link properties are copied one by one before building into
                    // the card's link view.
                    linkBuilder.event = TextLinkEventListener(textLink, 3)
                    linkBuilder.linkEvents = textLink.linkEvents
                    linkBuilder.fontSize = textLink.fontSize
                    linkBuilder.align = textLink.align
                    linkBuilder.accessibilityText = textLink.accessibilityText
                    linkBuilder.backgroundColor = textLink.backgroundColor
                    linkBuilder.withPadding = textLink.withPadding
                    linkBuilder.build(cardView.textLink)
                } else {
                    cardView.textLink.visibility = View.GONE
                }
                // Title spacing applies only when given. Padding defaults to true, and a missing
                // background colour is passed as an empty string.
                b.spacingTitle?.let { cardView.setSpacingTitle(it.value) }
                cardView.setWithPadding(b.withPadding ?: true)
                cardView.setBackgroundColor(b.backgroundColor ?: "")
                Unit
            }
            // Kind 2 binds a shortcut. Title and thumbnail are mandatory and throw
            // IllegalStateException when null. Badge, disabled state and event are optional.
            2  -> {
                val dto: ShortcutDTO =  obj                           as  ShortcutDTO
                val b = (target as ShortcutBrickViewBuilder).builder
                b.title = dto.title.toModel()
                b.thumbnail = dto.thumbnail
                b.badge = dto.badge?.toModel()
                b.disabled = dto.disabled
                val f: Flox =  context                                as  Flox
                // The event action wraps the Flox and the full DTO under code 2, and it is later
                // set on the shortcut view.
                b.event = FloxBrickEventAction(2, f, dto)
                val shortcutView = view as ShortcutView
                val title = b.title ?: throw IllegalStateException("Title is mandatory for building the Shortcut.")
                I.a(shortcutView.title, title)
                val thumbnail = b.thumbnail ?: throw IllegalStateException("Thumbnail is mandatory for building the Shortcut.")
                val thumbnailBuilder = ThumbnailBuilder()
                thumbnailBuilder.image = thumbnail.image
                val color = AndesColorMapper.fromString(thumbnail.accentColor)
                // When the accent colour string does not map, the accent stays null rather than
                // falling back to a default colour.
                thumbnailBuilder.accentColor = if (color != null) {
                    val colorHex = color.colorHex
                    val colorInt = color.colorInt
                    val alpha = color.alpha
                    // Keeps the mapped color's values but always uses the blue 500 resource
                    val accentColor = AndesColor(R.color.andes_color_blue_500, alpha)
                    accentColor.colorHex = colorHex
                    accentColor.colorInt = colorInt
                    accentColor
                } else {
                    null
                }
                thumbnailBuilder.withHierarchy(thumbnail.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                thumbnailBuilder.withSize(thumbnail.size?.let { AndesThumbnailSize.fromString(it) })
                thumbnailBuilder.withState(thumbnail.state?.let { AndesThumbnailState.fromString(it) })
                thumbnailBuilder.withType(thumbnail.type?.let { AndesThumbnailType.fromString(it) })
                thumbnailBuilder.build(shortcutView.thumbnail)
                val badge = b.badge
                // The badge is built and made visible only when one exists. An absent badge leaves
                // the badge view's visibility unchanged.
                if (badge != null) {
                    val badgeBuilder = AndesBadgeBuilder()
                    badgeBuilder.border = badge.border
                    badgeBuilder.hierarchy = badge.hierarchy
                    badgeBuilder.size = badge.size
                    badgeBuilder.text = badge.text
                    badgeBuilder.withModifier(badge.modifier)
                    badgeBuilder.type = badge.type
                    badgeBuilder.build(shortcutView.badge)
                    shortcutView.badge.visibility = View.VISIBLE
                }
                // disable runs only for an explicit true. Null or false leaves the view as it is.
                if (b.disabled == true) {
                    shortcutView.disable()
                }
                b.event?.let { shortcutView.setEvent(it) }
                Unit
            }
            // Kind 3 rebuilds a status bar chart inside the FrameLayout held by target, and any
            // other container type is left untouched. Existing children are removed before the new
            // view is added, so repeated binds do not stack charts.
            3  -> {
                val data = obj as StatusBarChartDTO
                val container = target as View
                if (container is FrameLayout) {
                    val group: ViewGroup = container
                    group.removeAllViews()
                    // The theme is lowercased with the root locale, so FUJI or Fuji also select
                    // the Compose rendering, and the result does not depend on the device
                    // language.
                    val theme = data.theme?.lowercase(Locale.ROOT)
                    val flox = context as Flox
                    if (theme == "fuji") {
                        val currentContext = flox.currentContext
                        // The Compose path creates a full-width, wrap-height ComposeView in the
                        // Flox's current context and leaves all rendering to
                        // StatusBarChartContent.
                        val composeView = ComposeView(currentContext)
                        composeView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        group.addView(composeView)
                        composeView.setContent { StatusBarChartContent(data, flox) }
                    } else {
                        val currentContext = flox.currentContext
                        // The classic path adds a fresh MiniBarChartCardView, fills the builder
                        // held in view and binds it field by field. Any event is wrapped with the
                        // Flox under code 19.
                        val miniBarChartCardView = MiniBarChartCardView(currentContext)
                        group.addView(miniBarChartCardView)
                        val b = (view as StatusBarChartBrickViewBuilder).builder
                        b.title = data.title
                        b.amount = data.amount
                        b.amountModel = data.amountProperties?.toModel()
                        b.information = data.information
                        b.disclosureIcon = data.disclosureIcon
                        b.disclosureIconColor = data.disclosureIconColor
                        b.backgroundColor = data.backgroundColor
                        b.chartData = data.chartComponent
                        b.event = data.event?.let { event -> LinearButtonsEventAction(flox, event, 19) }
                        // Title, information and chart data are required. A null one throws
                        // IllegalStateException after the new card has already been added to the
                        // container.
                        val title = b.title ?: throw IllegalStateException("Title is required to build StatusBarChartView")
                        miniBarChartCardView.setTitle(title)
                        val information = b.information ?: throw IllegalStateException("Information is required to build StatusBarChartView")
                        miniBarChartCardView.setInformation(information)
                        val chartData = b.chartData ?: throw IllegalStateException("ChartData is required to build StatusBarChartView")
                        miniBarChartCardView.setDataChar(chartData)
                        val amountModel = b.amountModel
                        // When amount properties exist, they configure an AndesMoneyAmountBuilder
                        // for the card's money view. Only without them is the plain amount
                        // required, so a DTO with neither throws.
                        if (amountModel != null) {
                            val amountBuilder = AndesMoneyAmountBuilder()
                            amountBuilder.amount = amountModel.amount
                            amountBuilder.amountTextColor = amountModel.amountTextColor
                            amountBuilder.decimalsStyle = amountModel.decimalsStyle
                            amountBuilder.type = amountModel.type
                            amountBuilder.size = amountModel.size
                            amountBuilder.currency = amountModel.currency
                            amountBuilder.country = amountModel.country
                            amountBuilder.showIcon = amountModel.showIcon
                            amountBuilder.semiBold = amountModel.semiBold
                            amountBuilder.showZerosDecimal = amountModel.showZerosDecimal
                            amountBuilder.build(miniBarChartCardView.moneyAmountView)
                        } else {
                            val amount = b.amount ?: throw IllegalStateException("Amount is required to build StatusBarChartView")
                            miniBarChartCardView.setAmount(amount)
                        }
                        ViewUtils.applyBackgroundColor(miniBarChartCardView, b.backgroundColor)
                        // A missing disclosure icon is passed as an empty string, and its colour
                        // is applied only when given. The event is set even when null.
                        miniBarChartCardView.setActionIcon(b.disclosureIcon ?: "")
                        b.disclosureIconColor?.let { miniBarChartCardView.setActionIconColor(it) }
                        miniBarChartCardView.setEvent(b.event)
                    }
                }
                Unit
            }
            // Kind 4 does nothing for null data. A ComposeView container with a fuji theme hands
            // rendering to StatusCircularChartContent and returns from invoke at once.
            4  -> {
                val data = obj as StatusCircularChartDTO?
                if (data != null) {
                    val chartContainer = target as View
                    val brickViewBuilder = view as StatusCircularChartBrickViewBuilder
                    val flox = context as Flox
                    if (chartContainer is ComposeView && data.theme?.lowercase(Locale.ROOT) == "fuji") {
                        chartContainer.setContent { StatusCircularChartContent(data, flox) }
                        return Unit
                    }
                    // Otherwise only a CircularChartView2 container is bound, and any other view
                    // type is ignored. Title, information and chart data are required and throw
                    // IllegalStateException when null. Any event is wrapped with the Flox under
                    // code 21.
                    if (chartContainer is CircularChartView2) {
                        val b = brickViewBuilder.builder
                        b.title = data.title
                        b.amount = data.amount
                        b.amountModel = data.amountProperties?.toModel()
                        b.information = data.information
                        b.backgroundColor = data.backgroundColor
                        b.disclosureIcon = data.disclosureIcon
                        b.disclosureIconColor = data.disclosureIconColor
                        b.event = data.event?.let { event -> LinearButtonsEventAction(flox, event, 21) }
                        b.chartData = data.chartComponent.toCircularChartModel()
                        val title = b.title ?: throw IllegalStateException("Title is required to build StatusCircularChartView")
                        chartContainer.setTitle(title)
                        val information = b.information ?: throw IllegalStateException("Information is required to build StatusCircularChartView")
                        chartContainer.setInformation(information)
                        val chartData = b.chartData ?: throw IllegalStateException("ChartData is required to build StatusCircularChartView")
                        chartContainer.chart.setLegendsEnabled(chartData.isLegendEnabled)
                        chartContainer.chart.setChartData(chartData.chartData)
                        // Amount properties take precedence over the plain amount. The plain
                        // amount is required only when the properties are absent.
                        val amountModel = b.amountModel
                        if (amountModel != null) {
                            D.a(amountModel).a(chartContainer.moneyAmountView)
                        } else {
                            val amount = b.amount ?: throw IllegalStateException("Amount is required to build StatusCircularChartView")
                            chartContainer.setAmount(amount)
                        }
                        ViewUtils.applyBackgroundColor(chartContainer, b.backgroundColor)
                        // A missing disclosure icon becomes an empty string. The icon colour and
                        // the event are set only when present.
                        chartContainer.setActionIcon(b.disclosureIcon ?: "")
                        b.disclosureIconColor?.let { chartContainer.setActionIconColor(it) }
                        b.event?.let { chartContainer.setEvent(it) }
                    }
                }
                Unit
            }
            // Kind 5 follows kind 4 for the detailed chart. Null data does nothing, a fuji theme
            // with a ComposeView renders through Compose and returns, and otherwise only a
            // DetailedCircularChartView is bound.
            5  -> {
                val data = obj as StatusDetailedCircularChartDTO?
                if (data != null) {
                    val chartContainer = target as View
                    val brickViewBuilder = view as StatusDetailedCircularChartBrickViewBuilder
                    val flox = context as Flox
                    if (chartContainer is ComposeView && data.theme?.lowercase(Locale.ROOT) == "fuji") {
                        chartContainer.setContent { StatusDetailedCircularChartContent(data, flox) }
                        return Unit
                    }
                    if (chartContainer is DetailedCircularChartView) {
                        // Each of the three optional messages is converted with the Flox and then
                        // turned into a message builder. A missing message stays null and is still
                        // passed to bindMessage for its view.
                        val message = data.message?.toMessageModel(flox)
                            ?.let { StatusDetailedCircularChartBrickViewBuilder.toMessageBuilder(it) }
                        val secondMessage = data.secondMessage?.toMessageModel(flox)
                            ?.let { StatusDetailedCircularChartBrickViewBuilder.toMessageBuilder(it) }
                        val thirdMessage = data.thirdMessage?.toMessageModel(flox)
                            ?.let { StatusDetailedCircularChartBrickViewBuilder.toMessageBuilder(it) }
                        val b = brickViewBuilder.builder
                        b.title = data.title
                        b.amount = data.amount
                        b.information = data.information
                        b.button = data.button?.toEventButtonModel(flox)
                        b.chartData = data.chartComponent.toCircularChartModel()
                        b.message = message
                        b.secondMessage = secondMessage
                        b.thirdMessage = thirdMessage
                        b.backgroundColor = data.backgroundColor
                        // Title, amount and chart data are mandatory here and throw
                        // IllegalStateException when null. Information is optional and falls back
                        // to an empty string.
                        val title = b.title ?: throw IllegalStateException("Title is required to build StatusDetailedCircularChartView")
                        chartContainer.setTitle(title)
                        val amount = b.amount ?: throw IllegalStateException("Amount is required to build StatusDetailedCircularChartView")
                        chartContainer.setAmount(amount)
                        val chartData = b.chartData ?: throw IllegalStateException("ChartData is required to build StatusDetailedCircularChartView")
                        chartContainer.chart.setChartData(chartData.chartData)
                        chartContainer.chart.setLegendsEnabled(chartData.isLegendEnabled)
                        chartContainer.setInformation(b.information ?: "")
                        DetailedCircularChartBuilder.bindMessage(b.message, chartContainer.message)
                        DetailedCircularChartBuilder.bindMessage(b.secondMessage, chartContainer.secondMessage)
                        DetailedCircularChartBuilder.bindMessage(b.thirdMessage, chartContainer.thirdMessage)
                        val button = b.button
                        // The button is configured and shown only when present, and hidden
                        // otherwise. Its click listener wraps the button model under code 1.
                        if (button != null) {
                            chartContainer.button.setHierarchy(AndesButtonHierarchy.fromString(button.hierarchy))
                            chartContainer.button.setText(button.text)
                            chartContainer.button.isEnabled = button.isEnabled
                            chartContainer.button.setOnClickListener(EventButtonClickListener(button, 1))
                            chartContainer.button.visibility = View.VISIBLE
                        } else {
                            chartContainer.button.visibility = View.GONE
                        }
                        chartContainer.setBackgroundColor(b.backgroundColor ?: "")
                    }
                }
                Unit
            }
            // Kind 6 binds a store card. Every field is optional, so an absent asset, title or
            // subtitle hides its view instead of throwing.
            6  -> {
                val dto: StoreCardDTO = obj                          as  StoreCardDTO
                val b = (target as StoreCardBrickViewBuilder).builder
                b.asset = dto.asset?.toModel()
                b.title = dto.title?.toModel()
                b.subtitle = dto.subtitle?.toModel()
                b.event = F.a(context as Flox, dto.event)
                b.backgroundColor = dto.backgroundColor
                b.withPadding = dto.withPadding
                val scView: StoreCardView = view as StoreCardView
                val asset = b.asset
                if (asset != null) {
                    scView.containerImage.visibility = View.VISIBLE
                    val thumbnail = asset.thumbnail
                    // shownAsset only records whether something was bound: the thumbnail view,
                    // Unit for an image, or null when neither exists, which hides the image
                    // container.
                    val shownAsset: Any?
                    if (thumbnail != null) {
                        val thumbnailBuilder = ThumbnailBuilder()
                        thumbnailBuilder.image = thumbnail.image
                        thumbnailBuilder.accentColor = AndesColorMapper.fromString(thumbnail.accentColor)
                        thumbnailBuilder.withHierarchy(thumbnail.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                        thumbnailBuilder.withState(thumbnail.state?.let { AndesThumbnailState.fromString(it) })
                        thumbnailBuilder.withSize(thumbnail.size?.let { AndesThumbnailSize.fromString(it) })
                        thumbnailBuilder.withType(thumbnail.type?.let { AndesThumbnailType.fromString(it) })
                        val thumbnailView = scView.thumbnail
                        shownAsset = thumbnailView
                        thumbnailBuilder.build(thumbnailView)
                    } else {
                        val image = asset.image
                        if (image != null) {
                            scView.setImage(image)
                            shownAsset = Unit
                        } else {
                            shownAsset = null
                        }
                    }
                    if (shownAsset == null) {
                        scView.containerImage.visibility = View.GONE
                    }
                } else {
                    scView.containerImage.visibility = View.GONE
                }
                val title = b.title
                if (title != null) {
                    StoreCardBuilder.toTextBuilder(title).build(scView.title)
                } else {
                    scView.title.visibility = View.GONE
                }
                // Accessibility descriptions are applied separately from the visible text, and
                // only when the title or subtitle carries accessibility data.
                b.title?.accessibilityData?.let { accessibilityData ->
                    scView.setAccessibilityTitle(AccessibilityUtils.toContentDescription(accessibilityData, scView.context))
                }
                val subtitle = b.subtitle
                if (subtitle != null) {
                    StoreCardBuilder.toTextBuilder(subtitle).build(scView.subTitle)
                } else {
                    scView.subTitle.visibility = View.GONE
                }
                b.subtitle?.accessibilityData?.let { accessibilityData ->
                    scView.setAccessibilitySubtitle(AccessibilityUtils.toContentDescription(accessibilityData, scView.context))
                }
                b.event?.let { scView.setEvent(it) }
                // A missing background colour is passed as an empty string. Padding and the event
                // change only when the DTO provides them.
                scView.setBackgroundColor(b.backgroundColor ?: "")
                b.withPadding?.let { scView.setWithPadding(it) }
                Unit
            }
            // Kind 7 binds text, badge and asset onto a ThumbnailBadgeView2. Each part is built
            // and shown only when present, and none is hidden when absent.
            7  -> {
                val dto: TextBadgeActionDTO = obj                     as  TextBadgeActionDTO
                val b = (target as TextBadgeActionBrickViewBuilder).builder
                b.text = dto.text?.toModel()
                b.badge = dto.badge?.toModel()
                b.asset = dto.asset?.toModel()
                b.event = F.a(context as Flox, dto.event)
                b.backgroundColor = dto.backgroundColor
                b.withPadding = dto.withPadding
                val tbaView = view as ThumbnailBadgeView2
                val text = b.text
                if (text != null) {
                    val textBuilder = TextViewBuilder()
                    textBuilder.text = text.text
                    textBuilder.fontStyle = text.fontProperties.fontStyle
                    textBuilder.fontSize = text.fontProperties.fontSize
                    textBuilder.alignment = text.fontProperties.alignment
                    textBuilder.withPadding = text.withPadding
                    textBuilder.build(tbaView.text)
                    tbaView.textView.visibility = View.VISIBLE
                }
                val badge = b.badge
                if (badge != null) {
                    val badgeBuilder = AndesBadgeBuilder()
                    badgeBuilder.text = badge.text
                    badgeBuilder.border = badge.border
                    badgeBuilder.withModifier(badge.modifier)
                    badgeBuilder.hierarchy = badge.hierarchy
                    badgeBuilder.type = badge.type
                    badgeBuilder.size = badge.size
                    val badgeView = tbaView.badgeView
                    badgeBuilder.build(badgeView)
                    badgeView.visibility = View.VISIBLE
                }
                val asset = b.asset
                // A thumbnail takes precedence. Without one, the asset's image is loaded into the
                // plain image view, even when that image is null.
                if (asset != null) {
                    val thumbnail = asset.thumbnail
                    if (thumbnail != null) {
                        val thumbnailBuilder = ThumbnailBuilder()
                        thumbnailBuilder.image = thumbnail.image
                        thumbnailBuilder.accentColor = AndesColorMapper.fromString(thumbnail.accentColor)
                        thumbnailBuilder.withHierarchy(thumbnail.hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                        thumbnailBuilder.withSize(thumbnail.size?.let { AndesThumbnailSize.fromString(it) })
                        thumbnailBuilder.withState(thumbnail.state?.let { AndesThumbnailState.fromString(it) })
                        thumbnailBuilder.withType(thumbnail.type?.let { AndesThumbnailType.fromString(it) })
                        val thumbnailView = tbaView.thumbnailView
                        thumbnailBuilder.build(thumbnailView)
                        thumbnailView.visibility = View.VISIBLE
                    } else {
                        tbaView.setImageResource(asset.image, tbaView.imageView)
                    }
                }
                b.event?.let { tbaView.setEvent(it) }
                b.backgroundColor?.let { tbaView.setBackgroundColor(it) }
                b.withPadding?.let { tbaView.setWithPadding(it) }
                // Without text, the container's layout params are replaced with new
                // ConstraintLayout params that wrap content in both directions.
                if (b.text == null) {
                    tbaView.container.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                Unit
            }
            // Kind 8 copies text, padding, font style, size, alignment, letter and line spacing
            // and accessibility data onto the text builder, then builds it into the TextView in
            // view.
            8  -> {
                val dto: TextDTO =  obj                               as  TextDTO
                val tbb: TextBrickViewBuilder =  target                     as  TextBrickViewBuilder


                val b = tbb.builder
                b.text = dto.text
                b.withPadding = dto.withPadding
                b.fontStyle = dto.fontProperties.fontStyle
                b.fontSize = dto.fontProperties.fontSize
                b.alignment = dto.fontProperties.alignment
                b.accessibilityData = dto.accessibilityData
                b.letterSpacing = dto.fontProperties.letterSpacing
                b.lineSpacing = dto.fontProperties.lineSpacing
                val f = context                                       as  Flox
                // The builder is given everything read from Flox storage at bind time. Later
                // storage writes reach it only when the brick is bound again.
                b.storage = f.storage.readAll()
                val tView = view                                      as  TextView
                b.build(tView)
                Unit
            }
            // Kind 9 fills the text-field-code builder from the DTO and binds it into the
            // FrameLayout in view.
            9  -> {
                val dto: TextfieldCodeDTO =  obj                      as  TextfieldCodeDTO
                val tfcbb: TextfieldCodeBrickViewBuilder =  target    as  TextfieldCodeBrickViewBuilder
                val b = tfcbb.builder
                b.state = dto.state
                b.style = dto.style
                b.text = dto.text
                b.label = dto.label
                b.helper = dto.helper
                b.withPadding = dto.withPadding
                b.backgroundColor = dto.backgroundColor
                val f: Flox = context                                 as  Flox
                // Both callbacks share the Flox and the DTO and differ only by code: 0 for text
                // changes and 1 for completion.
                b.onTextChangeCallback = TextfieldCodeEventAction(f, dto, 0)
                b.onCompleteCallback = TextfieldCodeEventAction(f, dto, 1)
                b.alignment = dto.alignment
                b.bind(view as FrameLayout)
                Unit
            }
            // Kind 10 uses the builder's bound flag to tell the first bind from later ones. The
            // first call only sets the flag. Later calls push the new model into the existing
            // container when it is a VideoPlayerBasicView.
            10  -> {
                val model: VideoPlayerDTO = obj                                                           as  VideoPlayerDTO
                val videoPlayerBuilder: VideoPlayerBrickViewBuilder = target                       as VideoPlayerBrickViewBuilder
                    val bound = videoPlayerBuilder.bound
                    val videoPlayerContainer = view                                                       as ComponentFrameLayout
                    if (!bound) {
                        videoPlayerBuilder.bound = true
                    } else {
                        (videoPlayerContainer as? VideoPlayerBasicView)?.updateModel(model.model)
                    }
                    // A new delegate with the current DTO and Flox is set on every bind, whether
                    // or not it is the first.
                    videoPlayerContainer.setDelegate(VideoPlayerBrickDelegate(model, context as Flox))
                Unit
            }
            // Kind 11 updates the card info view in context with the status only when one exists,
            // and makes the captured image view visible in every case.
            11  -> {
                val status = (target as CardInfoData).status
                if (status != null) {
                    (context as CardInfoView).updateStatus(status)
                }
                (view as ImageView).visibility = View.VISIBLE
                Unit
            }
            // Kind 12 takes the Response in the third slot of the captured triple and, on success,
            // runs a kind 13 instance. That instance uses the second constructor, so it stores the
            // handler as target, this instance's context as view and the current argument as
            // context.
            12  -> {
                val third = (target as Triple<*, *, *>).third as Response<*>
                val handler = view as AutosuggestResultHandler
                ResponseUtils.onSuccess(third, FloxBrickLambda(13, handler, context, obj))
            }
            // Kind 13 calls the handler with the two values carried over from kind 12, followed by
            // the success value it receives.
            13  -> (target as AutosuggestResultHandler).invoke(view, context, obj)
            // Kind 14 turns the float into a BigDecimal through its string form, so 1.1f becomes
            // exactly 1.1 rather than the float's binary expansion. It then reads an integer and
            // an optional second number from the pair computed with the Amount in target.
            14  -> {
                val floatValue = obj as Float
                val decimal = BigDecimal(floatValue.toString())
                val amount = target as Amount
                val pair = o3.b(decimal, amount)
                val intValue = (pair.component1() as Number).toInt()
                val number = pair.component2() as Int?
                val buttonView = view as CustomButtonView
                // The first number, with the amount's currency symbol and thousands separator,
                // sets the button's primary text.
                buttonView.binding.discountsPayersAccessoryPrimaryText.setText(
                    k3.b(intValue, amount.currencySymbol, amount.thousandsSeparator)
                )
                val text = Text()
                // The secondary text reuses the custom action's text colour, which may be null.
                text.textColor = buttonView.customAction?.text?.textColor
                var decimalsText = ""
                // Decimals are shown only when context holds a non-null Int and the second number
                // exists. Otherwise the secondary text is set to an empty string.
                if ((context as Int?) != null) {
                    val padded: String?
                    if (number != null) {
                        var digits = 2
                        val decimalPlaces = amount.decimalPlaces
                        if (decimalPlaces != null) {
                            digits = decimalPlaces
                        }
                        // The second number is reduced modulo 10 to the power of the decimal
                        // places and left-padded to that many digits. With no decimal places set,
                        // 5 becomes 05. With 3 places, 45 becomes 045. With 0 places the divisor
                        // is 10 and padding adds nothing, so 17 becomes 7.
                        val divisor = if (decimalPlaces == null || decimalPlaces != 0) Math.pow(10.0, digits.toDouble()).toInt() else 10
                        padded = (number % divisor).toString().padStart(digits, '0')
                    } else {
                        padded = null
                    }
                    if (padded != null) {
                        decimalsText = padded
                    }
                }
                text.text = decimalsText
                val secondaryText = buttonView.binding.discountsPayersAccessorySecondaryText
                s3.c(secondaryText, text)
                Unit
            }
            // Kinds 15 to 28 delegate to the private helpers above, each receiving the raw
            // argument and reading its own captured slots.
            15  -> onUserGeolocation(obj)
            16  -> saveTrack(obj)
            17  -> selectPainter(obj)
            18  -> selectCallback(obj)
            19  -> onRequirementsChecked(obj)
            20  -> onChallengeFailure(obj)
            21  -> bindAndesCard(obj)
            22  -> bindAndesMoneyAmount(obj)
            23  -> bindAndesMoneyAmountDiscount(obj)
            24  -> onFabNestedExpandedChanged(obj)
            25  -> onListCheckboxChanged(obj)
            26  -> onListCheckboxSlotChanged(obj)
            27  -> onListPickChanged(obj)
            28  -> onListPickSlotChanged(obj)
            else -> {
                // Any kind not listed above reads the selected radio value for the element id from
                // the group manager, stores it in brick state and the provider, then runs the
                // follow-up action. An exception at any step is caught and ends the update early.
                val elementId= target as String
                val radioButtonContentProvider = view as FloxAndesXListRadiobuttonContentProvider
                val certainAction = context as Function0<Unit>
                val selectionManagerProvider = obj as RadioButtonGroupManager
                try {
                    val selectedValue = selectionManagerProvider.getSelectedValue(elementId)
                    radioButtonContentProvider.brickData.value = selectedValue
                    radioButtonContentProvider.storeValue(selectedValue)
                    certainAction.invoke()
                } catch (e: Exception) {

                }
                Unit
            }
        }
    }
}
