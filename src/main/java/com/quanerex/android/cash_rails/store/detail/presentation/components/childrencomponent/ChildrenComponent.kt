/*
 * Builds a vertical stack of child views from a list of ComponentItem models. bindChildren maps
 * each item by its runtime type to a newly created component, binds the item's data into it, and
 * appends it in list order. Reference items receive the shared TrackHandler and event callback so
 * their actions can be reported upward. Null items, and message items with no message, produce no
 * view.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.childrencomponent

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.detail.presentation.components.action.ActionComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.action.model.ActionData
import com.quanerex.android.cash_rails.store.detail.presentation.components.bulletlabel.BulletLabelComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.bulletlist.BulletListComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.footer.FooterComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.reference.ReferenceSectionComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.schedulelist.ScheduleListComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.schedulelist.ScheduleComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.title.TitleComponent
import com.quanerex.android.cash_rails.store.detail.presentation.model.ActionItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.BulletListItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.ComponentItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.FooterItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.MessageItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.ReferenceItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.ScheduleItem
import com.quanerex.android.cash_rails.store.detail.presentation.model.TitleItem
import com.quanerex.android.cash_rails.ui_component.messagecomponent.MessageComponent

internal class ChildrenComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Bottom gap between children in pixels. getDimension returns a float, which toInt truncates.
     */
    private val spacing = context.resources.getDimension(R.dimen.cash_rails_ui_component_dimen_10_dp).toInt()

    /**
     * Appends to whatever views the layout already holds and removes nothing first, so calling it
     * twice on the same instance shows both sets.
     */
    fun bindChildren(
        children: List<ComponentItem?>?,
        trackHandler: TrackHandler?,
        onActionDataSent: ((DetailEvent) -> Unit)?
    ) {
        orientation = VERTICAL
        children?.forEachIndexed { index, child ->
            val view: ViewGroup? = when (child) {
                    is TitleItem -> {
                    TitleComponent(context).apply {
                        // Titles are always bound with position 1.
                        this.bindTitle(
                            title = child.title,
                            position = NATURAL_POSITION_STARTING_VALUE
                        )
                    }
                }

                is BulletListItem -> {
                    BulletListComponent(context).apply {
                        orientation = VERTICAL
                        // Each bullet model becomes its own BulletLabelComponent. A null bullets
                        // list leaves an empty list component that is still added.
                        child.bullets?.map { bullet ->
                            addView(BulletLabelComponent(context).apply { setAttributes(bullet) })
                        }
                    }
                }

                is ReferenceItem -> {
                    ReferenceSectionComponent(context).apply {
                        setReference(
                            reference = child.reference,
                            trackHandler = trackHandler,
                            onActionDataSent = onActionDataSent
                        )
                    }
                }

                is ActionItem -> {
                    ActionComponent(context).apply {
                        // The item's title and action are repackaged into an ActionData for
                        // rendering.
                        render(
                            actionData = ActionData(
                                title = child.title,
                                action = child.action
                            )
                        )
                    }
                }

                is ScheduleItem -> {
                    ScheduleListComponent(context).apply {
                        orientation = VERTICAL
                        child.schedules?.map { schedule ->
                            addView(ScheduleComponent(context).apply { bindSchedule(schedule) })
                        }
                    }
                }

                is MessageItem -> {
                    // A null message yields a null view, which the step below skips.
                    child.message?.let { message ->
                        MessageComponent(context).apply {
                            this.bindMessage(message = message)
                        }
                    }
                }

                is FooterItem -> {
                    FooterComponent(context).apply {
                        bindModel(child.footer)
                    }
                }

                // A null entry creates no view but still takes up an index.
                null -> { null }
            }

            // Every child except the last one gets bottom spacing.
            view?.let {
                // index is the position in the input list, so the check concerns the last list
                // entry, not the last view added. For three items where the third is null, the
                // second view still gets bottom padding. setPadding also replaces any padding the
                // child already had on all four sides.
                if (index != children.lastIndex) view.setPadding(
                    NO_SPACING,
                    NO_SPACING,
                    NO_SPACING,
                    spacing
                )
                addView(view)
            }
        }
    }

    private companion object {

        private const val NO_SPACING = 0
        private const val DEFAULT_VALUE = 0
        private const val NATURAL_POSITION_STARTING_VALUE = 1
    }
}
