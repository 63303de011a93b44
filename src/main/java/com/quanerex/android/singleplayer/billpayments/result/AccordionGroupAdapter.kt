/*
 * Binds the rows of a collapsible group list, where each row has an optional header image that
 * works as the toggle arrow, an HTML title, and a nested list drawn by AccordionItemAdapter.
 * Tapping the image flips that group's isExpanded flag, clears the flag on every other group, and
 * then notifies all rows with a payload. The payload branch of onBindViewHolder does not rebind
 * the row. It only replays the arrow rotation and the list fade against the new flags. Expansion
 * state lives in the shared DTOs, so full binds and payload binds read the same flags.
 */
package com.quanerex.android.singleplayer.billpayments.result

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.AccordionGroupBinding
import com.quanerex.android.singleplayer.billpayments.result.dto.ExpandableItemListDTO
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * The list is never resized here, but the isExpanded flag of each DTO is changed in place by the
 * click handlers.
 */
internal class AccordionGroupAdapter(val context: Context, val items: MutableList<ExpandableItemListDTO>) :
    RecyclerView.Adapter<ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Rotates to an absolute angle, 180 when expanded and 0 when collapsed, so a second call with
     * the same flag leaves the arrow where it is.
     */
    private fun rotateArrow(holder: GroupViewHolder, dto: ExpandableItemListDTO) {
        holder.binding.image.apply {
            animate()
                .rotation(if (dto.isExpanded) 180F else 0F)
                .setDuration(200L)
                .start()
        }
    }

    private fun animateGroupList(holder: GroupViewHolder, dto: ExpandableItemListDTO) {
        holder.binding.list.apply {
            val endAlpha = if (dto.isExpanded) 1F else 0F
            animate()
                .alpha(endAlpha)
                .setDuration(200L)
                .apply {
                    // On expand, the list is made visible before the fade-in so the fade can be
                    // seen. On collapse, GONE waits until the fade-out ends, so the row shrinks
                    // only once the list is transparent.
                    if (dto.isExpanded) {
                        withStartAction {
                            visibility = View.VISIBLE
                        }
                    } else {
                        withEndAction {
                            visibility = View.GONE
                        }
                    }
                }
                .start()
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder as GroupViewHolder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val groupHolder = holder as GroupViewHolder
        // An empty payload list means a plain bind or an un-payloaded notify, so the row is bound
        // in full.
        if (payloads.isEmpty()) {
            bindItem(groupHolder, position)
        } else {
            val dto = items[position]
            rotateArrow(groupHolder, dto)
            animateGroupList(groupHolder, dto)
        }
    }

    private fun bindItem(holder: GroupViewHolder, i: Int) {
        val dto = items[i]
        // A click listener is set only on rows with an image, so a group without one cannot be
        // toggled from its own row.
        dto.image?.let {
            holder.binding.image.run {
                loadImageInto(it, this)
                ViewExtensions.show(this)
                rotateArrow(holder, items[i])
                setOnClickListener {
                    dto.isExpanded = !dto.isExpanded
                    // Subtracting i gives every other index. For example, with three groups and i
                    // = 1, groups 0 and 2 are collapsed, so at most one group stays open.
                    for (itemPos in items.indices - i) {
                        items[itemPos].isExpanded = false
                    }
                    // With a payload the rows only replay their animations instead of being rebound
                    this@AccordionGroupAdapter.notifyItemRangeChanged(INITIAL, items.size, dto)
                }
            }
        }
        dto.title?.let {
            holder.binding.title.run {
                ViewExtensions.show(this)
                ViewTextUtils.setHtmlText(this, it)
            }
        }
        // Each full bind attaches a new item adapter. animateGroupList then fades the list in, or
        // ends it GONE, according to the current flag.
        dto.list?.let {
            val adapter = AccordionItemAdapter(context, it)
            holder.binding.list.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@AccordionGroupAdapter.context)
                animateGroupList(holder, items[i])
            }
        }
    }

    /**
     * Inflates without attaching, because RecyclerView adds the view itself. The binding here only
     * supplies root, and GroupViewHolder binds that view again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder =
        GroupViewHolder(AccordionGroupBinding.bind(inflater.inflate(LayoutIds.billpayments_accordion_group, parent, false)).root)

    private class GroupViewHolder(view: View) : ViewHolder(view) {
        val binding = AccordionGroupBinding.bind(view)
    }

    companion object {
        /**
         * Start of the range notified on every toggle, so that together with items.size every row
         * receives the payload.
         */
        const val INITIAL = 0
    }
}
