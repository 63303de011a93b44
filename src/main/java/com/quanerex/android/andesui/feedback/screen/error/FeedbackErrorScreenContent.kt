package com.quanerex.android.andesui.feedback.screen.error

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenButton

/**
 * What an error feedback screen shows: its [title], the [subtitle] under it, the [icon] at the top
 * (none when null) and one [button] (none when null, e.g. when there is nothing to retry).
 */
data class FeedbackErrorScreenContent(
    val title: String?,
    val subtitle: String?,
    val icon: Drawable?,
    val button: AndesFeedbackScreenButton?,
)
