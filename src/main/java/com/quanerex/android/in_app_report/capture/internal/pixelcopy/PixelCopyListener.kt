/*
 * Receives the PixelCopy outcome and completes the strategy's pending ScreenshotResult. A
 * successful copy becomes a Screenshot. Any other result code becomes a MakeScreenshotFailed
 * error, and the bitmap is recycled. Either way, pendingResult is then cleared so that the next
 * createCapture starts a new copy.
 */
package com.quanerex.android.in_app_report.capture.internal.pixelcopy

import android.graphics.Bitmap
import android.view.PixelCopy
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.quanerex.android.in_app_report.capture.Screenshot
import com.quanerex.android.in_app_report.capture.internal.MakeScreenshotFailed
import kotlin.jvm.internal.Ref

internal class PixelCopyListener(
    private val strategy: PixelCopyCaptureStrategy,
    private val bitmapRef: Ref.ObjectRef<Bitmap>
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        val bitmap = bitmapRef.element
        i4.a()
        // If no result is pending, nothing is completed or cleared.
        strategy.pendingResult?.apply {
            if (copyResult == PixelCopy.SUCCESS) {
                succeed(Screenshot(bitmap))
            } else {
                fail(
                    MakeScreenshotFailed("PixelCopy failed, result code = $copyResult")
                )
                // The bitmap is recycled only on failure. On success it belongs to the Screenshot
                // handed to the caller.
                bitmap.recycle()
            }
            strategy.pendingResult = null
        }
    }
}
