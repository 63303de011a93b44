/*
 * Captures touches over the stories area and hands each press to a TouchRenderer along with the
 * view, the event, a main-thread Handler and the StoriesTouchListener. setTouchListener must be
 * called before the first touch, because the lateinit listener is read on ACTION_DOWN.
 */
package com.quanerex.android.instore_ui_components.core.stories.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.TouchRenderer
import com.quanerex.android.instore_ui_components.core.stories.listener.StoriesTouchListener

internal class StoriesTouchControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
) {

    private lateinit var touchListener: StoriesTouchListener
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var renderer: TouchRenderer? = null

    init {
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each press creates a new renderer that replaces the previous one, so
                    // ACTION_UP finishes only the latest.
                    renderer = TouchRenderer(view, event, mainHandler, touchListener)
                    renderer?.start()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // If no press has happened yet, the up event returns false and is not
                    // consumed; every other action is consumed.
                    renderer?.finish() ?: false
                }
                else -> true
            }
        }
    }

    fun setTouchListener(listener: StoriesTouchListener) {
        touchListener = listener
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
