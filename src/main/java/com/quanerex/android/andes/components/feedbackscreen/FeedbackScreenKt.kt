@file:JvmName("FeedbackScreenKt")
package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Local composition key used to provide the [AndesFeedbackScreenStyle] to the components
 * (AndesFeedbackScreen reads it as its default style; AndesTheme provides the themed default).
 */
val LocalFeedbackScreen: ProvidableCompositionLocal<AndesFeedbackScreenStyle?> = compositionLocalOf<AndesFeedbackScreenStyle?> {
    // Null default means no style is provided unless an ancestor supplies one.
    null
}
