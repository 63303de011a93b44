package com.quanerex.android.errorhandler.v2.core.model

import android.graphics.drawable.Drawable
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType

/**
 * Captures the elements used to set up a screen.
 *
 */
data class ScreenConfig(
    val title: String,
    val detail: String,
    val action: ScreenAction? = null,
    val secondaryAction: ScreenAction? = null,
    val copyCode: Boolean = false,
    val customImage: ErrorImageType? = null,
    val odrKeyName: String? = null,
    val odrLoadedImage: Drawable? = null,
    val infoContactSupport: String? = null,
    val delay: Int? = null,
    val retryAction: ScreenAction? = null,
    val defaultActionText: String? = null,
)
