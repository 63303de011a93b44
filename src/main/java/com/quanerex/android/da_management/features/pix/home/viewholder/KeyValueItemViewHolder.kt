/*
 * Holder built from KeyButtonValues that uses its binding's root as the item view and carries a
 * ViewAction callback.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.pix.home.dto.KeyButtonValues

internal class KeyValueItemViewHolder(
    val keyValues: KeyButtonValues,
    val viewAction: (ViewAction) -> Unit
) : RecyclerView.ViewHolder(keyValues.view.root) {
    companion object {
        /**
         * Fixed view type 0, exposed as a constant so that callers can refer to this holder's
         * type.
         */
        const val viewType: Int = 0
    }
}
