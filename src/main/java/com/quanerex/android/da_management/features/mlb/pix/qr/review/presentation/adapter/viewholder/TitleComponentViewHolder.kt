/*
 * Fills the title text view of a review list row from a remote title component, applying text,
 * size, alignment and color in turn and skipping each one that is absent, so a recycled view keeps
 * its earlier value for that attribute.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.commons.entities.remote.TitleComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.databinding.TitleComponentBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import java.util.Locale
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

class TitleComponentViewHolder(private val binding: TitleComponentBinding) : ComponentViewHolder(binding) {

    override fun bind(data: DaComponentUiModel) {
        // The cast throws ClassCastException if the row's model holds another component type; a
        // null property ends binding with nothing changed.
        val titleComponent = data.propertyUiModel as TitleComponent
        val titleComponentItem = titleComponent.property ?: return
        titleComponentItem.text?.let {
            binding.pixQrItemTitle.setTextOrHide(it)
        }
        titleComponentItem.size?.let {
            setTextSizeDimen(binding.pixQrItemTitle, it.dimenRes)
        }
        // An alignment without a match, such as "Center" against a lower-cased name, is ignored.
        titleComponentItem.alignment?.let { alignment ->
            // Matches the enum constant whose lower-cased name equals the remote value
            TextAlignment.values()
                .firstOrNull { value -> value.name.lowercase(Locale.ROOT) == alignment }
                ?.let { I2.b(binding.pixQrItemTitle, it.textAlign) }
        }
        titleComponentItem.color?.let {
            // parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on unparseable strings.
            binding.pixQrItemTitle.setTextColor(Color.parseColor(it))
        }
    }

}
