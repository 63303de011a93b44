/*
 * Abstract card base for grouped cell views. It declares a group index, a listener typed
 * OnCellClickListener, and a cell click callback, which subclasses supply through their
 * constructors.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

internal abstract class GroupCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    abstract var groupIndex: Int
    /**
     * Despite its name, this holds an OnCellClickListener; GroupContentDirection passes its
     * listener argument here.
     */
    abstract var adapter: OnCellClickListener?
    abstract var onCellClickListener: ((Any) -> Unit)?

    fun getCells(): List<View> {
        // The adapter is read, but no cells are built from it
        adapter
        return ArrayList()
    }
}
