/*
 * Invoked with the loaded share bitmap: casts it to Bitmap, hides the progress indicator, and
 * passes the bitmap, imageName and cacheDir to saveImageToShare.
 */
package com.quanerex.android.dami_ui_components.dialog.full

import android.graphics.Bitmap
import androidx.core.view.isVisible

internal class ShareImageCallback(
    private val activity: DamiFullModalDialogActivity,
    private val imageName: String?,
) : (Any?) -> Unit {
    override fun invoke(bitmap: Any?) {
        (bitmap as Bitmap).run {
            activity.binding.progress.root.isVisible = false
            activity.viewModel.saveImageToShare(this, imageName, activity.cacheDir)
        }
    }
}
