/*
 * Reuses Lottie's frame info unchanged under a Canvas-named type.
 */
package com.quanerex.android.everest_canvas.animation.value

import com.airbnb.lottie.value.LottieFrameInfo

class CanvasFrameInfo<T> : LottieFrameInfo<T>()
