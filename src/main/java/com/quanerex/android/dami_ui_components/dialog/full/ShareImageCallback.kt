package com.quanerex.android.dami_ui_components.dialog.full

import android.graphics.Bitmap
import com.google.android.play.core.appupdate.g

internal class ShareImageCallback(
    private val activity: DamiFullModalDialogActivity,
    private val imageName: String?,
) : (Any?) -> Unit {
    override fun invoke(bitmap: Any?) {
        (bitmap as Bitmap).run {
            g.c(activity.binding.progress.root)
            activity.viewModel.saveImageToShare(this, imageName, activity.cacheDir)
        }
    }
}
