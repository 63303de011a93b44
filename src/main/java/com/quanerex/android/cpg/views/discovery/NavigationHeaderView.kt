/*
 * Shows a horizontal list of departments from a NavigationHeaderDTO and stays hidden until valid
 * data arrives. The one-argument constructor inflates the layout, wires a DepartmentListAdapter
 * into the RecyclerView and hides the view. updateData passes non-null data to setData, which
 * replaces the adapter's list and then, through the view's message queue, refreshes and shows it.
 * Item taps come back through this view, which acts as the HeaderListItem click listener.
 */
package com.quanerex.android.cpg.views.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.cpg.CpgLayoutIds
import com.quanerex.android.cpg.databinding.NavigationDiscoveryBinding
import com.quanerex.android.cpg.model.dto.DepartmentDTO
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.views.discovery.list.DepartmentListAdapter
import com.quanerex.android.cpg.views.header.list.HeaderListItem

internal class NavigationHeaderView : ConstraintLayout, HeaderListItem {

    // Only this constructor inflates the layout and sets up the list.
    constructor(context: Context) : this(context, null) {
        LayoutInflater.from(context).inflate(CpgLayoutIds.cpg_ui_components_navigation_discovery, this, true)
        setUpList(context)
        // Stays hidden until setData receives valid data.
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lazy, so bind runs on first access, after the one-argument constructor has inflated the
     * child views into this layout.
     */
    private val binding: NavigationDiscoveryBinding by lazy { NavigationDiscoveryBinding.bind(this) }

    /**
     * Assigned in setUpList and needed by setData.
     */
    internal lateinit var adapter: DepartmentListAdapter

    private fun setData(navigationHaderDTO: NavigationHeaderDTO) {
        // Invalid data is ignored, leaving the view as it was, hidden if it was never filled.
        if (navigationHaderDTO.isValidData) {
            // The DTO's list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            adapter.departments = navigationHaderDTO.departments as ArrayList<DepartmentDTO>
            // The refresh and the show are queued on the view's message queue, so they run on the
            // UI thread after the current work.
            post {
                adapter.notifyDataSetChanged()
                visibility = View.VISIBLE
            }
        }
    }

    private fun setUpList(context: Context) {
        binding.departments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This view is the click listener, so item taps call its openDeeplink with the
        // department's link.
        adapter = DepartmentListAdapter(context, this)
        binding.departments.adapter = adapter
    }

    fun setTitle(titleText: String) {
        binding.title.text = titleText
    }

    /**
     * A null DTO leaves the view unchanged.
     */
    fun updateData(navigationHaderDTO: NavigationHeaderDTO?) {
        navigationHaderDTO?.let {
            setData(navigationHaderDTO)
        }
    }

    companion object {

        /**
         * Passed as defStyleAttr; 0 means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }
}
