/*
 * Failure callback for ODR image loads that does nothing, so the image view keeps its current
 * state.
 */
package com.quanerex.android.seller_home_section.utils

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal object SetOdrImageFailed : (ImageLoadFailure) -> Unit {

    override fun invoke(failure: ImageLoadFailure) = Unit
}
