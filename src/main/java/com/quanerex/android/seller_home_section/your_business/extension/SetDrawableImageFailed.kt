/*
 * Failure callback for drawable image loads that ignores the failure and changes nothing on
 * screen.
 */
package com.quanerex.android.seller_home_section.your_business.extension

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal object SetDrawableImageFailed : (ImageLoadFailure) -> Unit {
    override fun invoke(failure: ImageLoadFailure) = Unit
}
