package com.quanerex.android.seller_home_section.seller_metrics.extension

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

/**
 * Function that does nothing with the error it receives.
 */
internal object ODRImageIgnorer : Function1<ImageLoadError, Unit> {
    /**
     * Errors are dropped here, with no logging or fallback image.
     */
    override fun invoke(error: ImageLoadError) = Unit
}
