package com.quanerex.android.dami_ui_components.dialog.modal

import android.graphics.Bitmap
import com.google.android.play.core.appupdate.g

class ShareImageCallback(
    private val activity: DamiCardModalDialogActivity,
    private val imageName: String
) : Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        g.c(activity.binding.loaderContainer.root)
        activity.viewModel.saveImageToShare(bitmap, imageName, activity.cacheDir)
    }
}
