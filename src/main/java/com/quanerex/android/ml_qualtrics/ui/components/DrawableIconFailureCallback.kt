/*
 * Image load failure handler that does nothing with the failure it receives.
 */
package com.quanerex.android.ml_qualtrics.ui.components

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal class DrawableIconFailureCallback : (ImageLoadFailure) -> Unit {
    override fun invoke(exception: ImageLoadFailure) {}
}
