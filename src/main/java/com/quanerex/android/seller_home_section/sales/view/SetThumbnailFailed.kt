/*
 * Failure callback for thumbnail image loads that ignores the failure and leaves the view as it
 * was.
 */
package com.quanerex.android.seller_home_section.sales.view

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal object SetThumbnailFailed : (ImageLoadFailure) -> Unit {

    override fun invoke(failure: ImageLoadFailure) = Unit
}
