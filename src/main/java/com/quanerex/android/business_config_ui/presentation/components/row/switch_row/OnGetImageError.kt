/*
 * Callback that hides the row image when loading it fails.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.switch_row

import android.view.View
import com.quanerex.android.tfs_commons.imageutils.model.Error

class OnGetImageError(private val receiver: RowSwitchViewHolder) : Function1<Error, Unit> {
    override fun invoke(p0: Error) {
        // GONE frees its layout space, unlike INVISIBLE.
        receiver.imageView.visibility = View.GONE
    }
}
