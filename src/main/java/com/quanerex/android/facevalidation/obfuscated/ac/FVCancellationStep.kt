package com.quanerex.android.facevalidation.obfuscated.ac

import android.graphics.Rect
import android.util.Size
import com.quanerex.android.facevalidation.obfuscated.config.FaceFrameConfig

class FVCancellationStep(private val size: Size, private val analyzer: FaceFrameConfig) {

    /**
     * Size and ratio are read only on first access; the rect is then cached.
     */
    val faceRect: Rect by lazy { computeRect(analyzer.faceRatio) }
    val guideRect: Rect by lazy { computeRect(analyzer.guideRatio) }

    // Square whose side is the given fraction of the width, centered horizontally
    // and moved down from the vertical center by a tenth of its side.
    private fun computeRect(ratio: Float):Rect {
        // 1 identify the proper height offset and width
        val width = size.width * ratio
        val horizontalMargin = (size.width / 2f) - (width / 2f)
        // Tenth-of-side shift: 1000x2000 view, ratio 0.5 gives side 500, top 1000-250+50=800, so
        // Rect(250, 800, 750, 1300).
        val verticalMargin = (size.height / 2f) - (width / 2f) + 0.1f * width
        // 2 return the build Rect
        return Rect(horizontalMargin.toInt(),
                    verticalMargin.toInt(),
                    (horizontalMargin + width).toInt(),
                    (verticalMargin + width).toInt())
    }

}
