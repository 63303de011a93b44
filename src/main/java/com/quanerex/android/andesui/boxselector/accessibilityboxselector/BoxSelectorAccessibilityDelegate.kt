/*
 * Builds the spoken description of a box selector item: the unselected tag and a comma when it is
 * not selected, then the cached or child-gathered text, then a comma and the error tag when it is
 * in error. For example, an unselected item in error whose child text is Card reads as unselected
 * tag, Card, error tag.
 */
package com.quanerex.android.andesui.boxselector.accessibilityboxselector

import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.andesui.StringResourceIds
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem
import com.quanerex.android.andesui.utils.applyToAllChildren

class BoxSelectorAccessibilityDelegate : View.AccessibilityDelegate() {
    /**
     * When set, it replaces the text gathered from the children, and the child views are not
     * walked.
     */
    var cachedDescription: CharSequence? = null

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        // For a host that is not an AndesBoxSelectorItem this is null, so the node's content
        // description is cleared.
        val descriptionBuilder = (host as? AndesBoxSelectorItem)?.let { item ->
            buildString {
                item.getUnselectedTag(item.resources)?.let { append(it, ", ") }
                (cachedDescription ?: item.buildAccessibilityDescription()).also { append(it) }
                item.getErrorTag(item.resources)?.let { append(", ", it) }
            }
        }

        info.contentDescription = descriptionBuilder
    }

    private val AndesBoxSelectorItem.selected: Boolean
        get() = itemAttrs.state

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private val AndesBoxSelectorItem.error: Boolean
        get() = itemAttrs.error

    private fun AndesBoxSelectorItem.getUnselectedTag(resources: Resources) = if (!this.selected) {
        resources.getString(StringResourceIds.andes_box_selector_status_unselected)
    } else null

    private fun AndesBoxSelectorItem.getErrorTag(resources: Resources) = if (this.error) {
        resources.getString(StringResourceIds.andes_box_selector_error)
    } else null

    /**
     * Mode 0 equals DEFAULT_VALUE, so each child adds its description or text plus a trailing
     * space; trim drops the last space.
     */
    private fun View.buildAccessibilityDescription() = buildString {
        val textAppender = AccessibilityTextAppender(0, this)
        this@buildAccessibilityDescription.applyToAllChildren(View::class, textAppender)
    }.trim()
}
