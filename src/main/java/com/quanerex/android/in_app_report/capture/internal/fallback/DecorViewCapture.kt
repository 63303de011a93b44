/*
 * Captures an activity's screen by drawing its window decor view into a new ARGB_8888 bitmap sized
 * by ScreenSize, then returns that bitmap.
 */
package com.quanerex.android.in_app_report.capture.internal.fallback

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import com.quanerex.android.in_app_report.capture.CaptureMarker
import com.quanerex.android.in_app_report.capture.internal.ScreenSize

internal class DecorViewCapture : CaptureMarker {

    override fun captureScreenshot(activity: Activity): Bitmap {
        val screenSize = ScreenSize(activity)
        return activity.window.decorView.let { decor ->
            Bitmap.createBitmap(screenSize.width, screenSize.height, ARGB_8888).also {
                // The canvas wraps the new bitmap, so drawing the decor view writes the whole view
                // hierarchy into it before the bitmap is returned.
                decor.draw(Canvas(it))
            }
        }
    }
}
