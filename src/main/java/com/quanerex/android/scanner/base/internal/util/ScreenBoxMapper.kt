/*
 * Converts a bounding box from source-image coordinates into screen coordinates for an image
 * scaled to fill the screen while keeping its aspect ratio. mapBoxToScreen compares the two aspect
 * ratios to pick a scale factor and an offset for whichever axis overflows, and stores them in
 * ScaleParams. It then scales each edge and subtracts that offset.
 */
package com.quanerex.android.scanner.base.internal.util

import android.graphics.RectF
import android.util.Size
import com.quanerex.android.scanner.base.ui.BoundingBox
import kotlin.math.max
import kotlin.math.min

object ScreenBoxMapper {

    data class ScaleParams(val postScaleWidthOffset: Float, val postScaleHeightOffset: Float, val scaleFactor: Float) {
        override fun toString(): String =
            "Params(postScaleWidthOffset=$postScaleWidthOffset, postScaleHeightOffset=$postScaleHeightOffset, scaleFactor=$scaleFactor)"
    }

    @JvmStatic
    fun mapBoxToScreen(boundingBox: BoundingBox, screenSize: Size, imageSize: Size): RectF {
        val screenWidth = screenSize.width
        val screenHeight = screenSize.height
        val imageWidth = imageSize.width
        val imageHeight = imageSize.height

        val screenAspectRatio = screenWidth.toFloat() / screenHeight.toFloat()
        val imageAspectRatio = imageWidth.toFloat() / imageHeight.toFloat()

        // Example: a 1080x1920 screen (ratio 0.5625) and a 480x640 image (ratio 0.75) take the
        // else branch. That gives scale 1920/640 = 3 and width offset (0.75*1920 - 1080)/2 = 180,
        // so a left edge of 100 maps to 300 - 180 = 120.
        val scaleParams = if (screenAspectRatio > imageAspectRatio) {
            ScaleParams(0f, (screenWidth / imageAspectRatio - screenHeight) / 2, screenWidth / imageWidth.toFloat())
        } else {
            ScaleParams((imageAspectRatio * screenHeight - screenWidth) / 2, 0f, screenHeight / imageHeight.toFloat())
        }

        val box = RectF(boundingBox.left, boundingBox.top, boundingBox.right, boundingBox.bottom)
        val mappedLeft = scaleParams.scaleFactor * box.left - scaleParams.postScaleWidthOffset
        val mappedRight = scaleParams.scaleFactor * box.right - scaleParams.postScaleWidthOffset
        box.left = min(mappedLeft, mappedRight)
        box.right = max(mappedLeft, mappedRight)

        box.top = scaleParams.scaleFactor * box.top - scaleParams.postScaleHeightOffset
        box.bottom = scaleParams.scaleFactor * box.bottom - scaleParams.postScaleHeightOffset
        return box
    }
}
