/*
 * Holds one bottom-sheet row: its view binding, a presenter built around the holder, and a click
 * listener.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.databinding.MlsUnifiedBottomsheetItemBinding

class BottomActionViewHolder(
    val binding: MlsUnifiedBottomsheetItemBinding,
) : RecyclerView.ViewHolder(binding.root), BottomSheetActions {
    val presenter = BottomActionPresenter(this)
    /**
     * Null until the adapter sets it on each bind.
     */
    var listener: BottomSheetContent? = null
}
