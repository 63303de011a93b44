/*
 * Holds the whole configuration of an AndesSegmentedControl as constructor values and writes it
 * onto a new or existing view in buildWith.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.e
import com.quanerex.android.andesui.segmentedcontrol.style.a

class AndesSegmentedControlBuilder(
    private val items: List<e>,
    private val style: a,
    private val isEnabled: Boolean,
    private val widthBehavior: com.quanerex.android.andesui.segmentedcontrol.widthbehavior.a,
    private val events: List<() -> Unit>,
    private val componentAccessibilityLabel: String? = null
) {

    fun buildWith(context: Context): AndesSegmentedControl = buildWith(
        AndesSegmentedControl(context, null)
    )

    fun buildWith(view: AndesSegmentedControl): AndesSegmentedControl {
        view.setItems(items)
        view.setStyle(style)
        view.isComponentEnabled = isEnabled
        view.setWidthBehavior(widthBehavior)
        view.setContentDescriptionA11y(componentAccessibilityLabel)
        // The callback is installed only when events are given. Each selected index runs the event
        // at the same position, and an index at or past the end is ignored. For example, with two
        // events, index 2 does nothing.
        if (events.isNotEmpty()) {
            view.setupCallback { index ->
                if (index < events.size) {
                    events[index].invoke()
                }
            }
        }
        return view
    }
}
