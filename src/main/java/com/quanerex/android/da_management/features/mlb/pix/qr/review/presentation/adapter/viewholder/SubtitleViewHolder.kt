/*
 * Binds a subtitle component from a UI model into a text view, applying its text, size, alignment
 * and color only when each is present; a missing property object leaves the view untouched.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.quanerex.android.da_management.commons.entities.remote.SubtitleComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.databinding.PixQrItemSubtitleBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

internal class SubtitleViewHolder(
    private val binding: PixQrItemSubtitleBinding
) : ComponentViewHolder(binding) {
    override fun bind(data: DaComponentUiModel) {
        // The cast throws ClassCastException if the model carries any other component type.
        val subtitle = data.propertyUiModel as SubtitleComponent
        // Returning here changes nothing, so a reused holder keeps whatever the previous bind set.
        val subtitleProperty = subtitle.property ?: return
        val subtitleTextView = binding.pixQrItemSubtitle
        val value = subtitleProperty.text
        // A null text skips the call, leaving current text and visibility as they were.
        if (value != null) {
            subtitleTextView.setTextOrHide(value)
        }

        subtitleProperty.size?.let {
            setTextSizeDimen(subtitleTextView, it.dimenRes)
        }
        subtitleProperty.alignment?.let { alignment ->
            TextAlignment.values().firstOrNull {
                // Only the enum name is lowercased, so an enum named FOO matches "foo" but not
                // "Foo", and a non-match leaves alignment unchanged.
                it.name.lowercase() == alignment
            }?.let {
                I2.b(subtitleTextView, it.textAlign)
            }
        }
        subtitleProperty.color?.let {
            // parseColor throws IllegalArgumentException for unrecognized strings, such as hex
            // without a leading #.
            subtitleTextView.setTextColor(Color.parseColor(it))
        }
    }
}
