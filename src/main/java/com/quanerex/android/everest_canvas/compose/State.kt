package com.quanerex.android.everest_canvas.compose

import androidx.compose.ui.graphics.painter.Painter
import com.quanerex.android.everest_canvas.core.base.request.ErrorResult
import com.quanerex.android.everest_canvas.core.base.request.SuccessResult

/**
 * Where the load of a composable image stands, with the painter it shows.
 */
sealed class State {
    abstract val painter: Painter?

    /** Nothing asked for yet. */
    object Empty : State() {
        override val painter: Painter? = null
    }

    /** Loading; the painter is the placeholder, if any. */
    data class Loading(override val painter: Painter?) : State()

    /** Loaded. */
    data class Success(override val painter: Painter, val result: SuccessResult) : State()

    /** Failed; the painter is the error asset, if any. */
    data class Error(override val painter: Painter?, val result: ErrorResult) : State()
}
