/*
 * Describes the story header: whether the progress bar and close button show, with an optional
 * color and accessible label.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

data class Header2(
    val showProgress: Boolean,
    val colorProgress: String?,
    val showCloseButton: Boolean,
    val accessibilityCloseTextButton: String? = null
) {
    /**
     * Prints under the name Header, without the 2.
     */
    override fun toString(): String =
        "Header(showProgress=$showProgress, colorProgress=$colorProgress, showCloseButton=$showCloseButton, " +
            "accessibilityCloseTextButton=$accessibilityCloseTextButton)"
}
