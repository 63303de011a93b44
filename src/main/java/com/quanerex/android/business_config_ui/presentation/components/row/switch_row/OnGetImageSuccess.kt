/*
 * Callback that shows a loaded image in the row.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.switch_row

import com.quanerex.android.tfs_commons.imageutils.model.Image

class OnGetImageSuccess(private val receiver: RowSwitchViewHolder) : Function1<Image, Unit> {
    override fun invoke(p0: Image) {
        // The drawable must be non-null, or this throws.
        receiver.imageView.setImage(p0.drawable!!)
    }
}
