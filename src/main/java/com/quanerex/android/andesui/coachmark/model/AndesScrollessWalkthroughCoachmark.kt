package com.quanerex.android.andesui.coachmark.model

import android.view.View

/**
 * A walkthrough over a screen that does not scroll: its [steps], the [anchorView] (the screen's
 * root) they are shown over, and [listener], called when the walkthrough closes.
 */
class AndesScrollessWalkthroughCoachmark @JvmOverloads constructor(
    val steps: List<AndesWalkthroughCoachmarkStep>,
    val anchorView: View,
    val listener: (() -> Any?)? = null,
)
