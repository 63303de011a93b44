/*
 * RecyclerView adapter that shows one item per DepartmentDTO, with its name as text, its main
 * image loaded through CanvasManager, and a click that sends its deeplink to the given
 * HeaderListItem. The list is replaced from outside, and the owner must call notifyDataSetChanged
 * afterwards.
 */
package com.quanerex.android.cpg.views.discovery.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cpg.CpgLayoutIds
import com.quanerex.android.cpg.model.dto.DepartmentDTO
import com.quanerex.android.cpg.views.header.list.HeaderListItem
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

internal class DepartmentListAdapter(private val context: Context, private val clickListener: HeaderListItem) :
    RecyclerView.Adapter<DepartmentViewHolder>() {

    /**
     * Replaced as a whole by NavigationHeaderView.setData; an empty list shows no items.
     */
    var departments = ArrayList<DepartmentDTO>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val view = LayoutInflater.from(context).inflate(
            CpgLayoutIds.cpg_ui_components_navigation_discovery_list_item,
            parent, false
        )
        return DepartmentViewHolder(view)
    }

    override fun getItemCount() = departments.size

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        holder.departmentText.text = departments[position].name
        // A null main image is passed as an empty string, so loadImage still runs.
        CanvasManager.getInstance().loadImage(context, departments[position].mainImage ?: "", holder.departmentImage)
        // The click reads departments at the position captured when the holder was bound.
        holder.container.setOnClickListener { clickListener.openDeeplink(departments[position].deeplink) }
    }
}
