package com.quanerex.android.andesui.coachmark.model

import android.view.View

/**
 * One step of a walkthrough: a [title] and [description] about [view], lit with [style], and the
 * text of the button that goes on ([nextText]). [isFooterEnabled] adds the step counter;
 * [cornerRadius] rounds the light of a rectangle.
 */
data class AndesWalkthroughCoachmarkStep @JvmOverloads constructor(
    val title: String,
    val description: String,
    val nextText: String,
    val view: View?,
    val style: AndesWalkthroughCoachmarkStyle = AndesWalkthroughCoachmarkStyle.RECTANGLE,
    val isFooterEnabled: Boolean = false,
    val cornerRadius: Float = 0f,
)
