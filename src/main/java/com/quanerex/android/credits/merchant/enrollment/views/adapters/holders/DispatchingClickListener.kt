/*
 * Routes clicks from many unrelated views through one View.OnClickListener class. The caller picks
 * a behaviour with an integer tag and stores two untyped payloads, data and leftClick. onClick
 * switches on the tag, casts both payloads to that case's types and forwards to a callback, a
 * holder's viewAction, an adapter's flox events or a view helper. Which payload holds the callback
 * and which holds the model differs from tag to tag. The payload types are only checked when a
 * click arrives, so a wrong pairing shows up as a ClassCastException on tap.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.merchant.enrollment.views.builders.KycOnboardingView
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.credits.ui_components.components.adapters.BarAdapter
import com.quanerex.android.credits.ui_components.components.builders.AndesButtonBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowView
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.views.SecureFieldView
import com.quanerex.android.credits.ui_components.components.views.TextLinkView
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionItemDTO
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSelectionSectionAdapter2
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.DayView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.MonthView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view.SummaryView
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.ui.CheckBoxTextSection
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.KeyCardAction
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.KeyCardAdapter
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenAction2
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenBuilder
import com.quanerex.android.da_management.commons.ui.viewholders.ActionLinkViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.AmountItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ButtonItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ButtonViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardActionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardCellViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardShiftViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CheckBoxTextSectionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.DeeplinkViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.KeyCardViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.KeyCardViewHolder3
import com.quanerex.android.da_management.features.dimo.presentation.ui.ActionState
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.CardItemInfo
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.UrlActionMapper

// Valores de [DispatchingClickListener.tag]; cualquier otro valor usa la rama por defecto.
private const val SIMPLE_VIEW_HOLDER = 0

/**
 * Internal, unlike the other tags, so that CardTextViewHolder can pass it when it builds the
 * listener.
 */
internal const val CARD_TEXT_VIEW_HOLDER = 1

private const val TITLE_DESCRIPTION_VIEW_HOLDER = 2

private const val LINK_VIEW_HOLDER = 3

private const val KYC_ON_BOARDING_VIEW_HOLDER = 4

private const val BAR_VIEW_HOLDER = 5

private const val ENROLLMENT_MODAL_VIEW_HOLDER = 6

private const val ENROLLMENT_MODAL_COMPANION_VIEW_HOLDER = 7

private const val CHECKBOX_TEXT_AMOUNT_ROW_HOLDER = 8

private const val VISIBILITY_LISTENER = 9

private const val ON_CLICK_LINK = 10

private const val PAYMENT_SELECTION_SECTION_ADAPTER_HOLDER = 11

private const val PAYMENT_SELECTION_SECTION_ADAPTER_VIEW_HOLDER_CREATOR = 12

private const val DATE_PICKER_ACTION_HOLDER = 13

private const val DEFERRED_OFFER_ACTION_HOLDER = 14

private const val SHOW_INFO_TOOLTIP_ACTION_HOLDER = 15

private const val KEY_CARD_VIEW_HOLDER = 16

private const val FEEDBACK_BUTTON_HOLDER = 17

private const val ACTION_LINK_VIEW_HOLDER = 18

private const val AMOUNT_ITEM_HOLDER = 19

private const val BUTTON_HOLDER = 20

private const val BUTTON_ITEM_HOLDER = 21

private const val DEEPLINK_HOLDER = 22

private const val CARD_CELL_CLICK_LISTENER = 23

private const val CARD_ITEM_VIEW_HOLDER = 24

private const val CARD_SHIFT_VIEW_HOLDER = 25

private const val KEY_CARD_VIEW_HOLDER2 = 26

private const val KEY_CARD_VIEW_HOLDER3 = 27

private const val CHECKBOX_TEXT_SECTION_VIEW_HOLDER = 28

/** Listener de clics cuyo comportamiento depende de [tag]; [data] y [leftClick] guardan los valores de cada caso. */
class DispatchingClickListener(data: Any?, left: Any?, val tag: Int) : View.OnClickListener {

    val leftClick = left
    val data = data

    /**
     * Moves the function into leftClick and the data into data. Kotlin chooses this overload over
     * the primary one whenever the first argument is statically a function type. For example,
     * CardTextViewHolder's DispatchingClickListener(callback, cardState, 1) ends up with leftClick
     * = callback and data = cardState.
     */
    constructor(function: Function1<*, *>, data: Any?, tag: Int) : this(data, function, tag)

    /**
     * Each branch casts data and leftClick to the types its tag expects, so a caller passing other
     * types fails here, at click time, with ClassCastException. Only the tooltip branch reads v.
     */
    override fun onClick(v: View?) {
        when(tag) {
            // The option is forwarded only if enabled is true. Clicks on a disabled option do
            // nothing.
            SIMPLE_VIEW_HOLDER -> {
                (data as SimulatorDropdownOption).takeIf {
                    it.enabled
                }?.let {
                    (leftClick as ((SimulatorDropdownOption) -> Unit)).invoke(it)
                }
            }
            // The callback receives cardState.action as read at click time. CardTextViewHolder
            // installs this listener only after checking that action is non-null.
            CARD_TEXT_VIEW_HOLDER -> {
                (data as ViewState2.CardState).let { cardState ->
                    (leftClick as ((Action?) -> Unit)).invoke(cardState.action)
                }
            }
            // The roles are reversed here: data holds the two-argument callback and leftClick
            // holds the TwoCardsState. That state's cardAction and output are passed through
            // unchanged, including nulls.
            TITLE_DESCRIPTION_VIEW_HOLDER -> {
                (leftClick as SectionState2.TwoCardsState).let { state ->
                    (data as ((Action?, HashMap<String, String>?) -> Unit)).invoke(
                        state.cardAction, state.output
                    )
                }
            }
            // The link's deepLink string is parsed into an Action with
            // UrlActionMapper.parseAction, and the callback receives the result of that parsing.
            LINK_VIEW_HOLDER -> {
                (data as ViewState2.LinkState).linkAction.deepLink.let {
                    (leftClick as ((Action?) -> Unit)).invoke(
                        UrlActionMapper.parseAction(it)
                    )
                }
            }
            // The KycOnboardingView cast only checks the type. The callback takes no arguments, so
            // nothing from data reaches it.
            KYC_ON_BOARDING_VIEW_HOLDER -> {
                (data as KycOnboardingView).let {
                    (leftClick as () -> Unit).invoke()
                }
            }

            // The position is read when the click happens, not when the row was bound, so later
            // moves are taken into account. A holder reporting NO_POSITION fires no listener.
            // Otherwise every registered listener receives the same index, e.g. a tap on row 3
            // calls each listener with 3.
            BAR_VIEW_HOLDER -> {
                (data as BarAdapter.BarViewHolder).let { holder ->
                    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        val position = holder.bindingAdapterPosition
                        (leftClick as BarAdapter.ClickListenerHolder).listeners
                            .forEach { listener ->
                                listener(position)
                            }
                    }
                }
            }

            // The model's event is invoked before dismiss() is called on leftClick.
            ENROLLMENT_MODAL_VIEW_HOLDER -> {
                (data as EventButtonModel).let { model ->
                    model.event.invoke()
                    (leftClick as com.quanerex.android.andesui.modal.common.b).dismiss()
                }
            }

            // The button's progress status is set to START only when the builder has a non-null
            // progress. The builder's onClick then runs whether or not progress was set, and is
            // skipped only if it is null.
            ENROLLMENT_MODAL_COMPANION_VIEW_HOLDER -> {
                (data as AndesButtonBuilder).let { builder ->
                builder.progress?.let {
                    (leftClick as AndesButton).setProgressStatus(AndesButtonProgressAction.START)
                }
                builder.onClick?.invoke()
                }
            }


            // Delegates to CheckboxTextAmountRowView's shared helper, passing the clicked checkbox
            // held in data together with the owning row held in leftClick.
            CHECKBOX_TEXT_AMOUNT_ROW_HOLDER -> {
                (leftClick as CheckboxTextAmountRowView).let { row ->
                    CheckboxTextAmountRowView.notifyCheckedChange(data as AndesCheckbox, row)
                }
            }

            VISIBILITY_LISTENER -> {
                // The SecureFieldView helper receives the view and a Context taken from leftClick.
                SecureFieldView.handleVisibilityClick(data as SecureFieldView, leftClick as Context)
            }

            ON_CLICK_LINK -> {
                (data as TextLinkView).let {
                    // The link callback fires only while the TextLinkView's textLink is enabled.
                    // Taps on a disabled link are ignored.
                    if (it.textLink.isEnabled) {
                        (leftClick as () -> Unit).invoke()
                    }
                }
            }
            // The item's own event is sent through the adapter's flox.performEvent. Here the item
            // is in data and the adapter is in leftClick.
            PAYMENT_SELECTION_SECTION_ADAPTER_HOLDER -> {
                (data as PaymentSelectionSectionItemDTO).event.let {
                    (leftClick as PaymentSelectionSectionAdapter2).flox.performEvent(it)
                }
            }
            // The roles are swapped compared with the previous tag: the adapter is in data, and
            // the event comes from the ChevronDataModel held in leftClick.
            PAYMENT_SELECTION_SECTION_ADAPTER_VIEW_HOLDER_CREATOR -> {
                (data as PaymentSelectionSectionAdapter2).let { paymentAdapter ->
                    paymentAdapter.flox.performEvent((leftClick as ChevronDataModel).event)
                }
            }

            // The month's selectableAction receives the dayCalendar of the tapped DayView.
            DATE_PICKER_ACTION_HOLDER -> {
                (data as MonthView).selectableAction.invoke((leftClick as DayView).dayCalendar)
            }
            // data is a producer that is called only at click time, so the value reflects the
            // current state, not the state at bind time. Its result is passed to the callback in
            // leftClick.
            DEFERRED_OFFER_ACTION_HOLDER -> {
                (leftClick as (Any) -> Unit).invoke((data as () -> Any).invoke())
            }
            SHOW_INFO_TOOLTIP_ACTION_HOLDER -> {
                with((data as SummaryView)) {
                    // With no tooltip text the click is ignored and onClick returns early.
                    val text = infoToolTipText ?: return

                    // leftClick must be a Context for the tooltip. The tooltip is dismissible,
                    // uses the text as its title and is given TOP as its location, and the clicked
                    // view v is passed to u.
                    com.quanerex.android.andesui.tooltip.d(
                        context = leftClick as Context,
                        color = AndesTooltipColor.c.b,
                        title = text,
                        isDismissible = true,
                        location = AndesTooltipLocation.TOP,
                    ).u(v!!)
                }
            }

            // The holder's viewAction receives the action stored in the KeyCardAction held in
            // leftClick.
            KEY_CARD_VIEW_HOLDER -> {
                (data as KeyCardAdapter.KeyCardViewHolder).apply {
                    viewAction.invoke((leftClick as KeyCardAction).action)
                }
            }

            FEEDBACK_BUTTON_HOLDER -> {

                (data as FeedbackScreenAction2).let {
                    // A feedback action without an action value produces no call to the builder's
                    // viewAction.
                    it.action?.let { action ->
                        (leftClick as FeedbackScreenBuilder).viewAction.invoke(action)
                    }
                }
            }

            // This branch and the ones up to CARD_CELL_CLICK_LISTENER share one shape: data is the
            // holder, and leftClick is the ViewAction or ItemAction passed unchanged to that
            // holder's viewAction. Which of the two types is expected depends on the tag.
            ACTION_LINK_VIEW_HOLDER -> {
                (data as ActionLinkViewHolder)
                    .viewAction.invoke(leftClick as ViewAction)
            }

            AMOUNT_ITEM_HOLDER -> {
                (data as AmountItemViewHolder)
                    .viewAction.invoke(leftClick as ItemAction)

            }
            BUTTON_HOLDER -> {
                (data as ButtonViewHolder)
                    .viewAction.invoke(leftClick as ViewAction)
            }

            BUTTON_ITEM_HOLDER -> {
                (data as ButtonItemViewHolder)
                    .viewAction.invoke(leftClick as ItemAction)
            }

            DEEPLINK_HOLDER -> {
                (data as DeeplinkViewHolder)
                    .viewAction.invoke(leftClick as ItemAction)
            }

            CARD_CELL_CLICK_LISTENER -> {
                (data as CardActionViewHolder)
                    .viewAction.invoke(leftClick as ViewAction)
            }

            // The holder is in leftClick here. data must be an ItemAction.Deeplink, and any other
            // value, including null, makes the second cast throw before viewAction runs.
            CARD_ITEM_VIEW_HOLDER -> {
                (data as ItemAction?).let {
                    (it as ItemAction.Deeplink).let { deeplink ->
                        (leftClick as CardCellViewHolder)
                            .viewAction.invoke(deeplink)
                    }

                }
            }

            // The CardItemInfo in leftClick is turned into a new ViewAction that copies its link
            // and track and always uses the DEEPLINK type.
            CARD_SHIFT_VIEW_HOLDER -> {
                (data as CardItemViewHolder).viewAction.invoke(
                    (leftClick as CardItemInfo).run {
                        ViewAction(
                            link = link,
                            track = track,
                            actionType = ActionDto.Type.DEEPLINK
                        )
                    }
                )
            }
            // data is a CardShiftViewHolder, and leftClick must already be an ItemAction.Deeplink,
            // which is forwarded as it is.
            KEY_CARD_VIEW_HOLDER2 -> {
                (data as CardShiftViewHolder)
                    .viewAction.invoke((leftClick as ItemAction.Deeplink))
            }
            KEY_CARD_VIEW_HOLDER3 -> {
                (data as KeyCardAction)
                    .let {
                        (leftClick as KeyCardViewHolder3).apply {
                        // A non-null action is forwarded directly. Otherwise the actionLink, if
                        // present, is wrapped in an ItemAction.Deeplink carrying the card's track.
                        // When both action and actionLink are null the click does nothing.
                        when (val action = it.action) {
                            null -> {
                                it.actionLink?.let { actionLink ->
                                    viewAction.invoke(
                                        ItemAction.Deeplink(
                                            it.track,
                                            null,
                                            deepLink = actionLink,
                                        )
                                    )
                                }
                            }
                            else -> {
                                viewAction.invoke(action)
                            }
                        }
                    }
                }
            }
            // The section's checked flag is flipped in place on the shared model before the event
            // is sent, so the reported state is the new one. For example, an unchecked section
            // becomes checked and reports CHECKBOX_SELECTED as a CUSTOM action with the section's
            // track.
            CHECKBOX_TEXT_SECTION_VIEW_HOLDER -> {
                (data as CheckBoxTextSection)
                    .let { section ->
                        section.checked = !section.checked
                        (leftClick as CheckBoxTextSectionViewHolder).viewAction.invoke(
                            ViewAction(
                                track = section.track,
                                actionType = ActionDto.Type.CUSTOM,
                                customActionState = if (section.checked)
                                    ActionState.CHECKBOX_SELECTED
                                else
                                    ActionState.CHECKBOX_UNSELECTED
                            )
                        )
                    }
            }
            else -> {
                (data as KeyCardViewHolder)
                .viewAction.invoke(
                    (leftClick as KeyCardDynamicDto)
                        .run {
                        // Built from the KeyCardDynamicDto's actionDto. If actionDto is null, link
                        // and track are null and the type falls back to DEEPLINK. The same
                        // fallback applies when only actionType is null.
                        ViewAction(
                            link = actionDto?.link,
                            track = actionDto?.track,
                            actionType = actionDto?.actionType ?: ActionDto.Type.DEEPLINK
                        )
                    }
                )
            }
        }
    }

}
