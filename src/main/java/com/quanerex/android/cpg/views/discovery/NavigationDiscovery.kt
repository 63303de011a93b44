package com.quanerex.android.cpg.views.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cpg.R
import com.quanerex.android.cpg.databinding.NavigationDiscoveryBinding
import com.quanerex.android.cpg.manager.HeaderDataListener
import com.quanerex.android.cpg.model.dto.DepartmentDTO
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.views.discovery.list.DepartmentsAdapter
import com.quanerex.android.cpg.views.header.list.HeaderListListener
import java.util.ArrayList

/**
 * UI Component that shows a navigation departments based on an initial
 * loading.
 */
class NavigationDiscovery : ConstraintLayout, HeaderDataListener, HeaderListListener {

    /**
     * Utility to inflate the layout of this component.
     */
    private val binder: NavigationDiscoveryBinding by lazy {
        NavigationDiscoveryBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Adapter to show the list of departments.
     */
    internal lateinit var adapter: DepartmentsAdapter

    /**
     * Only this constructor inflates the layout, builds the list and starts hidden; the two- and
     * three-argument ones leave adapter uninitialised.
     */
    constructor(context: Context) : this(context, null) {
        LayoutInflater.from(context).inflate(R.layout.cpg_ui_components_navigation_discovery, this, true)

        setUpList(context)
        // Stays hidden until a valid header arrives.
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setUpList(context: Context) {
        binder.list.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        adapter = DepartmentsAdapter(context, this)
        binder.list.adapter = adapter
    }

    /**
     * @param header Sets the header data of this component.
     */
    override fun setHeaderData(header: NavigationHeaderDTO?) {
        // A null header is ignored, so the view keeps its current data and visibility.
        header?.let { setData(header) }
    }

    /**
     * @param header updates the current data to show it in the UI.
     */
    private fun setData(header: NavigationHeaderDTO) {
        // Invalid data changes nothing; a view that was never filled stays GONE.
        if (header.isValidData()) {
            // departments must be a java.util.ArrayList at runtime, or this cast throws
            // ClassCastException.
            adapter.departments = header.departments as ArrayList<DepartmentDTO>
            // The refresh and reveal run later on the view's UI thread, not inside this call.
            post { refreshAndShow() }
        }
    }

    /**
     * @param titleText Sets the title of this component.
     */
    fun setTitle(titleText: String) {
        binder.title.text = titleText
    }

    /**
     * Updates the view and shows it
     */
    private fun refreshAndShow() {
        adapter.notifyDataSetChanged()
        visibility = View.VISIBLE
    }
}
