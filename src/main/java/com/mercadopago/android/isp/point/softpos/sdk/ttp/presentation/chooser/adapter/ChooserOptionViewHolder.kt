/*
 * Wraps a ChooserOptionView as the RecyclerView item view and keeps it typed for the adapter's
 * binding and sizing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.ChooserOptionView

internal class ChooserOptionViewHolder(
    val chooserOptionView: ChooserOptionView
) : RecyclerView.ViewHolder(chooserOptionView)
