/*
 * Image-load failure callback that does nothing, so a failed load changes nothing here.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.extension

import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure

internal object ImageLoadFailureIgnoringListener : (ImageLoadFailure) -> Unit {
    override fun invoke(failure: ImageLoadFailure) = Unit
}
