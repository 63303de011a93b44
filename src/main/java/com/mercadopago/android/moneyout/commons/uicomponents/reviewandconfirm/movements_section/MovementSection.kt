/*
 * LinearLayout that inflates the movement section layout into itself at construction and shows
 * MovementItem rows in a RecyclerView once setMovements is called with the items and their text
 * map.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.MovementSectionBinding

class MovementSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: MovementSectionBinding

    init {
        val root = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_movement_section,
            this,
            false
        )

        addView(root)
        binding = MovementSectionBinding.bind(root)
    }

    /**
     * Each call builds a fresh layout manager and adapter, so calling again replaces the rows; the
     * possibly null list and texts go to the adapter as given.
     */
    fun setMovements(items: List<MovementItem>?, texts: Map<String, String>) {
        binding.movementList.layoutManager = LinearLayoutManager(context)
        binding.movementList.adapter = MovementsAdapter(context, items, texts)
    }
}
