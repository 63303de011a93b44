/*
 * Description text for a failure screen, with optional body links and optional bold spans.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds

internal data class FailureScreenDescription internal constructor(
    val text: String,
    val links: AndesBodyLinks? = null
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore it, and copy
     * drops it.
     */
    internal var boldText: AndesBodyBolds? = null

    internal constructor(text: String, links: AndesBodyLinks?, boldText: AndesBodyBolds) : this(text, links) {
        this.boldText = boldText
    }

    /**
     * Leaves out boldText.
     */
    override fun toString(): String {
        return "FSFeedbackScreenTextDescription(text=$text, links=$links)"
    }
}
