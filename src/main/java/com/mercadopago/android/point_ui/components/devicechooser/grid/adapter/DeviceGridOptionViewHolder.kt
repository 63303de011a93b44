/*
 * Holds the option card as a typed field so the adapter can bind options without casting itemView.
 */
package com.mercadopago.android.point_ui.components.devicechooser.grid.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.devicechooser.grid.DeviceGridChooserOptionView

class DeviceGridOptionViewHolder(val deviceGridChooserOptionView: DeviceGridChooserOptionView) :
    RecyclerView.ViewHolder(deviceGridChooserOptionView)
