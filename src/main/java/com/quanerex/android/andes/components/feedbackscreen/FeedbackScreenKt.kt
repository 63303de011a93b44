@file:JvmName("FeedbackScreenKt")
package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Local composition key used to provide [FeedbackScreenColor] to the components.
 */
val LocalFeedbackScreen: ProvidableCompositionLocal<FeedbackScreenColor?> = compositionLocalOf<FeedbackScreenColor?> {
    // Null default means no color is provided unless an ancestor supplies one.
    null
}
