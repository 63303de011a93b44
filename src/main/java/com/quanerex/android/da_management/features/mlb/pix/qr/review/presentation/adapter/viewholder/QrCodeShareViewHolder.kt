/*
 * Binds a QR-share card. The QR image arrives as a Base64 string in keyQr and is decoded first to
 * bytes and then to a bitmap shown in pixQrIcon. Any child components fill an inner vertical list
 * through a new ComponentListAdapter that shares this holder's viewAction callback. A spacing
 * decoration is set up with the index of the last child.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.commons.entities.remote.CardQrCodeShareComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.SpacingItemDecoration
import com.quanerex.android.da_management.databinding.CardQrCodeShareItemBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentListAdapter
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder

internal class QrCodeShareViewHolder(
    private val viewAction: (ItemAction) -> Unit,
    private val binding: CardQrCodeShareItemBinding
) : ComponentViewHolder(binding) {

    override fun bind(data: DaComponentUiModel) {
        val qrCodeShare = data.propertyUiModel as CardQrCodeShareComponent
        val property: CardQrCodeShareComponent.CardQrCodeShareProperty? = qrCodeShare.property
        // Base64.DEFAULT decodes the standard alphabet and accepts line breaks and padding in the
        // input.
        val imageBytes = Base64.decode(property?.keyQr, Base64.DEFAULT)
        // The whole decoded array is handed to BitmapFactory, which returns null when the bytes
        // are not a supported image format.
        binding.pixQrIcon.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))

        data.components?.let { children ->
            val adapter = ComponentListAdapter(viewAction)
            // The decoration receives the index of the last child, for example 2 for three
            // children or -1 for an empty list.
            val dividerItemDecoration = SpacingItemDecoration(binding.root.context, children.lastIndex)
            with(binding.recyclerView) {
                addItemDecoration(dividerItemDecoration)
                layoutManager = LinearLayoutManager(binding.root.context)
                // setHasFixedSize tells the RecyclerView that adapter changes will not change its
                // own size.
                setHasFixedSize(true)
                this.adapter = adapter
            }
            adapter.submitList(children)
        }
    }
}
