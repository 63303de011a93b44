/*
 * Lays out one row of action views across its width: addActionViews maps each Action to a button
 * or link component, pads it by type, and appends it to this ConstraintLayout. Each new view is
 * constrained from the previous view's end to the parent's end, and the previous view's end is
 * re-pointed to the new view, so the row forms a left-to-right chain. actions and actionClickEvent
 * must both be set before addActionViews runs, because it reads both.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.card.actionslist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.meliplaces_ui.DimenIds
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionClose
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.domain.model.ActionNavigate
import com.quanerex.android.meliplaces_ui.presentation.architecture.event.actionclick.ActionClickEvent
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionButton2
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionLinkHorizontal
import com.quanerex.android.meliplaces_ui.presentation.component.action.ActionLinkVertical
import com.quanerex.android.meliplaces_ui.presentation.component.action.factory.BaseActionComponent

class CardActionsItemComponent: ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @Suppress("LateinitUsage")
    lateinit var actions: List<Action>

    @Suppress("LateinitUsage")
    lateinit var actionClickEvent: ActionClickEvent

    /**
     * The chosen values go to setPadding: the horizontal dimension on start and end, the vertical
     * on top and bottom. ActionButton2 and ActionLinkVertical get their own pairs, and any other
     * component, such as ActionLinkHorizontal, gets the default pair.
     */
    private fun setMargins(child: BaseActionComponent){
        val childPaddingVerticalDimen: Int
        val childPaddingHorizontalDimen: Int
        when(child) {
            is ActionButton2 -> {
                childPaddingVerticalDimen = DimenIds.meliplaces_result_card_action_item_button_vertical_padding
                childPaddingHorizontalDimen = DimenIds.meliplaces_result_card_action_item_button_horizontal_padding
            }
            is ActionLinkVertical -> {
                childPaddingVerticalDimen = DimenIds.meliplaces_result_card_action_item_link_vertical_padding
                childPaddingHorizontalDimen = DimenIds.meliplaces_result_card_action_item_link_horizontal_padding
            }
            else -> {
                childPaddingVerticalDimen = DimenIds.meliplaces_result_card_action_item_default_vertical_padding
                childPaddingHorizontalDimen = DimenIds.meliplaces_result_card_action_item_default_horizontal_padding
            }
        }
        child.setPadding(
            child.resources.getDimension(childPaddingHorizontalDimen).toInt(),
            child.resources.getDimension(childPaddingVerticalDimen).toInt(),
            child.resources.getDimension(childPaddingHorizontalDimen).toInt(),
            child.resources.getDimension(childPaddingVerticalDimen).toInt()
        )
    }

    fun addActionViews() {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        for (actionModel in this.actions) {
            var componentItem: BaseActionComponent? = null
            // Any other action type, or an ActionLink with another iconPosition value, leaves
            // componentItem null, so that action adds no view.
            when (actionModel) {
                is ActionNavigate, is ActionClose -> {
                    componentItem = ActionButton2(context, actionModel, actionClickEvent)
                }
                is ActionLink -> {
                    componentItem = when(actionModel.iconPosition) {
                        Action.IconPosition.TOP, Action.IconPosition.BOTTOM -> {
                            ActionLinkVertical(context, actionModel, actionClickEvent)
                        }
                        Action.IconPosition.START, Action.IconPosition.END -> {
                            ActionLinkHorizontal(context, actionModel, actionClickEvent)
                        }
                        else -> null
                    }
                }
            }

            componentItem?.let { component ->
                // Apply custom padding depending on each Action component type.
                setMargins(component)

                // Width 0 is MATCH_CONSTRAINT, so each view's width comes from its start and end
                // constraints in the chain.
                val childParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                childParams.J = 0
                // With no last element from I.b(this), the id is 0, the parent id, and START is
                // used, so the first view starts at the parent's start; any later view starts at
                // lastView's end.
                val lastView = I.b(this).lastOrNull() as View?
                val idLastView = lastView?.id ?: 0
                val idReferenceToCurrentView = if (lastView == null) ConstraintSet.START else ConstraintSet.END
                val currentView = component
                currentView.id = View.generateViewId()
                addView(currentView, childParams)

                val solver = ConstraintSet()
                solver.i(this)
                // Top and bottom both go to the parent, so each action sits vertically centered in
                // the row.
                solver.connect(currentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                solver.connect(currentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                solver.connect(currentView.id, ConstraintSet.START, idLastView, idReferenceToCurrentView)
                solver.connect(currentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // With actions A, B and C, B starts at A's end and A's end moves to B's start,
                // then C does the same with B, giving the chain parent, A, B, C, parent.
                lastView?.let {
                    solver.connect(it.id, ConstraintSet.END, currentView.id, ConstraintSet.START)
                }
                solver.b(this)
            }
        }
    }
}
