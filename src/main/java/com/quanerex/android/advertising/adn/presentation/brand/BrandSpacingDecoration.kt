package com.quanerex.android.advertising.adn.presentation.brand

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.advertising.adn.AdnDimensions

class BrandSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Only the first item gets left spacing. The checks below give every position right spacing,
     * including -1, so adjacent items are one spacing apart.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val spacing = view.context.resources.getDimensionPixelSize(
            AdnDimensions.advertising_adn_lib_component_brand_spacing_8dp
        )

        // Establece un espaciado base
        outRect.set(0, 0, 0, 0)

        // Si es el primer elemento, agrega el espacio a la izquierda
        if (position == 0) {
            outRect.left = spacing
        }

        // Si no es el último elemento, agrega el espacio a la derecha
        if (position < itemCount - 1) {
            outRect.right = spacing
        }

        // Si es el último elemento, agrega el espacio a la derecha
        if (position == itemCount - 1) {
            outRect.right = spacing
        }
    }
}
