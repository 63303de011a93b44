/*
 * Holds the paired-device item binding so the adapter can fill one saved-reader row.
 */
package com.mercadopago.android.isp.point.settings.saved.view

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.mpos.fcu.databinding.PairedDeviceItemBinding

class SavedReaderViewHolder(
    val binding: PairedDeviceItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val ITEM_VIEW_TYPE = 0
    }
}
