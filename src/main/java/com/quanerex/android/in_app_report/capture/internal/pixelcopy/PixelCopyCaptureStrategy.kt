/*
 * Takes screenshots asynchronously with PixelCopy. createCapture returns a ScreenshotResult at
 * once and stores it in pendingResult. It then hooks a pre-draw listener and invalidates the decor
 * view, so doCapture runs on the next draw pass. PixelCopyListener later completes that same
 * result and clears pendingResult.
 */
package com.quanerex.android.in_app_report.capture.internal.pixelcopy

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.quanerex.android.in_app_report.capture.internal.DrawOnceListener
import com.quanerex.android.in_app_report.capture.internal.ScreenSize
import com.quanerex.android.in_app_report.capture.internal.ScreenshotResult
import kotlin.jvm.internal.Ref

internal class PixelCopyCaptureStrategy : PixelCopyFactory {

    /**
     * Built on the main looper, so PixelCopy delivers its completion callback on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stays non-null from createCapture until PixelCopyListener finishes the copy, so it marks a
     * capture in flight.
     */
    internal var pendingResult: ScreenshotResult? = null

    override fun createCapture(activity: Activity): ScreenshotResult {
        i4.a()

        // While a capture is pending, later callers get the same result object, and no second copy
        // is started.
        pendingResult?.let { return it }

        val screenSize = ScreenSize(activity)

        val screenshotResult = ScreenshotResult()

        activity.window.decorView.apply {
            val observer = viewTreeObserver
            // The listener runs doCapture with the screen size measured here, when the decor
            // view's tree is about to draw.
            observer.addOnPreDrawListener(
                DrawOnceListener(
                    observer,
                    { doCapture(activity, screenSize) },
                    false
                )
            )
            // Schedules a redraw so that a pre-draw pass, and therefore the capture, happens even
            // if nothing else invalidates the view.
            postInvalidate()
        }

        pendingResult = screenshotResult

        return screenshotResult
    }

    @SuppressLint("NewApi")
    private fun doCapture(
        activity: Activity,
        screenSize: ScreenSize
    ): Boolean {
        val bitmapRef = Ref.ObjectRef<Bitmap>()
        bitmapRef.element = Bitmap.createBitmap(screenSize.width, screenSize.height, ARGB_8888)

        // The copy fills the screen-sized bitmap held by the ref. The listener reads the bitmap
        // back from the same ref to deliver it or recycle it.
        PixelCopy.request(
            activity.window,
            bitmapRef.element,
            PixelCopyListener(this, bitmapRef),
            handler
        )
        return true
    }
}
