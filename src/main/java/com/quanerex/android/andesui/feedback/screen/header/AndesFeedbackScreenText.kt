package com.quanerex.android.andesui.feedback.screen.header

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds

/** The text under a feedback screen's title, with its links and bold parts. */
data class AndesFeedbackScreenTextDescription @JvmOverloads constructor(
    val text: String,
    val links: AndesBodyLinks? = null,
    val bolds: AndesBodyBolds? = null,
)

/**
 * The texts of a feedback screen's header: a [title] with either a [description] and a
 * [highlight] line, or a short [overline] above the title.
 */
class AndesFeedbackScreenText @JvmOverloads constructor(
    val title: String,
    val description: AndesFeedbackScreenTextDescription? = null,
    val highlight: String? = null,
) {
    var overline: String? = null
        private set

    constructor(title: String, overline: String) : this(title, null, null) {
        this.overline = overline
    }
}
