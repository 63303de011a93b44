package com.quanerex.android.everest_canvas.core.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader

/**
 * Set up at app start: makes the shared canvas manager ready before the first image is asked for.
 */
class CanvasConfigurator : Configurable {

    override fun configure(context: Context) {
        canvasManager
    }

    fun getPriority(): Int = PRIORITY

    companion object {
        private const val PRIORITY = 7

        /** The manager the image view extensions load through. */
        @JvmStatic
        val canvasManager: CanvasManager
            get() = CanvasManager.getInstance()

        /** A new loader, for the dependency container that asks for one. */
        @JvmStatic
        fun create(@Suppress("UNUSED_PARAMETER") resolver: Any?): CanvasManagerLoader = CanvasManagerLoader.create()
    }
}
