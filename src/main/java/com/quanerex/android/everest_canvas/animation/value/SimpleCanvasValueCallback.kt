/*
 * Declares a Lottie simple value callback with an extra getValue overload taking Canvas frame
 * info.
 */
package com.quanerex.android.everest_canvas.animation.value

import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

interface SimpleCanvasValueCallback<T> : SimpleLottieValueCallback<T> {
    override fun getValue(frameInfo: LottieFrameInfo<T>?): T?

    fun getValue(frameInfo: CanvasFrameInfo<T>?): T?
}
