/*
 * Title, optional description and highlight for a failure screen, plus mutable overline and
 * visibility flags.
 */
package com.quanerex.android.errorhandler.v2.ui.view

internal data class FailureScreenText internal constructor(
    val title: String,
    val description: FailureScreenDescription? = null,
    val highlight: String? = null,
) {
    /**
     * These vars sit outside the primary constructor, so equals, hashCode, copy and toString
     * ignore them.
     */
    internal var overline: String? = null
    internal var isTitleShown: Boolean = true
    internal var isDescriptionShown: Boolean = true

    /**
     * Leaves description and highlight null.
     */
    internal constructor(title: String, overline: String) : this(title) {
        this.overline = overline
    }

    override fun toString(): String {
        return "FailureScreenText(title=$title, description=$description, highlight=$highlight)"
    }

}
