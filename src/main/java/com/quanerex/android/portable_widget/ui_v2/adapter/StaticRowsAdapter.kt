/*
 * Shows a list of RowAction2 as static rows. Every row inflates the static rows v2 layout and gets
 * a FixedRowViewHolder that holds the shared action callback. Binding casts the holder and the
 * item back to those types.
 */
package com.quanerex.android.portable_widget.ui_v2.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.RowAction2
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.FixedRowViewHolder
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetStaticRowsBinding

internal class StaticRowsAdapter(
    rows: List<RowAction2>,
    private val action: (ActionData, Pair<View, String>, Bundle) -> Unit
) : BaseRowAdapter(rows) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so that layout params are resolved against it.
        val binding: PortableWidgetStaticRowsBinding = PortableWidgetStaticRowsBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                ResourceLayouts.portable_widget_static_rows_v2, parent, false
            )
        )
        return FixedRowViewHolder(binding, action)
    }

    /**
     * Both casts hold because this adapter only creates FixedRowViewHolder and is only built from
     * RowAction2 rows.
     */
    override fun bindRow(viewHolder: RecyclerView.ViewHolder, item: Any) {
        (viewHolder as FixedRowViewHolder).bind(item as RowAction2)
    }
}
