/*
 * Inflates the movement section layout into this LinearLayout and, when showMovements is called,
 * fills its recycler with one row per MovementItem through MovementsAdapter. The binding is made
 * once in init, so showMovements can be called any time after construction, and each call replaces
 * both layout manager and adapter.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movementsSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section.MovementItem
import com.mercadopago.android.moneyout.databinding.MovementSectionBinding

class MovementSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: MovementSectionBinding

    init {
        // With attachToRoot false, inflate returns the inflated root rather than this parent, so
        // that root is what addView attaches and what bind receives.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_movement_section,
            this,
            false
        )
        addView(view)
        binding = MovementSectionBinding.bind(view)
    }

    fun showMovements(items: List<MovementItem>, texts: Map<String, String>) {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = MovementsAdapter(context, items, texts)
        }
    }
}
