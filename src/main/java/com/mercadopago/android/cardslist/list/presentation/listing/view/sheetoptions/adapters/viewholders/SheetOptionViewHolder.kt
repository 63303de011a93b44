/*
 * Base type for sheet option rows. It lets the adapter bind any row through one call with the item
 * and the optional listener, without knowing the concrete holder.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.list.core.domain.SheetBodyModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener

abstract class SheetOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: SheetBodyModel, listener: SheetOptionsListener?)
}
