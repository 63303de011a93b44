/*
 * Renders the back of a virtual card: a CardView that inflates its own layout, passes itself and
 * that layout to x.a on construction, and writes the cvv row's title and value into the layout
 * each time cvv is assigned.
 */
package com.quanerex.android.creditcard.virtualcard.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.creditcard.virtualcard.R
import com.quanerex.android.creditcard.virtualcard.databinding.CardBackViewBinding
import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow

class CardBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val cardDataContainerView =
        View.inflate(context, R.layout.credit_card_virtual_card_card_back_view_layout, null)
    private val binding by lazy { CardBackViewBinding.bind(cardDataContainerView) }

    /**
     * The default empty row is never drawn, since Kotlin does not run the setter for the initial
     * value.
     */
    var cvv: CardInfoRow = CardInfoRow()
        set(value) {
            field = value
            binding.apply {
                cvvTitle.text = field.title
                cvv.text = field.value
            }
        }

    init {
        x.a(this, cardDataContainerView)
    }
}
