/*
 * Common holder supertype, so one adapter can create and return both add and picture holders.
 */
package com.quanerex.android.in_app_report.core.presentation.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
