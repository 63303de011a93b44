package com.quanerex.android.seller_home_section.dynamic.view

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadError

/**
 * Function that does nothing with the error it receives.
 */
internal object ODRImageIgnorer : Function1<ImageLoadError, Unit> {
    /**
     * Returning Unit lets this fill any required error callback slot.
     */
    override fun invoke(error: ImageLoadError) = Unit
}
