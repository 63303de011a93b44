/*
 * Property delegate that turns the links in a text into accessibility actions, keyed by action id
 * with each link's target stored alongside. Each read asks the provider for resources and the
 * current text. It rebuilds the map only when the text differs from the last one seen, so repeated
 * reads of an unchanged message reuse the cached map.
 */
package com.quanerex.android.andesui.utils.accessibility

import android.content.res.Resources
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.utils.extractLinks
import java.util.LinkedHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LinkAccessibilityActions(
    private val textProvider: () -> Pair<Resources, CharSequence>
) : ReadOnlyProperty<Any?, Map<Int, Pair<AccessibilityNodeInfo.AccessibilityAction, CharSequence>>> {

    private var linkActions: Map<Int, Pair<AccessibilityNodeInfo.AccessibilityAction, CharSequence>> = mapOf()

    private var lastText: CharSequence = ""

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Map<Int, Pair<AccessibilityNodeInfo.AccessibilityAction, CharSequence>> {
        val (resources, text) = textProvider()

        // don't recompute if the message didn't change
        if (text != lastText) {
            lastText = text

            linkActions = resources.getAccessibilityLinkActions(lastText)
        }

        return linkActions
    }

    private fun Resources.getAccessibilityLinkActions(
        text: CharSequence
    ): Map<Int, Pair<AccessibilityNodeInfo.AccessibilityAction, CharSequence>> {
        return text.extractLinks().toList()
            .withIndex()
            .mapNotNull { (index, link) ->
                if (link.first.isNotEmpty()) {
                    // Links with an empty label are skipped but still use up their index, so the
                    // third link always maps to the third id; a ninth labelled link throws.
                    val actionId = clickActionIds.getOrNull(index)
                        ?: throw IndexOutOfBoundsException("Accessibility action index $index can not be added. Max index of actions is ${clickActionIds.lastIndex}")

                    val action = AccessibilityNodeInfo.AccessibilityAction(
                        actionId,
                        getString(R.string.andes_textview_available_link, link.first)
                    )

                    actionId to (action to link.second)
                } else {
                    null
                }
            }.toMap()
    }
}
