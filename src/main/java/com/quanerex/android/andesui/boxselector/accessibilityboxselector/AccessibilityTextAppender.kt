package com.quanerex.android.andesui.boxselector.accessibilityboxselector

import android.view.View
import android.widget.TextView

/**
 * In the default mode, appends the description (or text) of a view to [builder];
 * otherwise appends a digit-group pattern of the given length.
 */
class AccessibilityTextAppender(val mode: Int, private val builder: StringBuilder) : (Any?) -> Any {
    /**
     * In the default mode, view must be a View, and in any other mode it must be an Int. The wrong
     * type fails the cast.
     */
    override fun invoke(view: Any?): Any =
        when (mode) {
            BoxSelectorAccessibilityDelegate.DEFAULT_VALUE -> {
                (view as View).apply {
                    // For a TextView, a non-empty description wins over its text. Each piece ends
                    // with a space, so callers trim the result.
                    if (this is TextView) {
                        contentDescription?.takeIf { it.isNotEmpty() }?.let {
                            builder.append(it).append(" ")
                        } ?: text?.takeIf { it.isNotEmpty() }?.let {
                            builder.append(it).append(" ")
                        }
                    } else {
                        contentDescription?.takeIf { it.isNotEmpty() }?.let {
                            builder.append(it).append(" ")
                        }
                    }
                }
                Unit
            }
            else -> builder.append("[0-9]{${view as Int}}\\ ")
        }
}
