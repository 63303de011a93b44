/*
 * Adapts a fixed list of MovementItem values to RecyclerView rows, each showing a translated title
 * and the item's value. Titles are looked up in the texts map by a key built from the item's type,
 * and the final row gets a separate style and a 16sp size for both texts. The list is kept as
 * passed in, and the adapter has no method to change it.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movementsSection

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section.MovementItem
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.MovementItemBinding

class MovementsAdapter(
    private val context: Context,
    private val items: List<MovementItem>,
    private val texts: Map<String, String>
) : RecyclerView.Adapter<MovementsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = MovementItemBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutResources.moneyout_movement_item,
                parent,
                false
            )
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        // For three items only position 2 matches; an empty list never binds a row, so size - 1
        // being -1 never matters.
        val isLastItem = position == items.size - 1
        with(holder.binding) {
            // The key appends the item's type, so type "fee" looks up transfer_ryc_movement_fee.
            title.setText(
                getTranslatedText("transfer_ryc_movement_${data.type}", texts)
            )
            value.setText(data.value)
            if (isLastItem) {
                title.setStyle(AndesTextViewStyle.j.b)
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                value.setStyle(AndesTextViewStyle.j.b)
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    class ItemViewHolder(val binding: MovementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
