/*
 * Shows a fixed list of FtuBodyDto entries in a RecyclerView, with one inflated label row per
 * entry. Each row renders the entry's text as markdown. When an icon is given, the row also shows
 * the icon next to the text.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.BodyContentLabelItemBinding
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown

class BodyLabelAdapter(private val labelList: List<FtuBodyDto>) :
    RecyclerView.Adapter<BodyLabelAdapter.BodyViewHolder>() {

    class BodyViewHolder(val binding: BodyContentLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BodyViewHolder {
        val binding =
            BodyContentLabelItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.da_components_body_content_label_item, parent, false)
            )
        return BodyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BodyViewHolder,
        position: Int
    ) {
        // The position comes from RecyclerView and stays within 0 until labelList.size, the count
        // that getItemCount reports.
        val body = labelList[position]
        with(holder.binding) {
            textLabel.text = body.text.toSpannedFromMarkdown()
            // With an icon, the icon container becomes visible, the icon is loaded and the text
            // drops its gravity so it sits beside the icon. With a null icon, none of this runs.
            body.icon?.let {
                labelIconContainer.visibility = View.VISIBLE
                ImageLoaderProvider.create().load(it).into(iconLabel)
                textLabel.gravity = Gravity.NO_GRAVITY
            }
        }
    }

    override fun getItemCount(): Int {
        return labelList.size
    }
}
