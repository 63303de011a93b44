/*
 * Holds one inflated item row together with the listener the adapter's click handlers call.
 */
package com.mercadopago.android.point_ui.components.posselection.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PosSelectionViewHolder(itemView: View, val listener: AdapterListener) :
        RecyclerView.ViewHolder(itemView)
