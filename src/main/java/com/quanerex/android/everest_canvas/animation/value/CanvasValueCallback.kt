/*
 * Wraps Lottie's value callback so both getValue overloads return the stored value and ignore the
 * frame info.
 */
package com.quanerex.android.everest_canvas.animation.value

import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback

open class CanvasValueCallback<T>() : LottieValueCallback<T>() {
    fun getValue(frameInfo: CanvasFrameInfo<T>): T? {
        return this.value
    }

    /**
     * Stores the value through Lottie's setter.
     */
    constructor(value: T) : this() {
        setValue(value)
    }

    override fun getValue(frameInfo: LottieFrameInfo<T>?): T? {
        return this.value
    }
}
