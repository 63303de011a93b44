/*
 * Holds one ChooserOptionView2 as the item view, so the adapter can reach it directly.
 */
package com.mercadopago.android.point_ui.components.chooser.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.chooser.ChooserOptionView2

internal class ChooserOptionViewHolder(val chooserOptionView: ChooserOptionView2) : RecyclerView.ViewHolder(chooserOptionView)
