/*
 * Converts view model values into changes on the schedule detail screen, and the constructor's
 * type code picks one branch for each instance. Branch 0 renders a whole ScreenScheduleDetail. It
 * then hands the message, secondary button, badge pill, rows and amount back to the view model,
 * whose setters post each non-null part to its own LiveData. The later branches cast the value to
 * those same kinds. Branch 0 also stores the dialogs and menu button on the activity; branches 2
 * and 3 read them later and show nothing until branch 0 has run.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.detail

import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowDualTextDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyBodyBold
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupBadgePill
import com.quanerex.android.singleplayer.billpayments.common.ui.DualTextRowAdder
import com.quanerex.android.singleplayer.billpayments.common.ui.GenericCardView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ThumbnailBinder
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialog
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenScheduleDetail
import com.mercadopago.android.px.core.presentation.extensions.visible

/**
 * Observers of the schedule detail screen; [type] selects which view model value is handled.
 */
class ScheduleDetailActivityActions(
    private val activity: ScheduleDetailActivity, private val type: Int
) : (Any?) -> Unit {
    /**
     * Needed for the cast to List<RowDualTextDTO> in branch 7, which cannot check the element type
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                // A null detail skips the whole branch and leaves the screen as it was.
                val detail = p1 as ScreenScheduleDetail?
                if (detail != null) {
                    activity.setToolbarTitle(detail.title)
                    // A navigation behaviour is not supported on this screen
                    if (activity.getComponent(NavigationBehaviour::class.java) != null) {
                        throw ClassCastException()
                    }
                    ThumbnailBinder().bindThumbnail(activity.canvasImageView, activity.thumbnail, detail.image, null)
                    activity.labelText.text = detail.label
                    (activity.viewModel as ScheduleDetailViewModel).setupMessage(detail.message)
                    // Cards are appended without clearing the container, so each non-null detail
                    // adds its cards after any that are already shown.
                    for (screen in detail.cards) {
                        val card = GenericCardView(activity, screen)
                        card.bodyText.applyBodyBold()
                        val view = card.view
                        activity.cardsContainer.addView(view)
                    }
                    val receiptButton = activity.findViewById<AndesButton>(R.id.billpayments_schedule_btn_receipt)
                    val buttonPrimary = detail.buttonPrimary
                    // With no primary button, the layout's text and style stay as they are, but
                    // the listener below is still attached with a null button.
                    if (buttonPrimary != null) {
                        receiptButton.text = buttonPrimary.label
                    }
                    if (buttonPrimary != null) {
                        receiptButton.hierarchy = buttonPrimary.andesStyle
                    }
                    receiptButton.setOnClickListener(ClickDispatcher(buttonPrimary, activity, 9))
                    // PayButtonListener reads this id when it is clicked; branch 5 attaches that
                    // listener only after the posted secondary button arrives, so the id is
                    // already set by then.
                    activity.scheduleId = detail.id
                    (activity.viewModel as ScheduleDetailViewModel).setupButtonSecondary(detail.buttonSecondary)
                    (activity.viewModel as ScheduleDetailViewModel).setupBadgePillMessage(detail.badgePill)
                    (activity.viewModel as ScheduleDetailViewModel).setupListRowDualText(detail.simpleItems)
                    (activity.viewModel as ScheduleDetailViewModel).setupAmountText(detail.amount)
                    val cancelButton = activity.findViewById<AndesButton>(R.id.billpayments_schedule_btn_cancel)
                    val buttonTertiary = detail.buttonTertiary
                    if (buttonTertiary != null) {
                        cancelButton.text = buttonTertiary.label
                    }
                    if (buttonTertiary != null) {
                        cancelButton.hierarchy = buttonTertiary.andesStyle
                    }
                    cancelButton.setOnClickListener(ActionClickListener(activity, 6))
                    // Branches 2 and 3 and the options menu read these fields; a missing dialog
                    // leaves its field null.
                    activity.infoDialog = detail.infoDialog
                    activity.infoDialogCancel = detail.infoDialogCancel
                    activity.menuButton = detail.menuButton
                    // Asks Android to rebuild the options menu so it can reflect the new
                    // menuButton.
                    activity.invalidateOptionsMenu()
                    (activity.viewModel as ScheduleDetailViewModel).setViewStateAsLayout()
                }
            }
            1 -> {
                // A null link is ignored.
                val deepLink = p1 as String?
                if (deepLink != null) {
                    DeeplinkNavigator.navigate(activity, deepLink)
                }
            }
            2 -> {
                // The value passed in is not read; only the dialog stored by branch 0 decides what
                // is shown.
                val infoDialog = activity.infoDialog
                if (infoDialog != null) {
                    GenericAlertDialog.newInstance(infoDialog).show(activity.supportFragmentManager, "dialog")
                }
            }
            3 -> {
                val infoDialogCancel = activity.infoDialogCancel
                if (infoDialogCancel != null) {
                    GenericAlertDialog.newInstance(infoDialogCancel).show(activity.supportFragmentManager, "dialog")
                }
            }
            4 -> {
                // Throws on null; setupMessage never posts null, so this holds when the value
                // comes from there.
                val message = (p1 as Message?)!!
                activity.discountMessage.visibility = View.VISIBLE
                activity.discountMessage.title = message.title
                activity.discountMessage.body = message.body
                activity.discountMessage.type = AndesMessageType.fromString(message.type)
                activity.discountMessage.hierarchy = AndesMessageHierarchy.fromString(message.hierarchy)
                val buttonPrimary = message.buttonPrimary
                // The action is added only when the button and its label are both present.
                if (buttonPrimary != null) {
                    val label = buttonPrimary.label
                    if (label != null) {
                        activity.discountMessage.setupPrimaryAction(label, ClickDispatcher(activity, message, 10))
                    }
                }
            }
            5 -> {
                // setupButtonSecondary never posts null, so this assertion holds on that path.
                val button = (p1 as Button?)!!
                activity.payButton.visibility = View.VISIBLE
                val actionButton = activity.findViewById<AndesButton>(R.id.billpayments_schedule_btn_pay)
                actionButton.text = button.label
                actionButton.hierarchy = button.andesStyle
                // Replaces any earlier listener, and its clicks go through the activity's shared
                // throttle.
                actionButton.setOnClickListener(PayButtonListener(activity, button, activity.clickThrottle))
            }
            6 -> {
                val badgePill = (p1 as BadgePillDTO?)!!
                activity.badgePillMessage.visible()
                activity.badgePillMessage.setupBadgePill(badgePill)
            }
            7 -> {
                // Only the list itself is checked here; the unchecked cast assumes the element
                // type.
                val list = (p1 as List<RowDualTextDTO>?)!!
                DualTextRowAdder(activity, activity.columnDualText).addRows(list)
            }
            else -> {
                // Every type not matched above lands here, and a null amount is still assigned
                // after the view is made visible.
                val amount = p1 as String?
                activity.amountText.visible()
                activity.amountText.text = amount
            }
        }
    }
}
