package com.quanerex.android.da_management.features.mlb.pix.qr.congrats.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenBuilder

/**
 * Captures the receipt content as a bitmap, then rebuilds the congrats screen. Does nothing when
 * screen is null, is not a ViewGroup, or has no first child.
 */
class ReceiptScreenshotRunnable(
    private val screen: FeedbackScreen?,
    private val activity: PixChargeByQrCongratsActivity
) : Runnable {
    override fun run() {
        (screen as? ViewGroup)?.getChildAt(0)?.let { contentScreen ->
            // Create a bitmap with the size of the congrats/receipt content
            val bitmap = Bitmap.createBitmap(
                contentScreen.width,
                contentScreen.height,
                Bitmap.Config.ARGB_8888
            )
            // The background must be drawn before the content so the content ends up on top.
            val canvas = Canvas(bitmap)

            // Draw the actual background first
            val background = activity.congratsScreen?.binding?.root?.background
            if (background != null) {
                background.draw(canvas)
            } else {
                // Fallback to light gray if no background found
                canvas.drawColor(Color.rgb(245, 245, 245))
            }

            // Then draw the content on top
            contentScreen.draw(canvas)
            L3.e(
                activity,
                PixChargeByQrCongratsActivityDownloadReceipt(
                    activity,
                    bitmap
                )
            )
            // Rebuild the congrats screen and show it again
            activity.congratsScreen =
                activity.pendingContent?.let { FeedbackScreenBuilder(activity, activity.congratsConfig, it) }
            activity.setContentView(activity.congratsScreen?.buildScreen())

            activity.showProgress()
            activity.hideProgress()
        }
    }
}
