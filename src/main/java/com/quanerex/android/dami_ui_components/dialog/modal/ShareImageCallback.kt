/*
 * Receives a rendered bitmap, hides the card modal's loader overlay and passes the bitmap, image
 * name and cache directory to the view model for sharing.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

import android.graphics.Bitmap
import androidx.core.view.isVisible

class ShareImageCallback(
    private val activity: DamiCardModalDialogActivity,
    private val imageName: String
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        activity.binding.loaderContainer.root.isVisible = false
        activity.viewModel.saveImageToShare(bitmap, imageName, activity.cacheDir)
    }
}
