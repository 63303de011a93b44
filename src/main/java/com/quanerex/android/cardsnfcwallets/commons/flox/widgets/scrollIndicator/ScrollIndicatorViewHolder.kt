/*
 * Plain holder for one inflated indicator dot view, with no fields or binding logic.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollIndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
