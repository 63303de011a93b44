/*
 * Binds an Item2 into the QR row layout: title and description get their text and an optional
 * size, while the icon, status icon and first action's button are shown only when present. When
 * showQr is true, a Base64 image in value is decoded into a bitmap. Button clicks go to the
 * viewAction callback given to the constructor.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.databinding.QrItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class QrItemViewHolder(view: View, private val viewAction: (ItemAction) -> Unit) : BaseItemViewHolder(view) {

    /**
     * Created on the first bind call and reused by later ones.
     */
    private val binding: QrItemBinding by lazy { QrItemBinding.bind(view) }

    override fun bind(data: Any) {
        // Any other data type throws ClassCastException here.
        val action = data as Item2

        action.title?.let { text ->
            binding.daQrItemTitle.apply {
                setTextOrHide(text)
                setTextSizeDimen(this, action.styles?.titleSize?.dimenRes)
            }
        }

        action.description?.let { text ->
            binding.daQrItemDescription.apply {
                setTextOrHide(text)
                setTextSizeDimen(this, action.styles?.descriptionSize?.dimenRes)
            }
        }

        action.icon?.let {
            binding.daQrItemIcon.isVisible = true
            binding.daQrItemIcon.loadImage(it)
        }

        action.statusIcon?.let {
            binding.daQrItemStatusIcon.isVisible = true
            binding.daQrItemStatusIcon.loadImage(it)
        }

        // Only the first action gets a button, and any others are ignored.
        action.actions?.firstOrNull()?.let { itemAction ->
            binding.daQrItemIconButton.isVisible = true
            binding.daQrItemIconButton.loadImage(itemAction.icon)
            binding.daQrItemIconButton.setOnClickListener { viewAction(itemAction) }
        }

        if (action.showQr == true) action.value?.let {
            binding.daQrItemImage.isVisible = true
            // Drop the data URI prefix before decoding the Base64 payload
            val image = it.substring(it.indexOf(",") + 1)
            // With no comma, indexOf returns -1, so the whole string is decoded, and invalid
            // Base64 throws IllegalArgumentException.
            val decodedString: ByteArray = Base64.decode(image, Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // without a bitmap.
            binding.daQrItemImage.setImageBitmap(
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            )
        }
    }
}
