/*
 * Shows one titled, horizontal list of entities from a SegmentsSection, or stays hidden when the
 * section has nothing to show. bindSection must be called first, because it sets the layout
 * manager and creates the HeaderAdapter. updateEntities later reuses that adapter and replaces its
 * items in place. Both methods hide the view first and only show it after the section passes the
 * null-or-empty check.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SegmentsSection

internal class CustomHeaderContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first use, which comes after init has inflated the layout into this view.
     */
    private val headerTitle: TextView by lazy { findViewById<TextView>(R.id.header_title) }
    private val listHeader: RecyclerView by lazy { findViewById<RecyclerView>(R.id.list_header) }

    init {
        inflate(context, LayoutIds.billpayments_header_container, this)
    }

    fun bindSection(section: SegmentsSection?, listener: SearchEntitiesSegmentsActivity.SegmentsEntityListener?) {
        // Hiding first means a null or empty section leaves the container gone instead of showing
        // earlier content.
        visibility = View.GONE

        if (section == null || section.entities.isNullOrEmpty()) {
            return
        }

        headerTitle.text = section.label

        listHeader.setHasFixedSize(false)
        val manager = LinearLayoutManager(listHeader.context, RecyclerView.HORIZONTAL, false)
        listHeader.layoutManager = manager

        // Each entity gets the section's trackId before the adapter receives the list.
        section.entities?.forEach { entity -> entity.trackId = section.trackId }

        val adapter = HeaderAdapter(section.entities, listener)
        listHeader.adapter = adapter

        visibility = View.VISIBLE
    }

    fun updateEntities(section: SegmentsSection?) {
        visibility = View.GONE

        if (section == null || section.entities.isNullOrEmpty()) {
            return
        }

        headerTitle.text = section.label

        // Relies on bindSection having already installed a HeaderAdapter; otherwise this cast
        // fails.
        val adapter = listHeader.adapter as HeaderAdapter
        val newData = section.entities
        // Clear plus addAll replaces the whole list, so three old items followed by five new ones
        // leaves exactly five.
        adapter.items.clear()
        adapter.items.addAll(newData)
        adapter.notifyDataSetChanged()

        visibility = View.VISIBLE
    }
}
