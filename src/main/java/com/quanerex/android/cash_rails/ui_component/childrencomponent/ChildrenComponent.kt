/*
 * Builds a vertical column of views from a list of ChildComponentModel entries. addChildren maps
 * each entry to its matching view, binds the entry's attrs to it, sets padding from the entry's
 * kind and position, and appends it. The spacing sizes are read from dimension resources once at
 * construction and shared by every call. The tracking sender and the share-text callback are
 * handed only to the reference section view. addChildren never removes existing children, so each
 * call appends after whatever the layout already holds.
 */
package com.quanerex.android.cash_rails.ui_component.childrencomponent

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.UiComponentDimenIds
import com.quanerex.android.cash_rails.ui_component.action.ActionView2
import com.quanerex.android.cash_rails.ui_component.action.model.ActionAttrs2
import com.quanerex.android.cash_rails.ui_component.actionimage.ActionImageView
import com.quanerex.android.cash_rails.ui_component.bulletlabel.BulletLabelView
import com.quanerex.android.cash_rails.ui_component.bulletlist.BulletListLayout
import com.quanerex.android.cash_rails.ui_component.button.ButtonComponent
import com.quanerex.android.cash_rails.ui_component.divider.DividerView
import com.quanerex.android.cash_rails.ui_component.footer.FooterComponent
import com.quanerex.android.cash_rails.ui_component.messagecomponent.MessageComponent
import com.quanerex.android.cash_rails.ui_component.reference.ReferenceSectionComponent
import com.quanerex.android.cash_rails.ui_component.schedulelist.ScheduleListLayout
import com.quanerex.android.cash_rails.ui_component.schedulelist.ScheduleView
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent

class ChildrenComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Dimension resources come back in pixels as floats; toInt truncates them because setPadding
     * takes whole pixels.
     */
    private val margin0 = context.resources.getDimension(UiComponentDimenIds.cash_rails_ui_component_dimen_0_dp).toInt()
    private val margin9 = context.resources.getDimension(UiComponentDimenIds.cash_rails_ui_component_dimen_9_dp).toInt()
    private val margin10 = context.resources.getDimension(UiComponentDimenIds.cash_rails_ui_component_dimen_10_dp).toInt()
    private val margin16 = context.resources.getDimension(UiComponentDimenIds.cash_rails_ui_component_dimen_16_dp).toInt()

    fun addChildren(
        children: List<ChildComponentModel?>?,
        trackSender: TrackSender?,
        paddingLeftRight: Boolean,
        listenerShareText: (String) -> Unit,
    ) {
        orientation = VERTICAL
        // A null list adds nothing. The index is kept only to find the last entry for bottom
        // padding.
        children?.forEachIndexed { index, child ->
            val view: ViewGroup? = when (child) {
                is ChildComponentModel.TitleChildComponent -> {
                    TitleComponent(context).apply {
                        bindAttrs(child.title, 1)
                    }
                }

                is ChildComponentModel.StepListChildComponent -> {
                    BulletListLayout(context).apply {
                        orientation = VERTICAL
                        // A null stepList still yields an empty BulletListLayout, which is padded
                        // and added like any other view.
                        child.stepList?.forEach { step ->
                            addView(
                                BulletLabelView(context).apply {
                                    bind(step)
                                }
                            )
                        }
                    }
                }

                is ChildComponentModel.ReferenceChildComponent -> {
                    ReferenceSectionComponent(context).apply {
                        bindReference(child.reference, trackSender, listenerShareText)
                    }
                }

                is ChildComponentModel.ActionChildComponent -> {
                    ActionView2(context).apply {
                        render(
                            ActionAttrs2(
                                title = child.title,
                                button = child.button
                            )
                        )
                    }
                }

                is ChildComponentModel.MessageChildComponent -> {
                    // Only this branch drops the entry when its payload is null; the other
                    // branches build and add a view even when their attrs are null.
                    child.message?.let {
                        MessageComponent(context).apply {
                            setMessageAttrs(it)
                        }
                    }
                }

                is ChildComponentModel.ScheduleListChildComponent -> {
                    ScheduleListLayout(context).apply {
                        orientation = VERTICAL
                        child.scheduleList?.forEach {
                            addView(
                                ScheduleView(context).apply {
                                    schedule = it
                                }
                            )
                        }
                    }
                }

                is ChildComponentModel.FooterChildComponent -> {
                    FooterComponent(context).apply {
                        bindModel(child.footer)
                    }
                }

                is ChildComponentModel.DividerChildComponent -> {
                    DividerView(context).apply {
                        bindModel(child.divider)
                    }
                }

                is ChildComponentModel.ActionImageChildComponent -> {
                    ActionImageView(context).apply {
                        render(child.actionImageAttrs)
                    }
                }

                is ChildComponentModel.ButtonChildComponent -> {
                    ButtonComponent(context).apply {
                        bindAction(child.buttonAttrs)
                    }
                }

                // Null entries produce no view and are skipped below.
                null -> null
            }
            
            view?.let { viewGroup ->
                val isLastItem = index == children.lastIndex
                // Dividers keep zero horizontal padding even when paddingLeftRight is true.
                val horizontalPadding = if (paddingLeftRight && child !is ChildComponentModel.DividerChildComponent) {
                    margin16
                } else {
                    margin0
                }

                // Buttons get a smaller gap; the last item gets none unless it is an action image
                val bottomPadding = when {
                    // Example: for [Title, Button, Button] the title gets margin10, the first
                    // button gets margin9 and the closing button gets margin0.
                    child is ChildComponentModel.ButtonChildComponent -> if (isLastItem) {
                        margin0
                    } else {
                        margin9
                    }
                    // An action image keeps margin10 even as the last item; any other last item
                    // gets margin0, and every remaining case gets margin10.
                    child !is ChildComponentModel.ActionImageChildComponent && isLastItem -> margin0
                    else -> margin10
                }

                // Top padding is always zero, so the gap between items comes only from the bottom
                // padding of the item above. This call replaces any padding the child view had set
                // for itself.
                viewGroup.setPadding(horizontalPadding, margin0, horizontalPadding, bottomPadding)

                addView(viewGroup)
            }
        }
    }
}
