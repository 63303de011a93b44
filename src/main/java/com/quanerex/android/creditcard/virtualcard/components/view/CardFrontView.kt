/*
 * Renders the front of a virtual card: a CardView that inflates its own layout and passes itself
 * and that layout to x.a on construction. Each assigned row or image name goes straight into the
 * bound layout, so the last value assigned is what shows.
 */
package com.quanerex.android.creditcard.virtualcard.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.creditcard.virtualcard.R
import com.quanerex.android.creditcard.virtualcard.databinding.CardFrontViewBinding
import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class CardFrontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val cardDataContainerView =
        View.inflate(context, R.layout.credit_card_virtual_card_card_front_view_layout, null)
    private val binding by lazy { CardFrontViewBinding.bind(cardDataContainerView) }

    var name: CardInfoRow = CardInfoRow()
        set(value) {
            field = value
            binding.apply {
                nameTitle.text = field.title
                name.text = field.value
            }
        }

    /**
     * The field keeps the raw value, which VirtualCardView copies to the clipboard, while the text
     * is split into groups of CHUNKED_TOKEN_SIZE characters: "1234567890123456" shows as "1234
     * 5678 9012 3456", and a 15-character value ends in a 3-character group.
     */
    var pan: CardInfoRow = CardInfoRow()
        set(value) {
            field = value
            binding.apply {
                panTitle.text = field.title
                // Shows the card number in groups of digits separated by spaces
                pan.text = value.value.chunked(CHUNKED_TOKEN_SIZE).joinToString(separator = " ")
            }
        }

    var expiration: CardInfoRow = CardInfoRow()
        set(value) {
            field = value
            binding.apply {
                expirationTitle.text = field.title
                expiration.text = field.value
            }
        }

    /**
     * A null name skips loading, so the previous drawable stays on screen even though null is
     * stored; images are looked up by name through ViewUtils.
     */
    var brandImage: String? = ""
        set(value) {
            value?.let {
                ViewUtils.loadDrawableByName(binding.brandImageFront, it)
            }
            field = value
        }

    var backgroundImg: String? = ""
        set(value) {
            value?.let {
                ViewUtils.loadDrawableByName(binding.backgroundImgFront, it)
            }
            field = value
        }

    init {
        x.a(this, cardDataContainerView)
    }

    private companion object {
        private const val CHUNKED_TOKEN_SIZE = 4
    }
}
