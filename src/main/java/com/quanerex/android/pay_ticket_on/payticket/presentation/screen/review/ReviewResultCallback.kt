/*
 * Turns a loaded result into screen updates, with caseId choosing how the single argument is read
 * and handled. Review data fills the toolbar, description, footer buttons and card rows, and a
 * Location result is tracked and opened as a deep link. Identified error models go to both the
 * error state and the error feedback. Exceptions show a generic error, are tracked and are handed
 * to ErrorHandler with a ScreenAction built from a ReviewCallback. The argument is cast without
 * checks, so each case needs the matching type.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review

import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pay_ticket_on.core.domain.model.IdentifiedModel
import com.quanerex.android.pay_ticket_on.core.domain.model.TicketDomainModel
import com.quanerex.android.pay_ticket_on.payticket.DimenResources
import com.quanerex.android.pay_ticket_on.payticket.DrawableResources
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Location
import com.quanerex.android.pay_ticket_on.payticket.domain.model.ReviewAndConfirm
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.DividerDecoration
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.RowAdapter
import com.quanerex.android.pay_ticket_on.payticket.tracking.data.ReviewLocation
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ReviewResultCallback(@JvmField val activity: ReviewAndConfirmActivity, @JvmField val caseId: Int) : (Any?) -> Any {
    override fun invoke(fillInParametersUnchecked: Any?): Any = when (this.caseId) {
        0 -> {
            val result = fillInParametersUnchecked as TicketDomainModel

            // The loader is dismissed before the type check, so a result that is not
            // ReviewAndConfirm still ends loading but draws nothing.
            activity.viewDelegate.dismiss()

            if (result is ReviewAndConfirm) {
                val title = result.title
                val toolbar = activity.viewBinding.toolbar
                toolbar.setTitle(title)
                toolbar.setNavigationAction(activity, ToolbarConfiguration.Action.BACK)
                activity.viewBinding.description.text = result.description

                // Footer: one large button per action, stacked vertically
                val footer = result.footer
                val actionStack = activity.viewBinding.actionStack
                actionStack.actions = footer.actions
                actionStack.onActionClick = activity::onActionClick
                // Each call appends new buttons to actionStack without removing earlier ones.
                for (action in actionStack.actions) {
                    val button = AndesButton(
                        actionStack.context,
                        AndesButtonSize.LARGE,
                        action.hierarchy,
                        text = action.label
                    )
                    button.tag = action.id
                    button.isEnabled = action.enabled
                    // The handler is read when the button is clicked, not when it is built, so a
                    // later change to onActionClick takes effect and a null handler makes the
                    // click do nothing.
                    button.setOnClickListener { actionStack.onActionClick?.invoke(action) }
                    // getDimension returns pixels as a float and toInt truncates, so 12.75 px
                    // becomes 12.
                    val verticalMargin = actionStack.resources
                        .getDimension(DimenResources.payticket_action_stack_vertical_margin).toInt()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Both top and bottom margins apply, so two neighbouring buttons sit twice the
                    // margin apart; for example, 12 px each gives a 24 px gap.
                    params.topMargin = verticalMargin
                    params.bottomMargin = verticalMargin
                    actionStack.addView(button, params)
                }

                val rows = result.body.card.rows
                val cardRows = activity.viewBinding.cardRows
                cardRows.adapter = RowAdapter(rows, activity::onRowClick)
                cardRows.layoutManager = LinearLayoutManager(activity.baseContext, LinearLayoutManager.VERTICAL, false)
                val divider = ResourcesCompat.getDrawable(
                    activity.resources,
                    DrawableResources.payticket_row_list_divider,
                    activity.theme
                )
                // As with the buttons, a new divider decoration is added on each call.
                cardRows.addItemDecoration(DividerDecoration(divider))
            }
            Unit
        }
        1 -> {
            val errorModel = fillInParametersUnchecked as IdentifiedModel
            // The same model is passed to both the error state and the error feedback.
            activity.showErrorState(errorModel)
            activity.showErrorFeedback(errorModel)
            Unit
        }
        2 -> {
            val throwable = fillInParametersUnchecked as Exception
            activity.showGenericErrorState()
            // The /error view is tracked before ErrorHandler draws into flErrorSreen.
            activity.tracker.track(TrackType.VIEW, "/error")
            val errorContext = G4.a(throwable, activity.localClassName)
            ErrorHandler.showScreenErrorFor(
                activity.viewBinding.flErrorSreen,
                throwable,
                errorContext,
                ScreenAction(action = ReviewCallback(activity, 2))
            )
            Unit
        }
        3 -> {
            val result = fillInParametersUnchecked as TicketDomainModel

            activity.viewDelegate.dismiss()

            if (result is Location) {
                // The event is tracked with the location id before the deep link is opened.
                activity.tracker.track(TrackType.EVENT, "/location", ReviewLocation(result.locationId))
                activity.openDeepLink(result.deeplink)
            }
            Unit
        }
        4 -> {
            // Same handling as case 1.
            val errorModel = fillInParametersUnchecked as IdentifiedModel
            activity.showErrorState(errorModel)
            activity.showErrorFeedback(errorModel)
            Unit
        }
        else -> {
            val throwable = fillInParametersUnchecked as Exception
            activity.showGenericErrorState()
            activity.tracker.track(TrackType.VIEW, "/error")
            val errorContext = G4.a(throwable, activity.localClassName)
            ErrorHandler.showScreenErrorFor(
                activity.viewBinding.flErrorSreen,
                throwable,
                errorContext,
                ScreenAction(action = ReviewCallback(activity, 3))
            )
            Unit
        }
    }
}
