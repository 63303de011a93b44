/*
 * Holds the close control's visibility value, its optional click listener and its tint color.
 */
package com.quanerex.android.errorhandler.v2.ui.configuration

import android.view.View
import androidx.annotation.ColorInt

internal data class FailureCloseConfiguration(
    val visibility: Int,
    val onClick: View.OnClickListener?,
    @ColorInt val tintColor: Int
)
