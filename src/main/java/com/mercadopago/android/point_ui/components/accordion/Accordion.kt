/*
 * Shows a vertical stack of expandable question-and-answer rows, one AccordionItem per entry in
 * accordionConfiguration.items. Settings live in accordionAttrs, and each change to them is
 * followed by rebuilding accordionConfiguration through AccordionConfigMapper. refreshItems builds
 * the rows and wires their clicks. A click may collapse other rows, then toggles the clicked row,
 * records the new state through updateItemExpandedState and notifies the listener.
 */
package com.mercadopago.android.point_ui.components.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.StyleableRes
import com.mercadopago.android.point_ui.components.accordion.factory.AccordionAttrs
import com.mercadopago.android.point_ui.components.accordion.factory.AccordionConfigMapper
import com.mercadopago.android.point_ui.components.accordion.factory.AccordionConfiguration
import com.mercadopago.android.point_ui.components.accordion.factory.AccordionItemState

class Accordion : LinearLayout {

    internal lateinit var accordionConfiguration: AccordionConfiguration
    /**
     * Holds the items and flags; every assignment is followed by recomputing
     * accordionConfiguration from it.
     */
    internal lateinit var accordionAttrs: AccordionAttrs

    /**
     * Rows in display order; a row's position here is the index passed to updateItemExpandedState
     * and the listener.
     */
    private val itemViews = mutableListOf<AccordionItem>()
    /**
     * Receives the clicked row's index and its new expanded value after the change; rows collapsed
     * as a side effect are not reported.
     */
    private var onItemExpandListener: ((Int, Boolean) -> Unit)? = null

    companion object {}

    constructor(context: Context) : super(context) {
        // A code-created instance starts in single-expand mode with no items, so refreshItems adds
        // no rows.
        accordionAttrs = AccordionAttrs(items = emptyList(), allowMultipleExpanded = false)
        accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
        orientation = VERTICAL
        refreshItems()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    fun setOnItemExpandListener(listener: (Int, Boolean) -> Unit) {
        onItemExpandListener = listener
    }

    /**
     * Both flags default to false and items start empty; rows come later through the items setter.
     */
    fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.Accordion)
        val allowMultipleExpanded = typedArray.getBoolean(
            StyleableRes.Accordion_allowMultipleExpanded,
            false
        )
        val hideLastDivider = typedArray.getBoolean(
            StyleableRes.Accordion_hideLastDivider,
            false
        )
        accordionAttrs = AccordionAttrs(items = emptyList(), allowMultipleExpanded = allowMultipleExpanded, hideLastDivider = hideLastDivider)
        typedArray.recycle()
        accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
        orientation = VERTICAL
        refreshItems()
    }

    /**
     * Appends rows without removing existing ones; the items setter clears views and itemViews
     * before calling this.
     */
    fun refreshItems() {
        accordionConfiguration.items.forEach { item ->
            val state = AccordionItemState(question = item.question, answer = item.answer, expanded = item.expanded)
            val view = AccordionItem(context).apply {
                setQuestion(state.question)
                setAnswer(state.answer)
                // No animation, so each row starts directly in its stored state.
                setExpanded(state.expanded, false)
            }
            itemViews.add(view)
            addView(view)
            view.setOnItemClickListener {
                // Looked up at click time, so the index reflects the row's current position in
                // itemViews.
                val index = itemViews.indexOf(view)
                if (index != -1) {
                    // Only in single-expand mode and only when this click will expand. Example:
                    // row 0 open, row 2 clicked: row 0 collapses and is recorded false, then row 2
                    // opens. Clicking an open row just closes it.
                    if (!accordionAttrs.allowMultipleExpanded && !view.expanded) {
                        // Collapse the other items before expanding this one
                        itemViews.forEachIndexed { idx, other ->
                            if (idx != index && other.expanded) {
                                other.setExpanded(false)
                                updateItemExpandedState(idx, false)
                            }
                        }
                    }
                    val isExpanded = !view.expanded
                    view.setExpanded(isExpanded)
                    updateItemExpandedState(index, isExpanded)
                    onItemExpandListener?.invoke(index, isExpanded)
                }
            }
        }
        // Run after all rows exist, since the last row is only known then.
        updateDividers()
    }

    fun updateDividers() {
        itemViews.forEachIndexed { index, item ->
            val divider = item.findViewById<View>(PointUiResourceIds.divider)
            // Example: three rows with hideLastDivider true gives row 2 GONE and rows 0 and 1
            // VISIBLE; rows without a divider view are skipped by the safe call.
            divider?.visibility = if (accordionAttrs.hideLastDivider && index == itemViews.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Replaces one entry with a copy carrying the new expanded value; an index at or past the list
     * size changes nothing.
     */
    fun updateItemExpandedState(index: Int, expanded: Boolean) {
        val oldItems = accordionAttrs.items
        val newItems = oldItems.toMutableList()
        if (index < newItems.size) {
            val item = newItems[index]
            newItems[index] = AccordionItemState(
                question = item.question,
                answer = item.answer,
                expanded = expanded
            )
            accordionAttrs = accordionAttrs.copy(items = newItems)
            accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
        }
    }

    var allowMultipleExpanded: Boolean
        get() = accordionAttrs.allowMultipleExpanded
        set(value) {
            accordionAttrs = accordionAttrs.copy(allowMultipleExpanded = value)
            accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
            if (!value) {
                // Collapses every item except the first one
                itemViews.drop(1).forEachIndexed { idx, item ->
                    item.setExpanded(false)
                    updateItemExpandedState(idx + 1, false)
                }
            }
        }

    var hideLastDivider: Boolean
        get() = accordionAttrs.hideLastDivider
        set(value) {
            accordionAttrs = accordionAttrs.copy(hideLastDivider = value)
            accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
            updateDividers()
        }

    var items: List<AccordionItemData>
        get() = accordionAttrs.items.map { AccordionItemData(it.question, it.answer, it.expanded) }
        set(value) {
            // Old rows leave both the layout and itemViews so refreshItems starts from an empty
            // list.
            removeAllViews()
            itemViews.clear()
            accordionAttrs = accordionAttrs.copy(items = emptyList())
            accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
            accordionAttrs = accordionAttrs.copy(items = value.map { AccordionItemState(it.question, it.answer, it.expanded) })
            accordionConfiguration = AccordionConfigMapper.toConfiguration(accordionAttrs)
            refreshItems()
        }
}
