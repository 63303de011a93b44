package com.quanerex.android.everest_canvas.core.base.request

import android.content.Context
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale

/**
 * What a request is resolved with: the context, and the size and scale it is loaded at.
 */
data class Options(
    val context: Context,
    val width: Int? = null,
    val height: Int? = null,
    val scale: CanvasScale = CanvasScale.FIT,
    val allowHardware: Boolean = true,
)
