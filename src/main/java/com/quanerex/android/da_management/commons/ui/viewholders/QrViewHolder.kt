/*
 * Binds one ItemData into a QR list row through view binding. Each optional field is applied only
 * when it is non-null: title and description with their style sizes, the icon and status icon, the
 * first action as an icon button, and a base64 image. The image is decoded into a bitmap only when
 * showImage is true.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.UiAction
import com.quanerex.android.da_management.databinding.QrItemBinding
import com.mercadopago.android.digital_accounts_components.utils.setSafeText

class QrViewHolder(
    private val rootView: View,
    private val viewAction: (UiAction) -> Unit
) :
    BaseItemViewHolder(rootView) {

    /**
     * The binding is created lazily on the first bind and reused for later binds of this holder.
     */
    private val binding: QrItemBinding by lazy { QrItemBinding.bind(rootView) }

    override fun bind(data: ItemData) {
        data.title?.let {
            binding.daQrItemTitle.setSafeText(it)
            o0.A(binding.daQrItemTitle, data.style?.textSize?.getDimenRes())
        }

        data.description?.let {
            binding.daQrItemDescription.setSafeText(it)
            o0.A(binding.daQrItemDescription, data.style?.descriptionSize?.getDimenRes())
        }

        data.icon?.let {
            binding.daQrItemIcon.show()
            p0.n(binding.daQrItemIcon, it)
        }

        data.statusIcon?.let {
            binding.daQrItemStatusIcon.show()
            p0.n(binding.daQrItemStatusIcon, it)
        }

        // Only the first action is used, and a click passes it to viewAction; a null or empty list
        // leaves the button as it was.
        data.actions?.firstOrNull()?.let { action ->
            binding.daQrItemIconButton.show()
            p0.n(binding.daQrItemIconButton, action.icon())
            binding.daQrItemIconButton.setOnClickListener { viewAction(action) }
        }

        data.base64Image?.let {
            // showImage is nullable, so null counts like false and nothing is decoded. With no
            // comma in the string, indexOf gives -1, so the substring starts at 0 and the whole
            // string is decoded.
            if (data.showImage == true) {
                binding.daQrItemImage.show()
                // Drops a data URI prefix such as "data:image/png;base64," before decoding
                val encodeByte: ByteArray = Base64.decode(it.substring(it.indexOf(",") + 1), Base64.DEFAULT)
                // BitmapFactory returns null when the bytes are not a decodable image, and that
                // null is passed straight to the ImageView.
                val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                binding.daQrItemImage.setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
