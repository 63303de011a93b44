/*
 * Failure callback for a lazily loaded thumbnail: whatever the ImageLoadFailure holds, the
 * AndesMessage's thumbnail is set to GONE and takes no layout space.
 */
package com.quanerex.android.instore.framework.ui.extensions.andesmessage

import android.view.View
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.tfs_commons.imageutils.model.a as ImageLoadFailure

internal class SetupLazyThumbnailHide(
    private val andesMessage: AndesMessage
) : (ImageLoadFailure) -> Unit {
    override fun invoke(it: ImageLoadFailure) {
        andesMessage.thumbnail.visibility = View.GONE
    }
}
