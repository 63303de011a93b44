/*
 * Shows store labels in a RecyclerView, one row per Label with its icon, HTML-formatted text and
 * accessibility description. onCreateViewHolder inflates the row layout, binds it and wraps the
 * binding in a MapCardViewHolder. onBindViewHolder casts back to that holder to fill the views.
 */
package com.quanerex.android.cash_rails.map.presentation.map.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.extension.loadIcon
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.ComponentLabelItemBinding
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Label
import com.quanerex.android.cash_rails.map.presentation.map.adapter.viewholder.MapCardViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat

internal class StoreLabelsAdapter(
    private val labels: List<Label>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns only MapCardViewHolder; any other
        // holder type here would throw ClassCastException.
        val labelHolder = holder as MapCardViewHolder
        val label = labels[position]
        val binding = labelHolder.binding
        binding.imgIcon.loadIcon(label.icon)
        // The label text is rendered as styled spans
        val spanned = HtmlCompat.fromHtml(label.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.txtLabel.text = spanned
        // Set on the container so accessibility services get one description for the whole row.
        binding.labelContainer.contentDescription = label.contentDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cash_rails_map_component_label_item, parent, false)
        val binding = ComponentLabelItemBinding.bind(view)
        return MapCardViewHolder(binding)
    }
}
