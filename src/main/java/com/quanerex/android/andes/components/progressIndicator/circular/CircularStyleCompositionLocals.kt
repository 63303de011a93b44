/*
 * Carries the current circular progress style through composition; reading it with no style
 * provided throws IllegalStateException.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.runtime.compositionLocalOf

internal object CircularStyleCompositionLocals {

    val LocalCircularStyle = compositionLocalOf<AndesProgressIndicatorCircularStyle> {
        error("AndesProgressIndicatorCircularStyle: No style defined.")
    }
}
