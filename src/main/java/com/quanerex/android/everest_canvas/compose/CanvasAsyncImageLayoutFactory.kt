/*
 * Adapts a no-argument factory lambda to Function0, returning whatever it returns, null included.
 */
package com.quanerex.android.everest_canvas.compose

class CanvasAsyncImageLayoutFactory(private val factory: () -> Any?) :
    Function0<Any?> {
    override fun invoke(): Any? = factory.invoke()
}
