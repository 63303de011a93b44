/*
 * Binds a list row that shows one image from a Component. bind applies the row's margin and
 * opacity styles, takes the first child component of type "image", styles and loads its image, and
 * wires events on both the image view and the row container. The child's styles are stored so that
 * a later bindValue with key "image" can load a Base64 string at the same height and width. bind
 * must run before getView or bindValue, because both read the lateinit binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.A0
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderImageRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.StringValue
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier

class ImageRowHolder(itemView: View, actionsInterface: ScreenActions) : BaseViewHolder2(itemView, actionsInterface) {

    /**
     * Set again on every bind call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PrepaidHolderImageRowBinding
    /**
     * Only written when the image child has styles, and never cleared, so a later bind without
     * child styles keeps the earlier value.
     */
    var styles: Styles? = null

    override fun getView(key: String?): View {
        return when (key) {
            "image" -> binding.imageRowImageView
            else -> super.getView(key)
        }
    }

    override fun bind(data: Any, onRemoveRow: ProgressIndicatorAction) {
        // Unchecked cast: any data that is not a Component throws ClassCastException.
        val component = data as Component
        binding = PrepaidHolderImageRowBinding.bind(itemView)

        component.styles?.let { style ->
            applyMargins(binding.imageRowContainer, style)
            applyOpacity(binding.imageRowContainer, style.opacity)
        }

        // Only the first "image" child is used. With none, the image view is left as it was and
        // only the container events get bound.
        component.value?.components?.firstOrNull { it.type == "image" }?.let { innerComponent ->
            innerComponent.styles?.let {
                A0.c(binding.imageRowContainer, it.horizontalAlignment,
                    binding.imageRowImageView.id)
                // Kept for bindValue, which reuses its imageHeight and imageWidth.
                styles = it
            }
            PrepaidStyleApplier.applyImageStyles(
                binding.imageRowImageView,
                innerComponent.styles,
                innerComponent.value?.image,
                null,
                null
            )
            innerComponent.events?.let {
                bindEvents(it, binding.imageRowImageView, component.extraData)
            }
        }

        component.events?.let {
            bindEvents(it, binding.imageRowContainer, component.extraData)
        }
    }

    override fun bindValue(key: String?, value: Marker, extra1: String?, extra2: String?) {
        // Keys other than "image" do nothing here.
        when (key) {
            "image" -> {
                // Markers that are not StringValue are ignored without error.
                if (value !is StringValue) return
                // Base64 image keeps the size of the styles bound last
                val style = Styles(
                    imageFormat = ImageFormat.BASE_64,
                    imageHeight = styles?.imageHeight,
                    imageWidth = styles?.imageWidth
                )
                PrepaidStyleApplier.applyImageStyles(binding.imageRowImageView, style, value.value, null, null)
            }
        }
    }
}
