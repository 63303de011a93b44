package com.quanerex.android.andesui.feedback.screen.actions

import android.view.View

/** One button of a feedback screen: its [text] and what a click on it does. */
class AndesFeedbackScreenButton(
    val text: String,
    val onClickListener: View.OnClickListener,
)
