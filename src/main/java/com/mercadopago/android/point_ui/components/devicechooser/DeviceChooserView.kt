/*
 * Vertical RecyclerView that creates and attaches its own DeviceChooserAdapter during
 * construction, whichever of its three constructors is used. It later hands a listener to that
 * adapter.
 */
package com.mercadopago.android.point_ui.components.devicechooser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.chooser.DeviceChooserViewListener
import com.mercadopago.android.point_ui.components.devicechooser.adapter.DeviceChooserAdapter

class DeviceChooserView : RecyclerView {

    /**
     * Assigned by setupRecyclerView from init, so it is set before any constructor returns and
     * setupListener can use it.
     */
    internal lateinit var deviceChooserAdapter: DeviceChooserAdapter

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    init {
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val itemYMargin = context.resources.getDimension(R.dimen.ui_1m).toInt()
        // Fills the parent in both directions, with side margins of ui_1m and no vertical margin.
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT).apply {
            setMargins(itemYMargin, 0, itemYMargin, 0)
        }
        deviceChooserAdapter = DeviceChooserAdapter()
        adapter = deviceChooserAdapter
        // Tells RecyclerView that adapter changes do not alter this view's own size, so it can
        // skip re-measuring itself.
        setHasFixedSize(true)
    }

    fun setupListener(deviceChooserViewListener: DeviceChooserViewListener) {
        deviceChooserAdapter.apply {
            this.deviceChooserViewListener = deviceChooserViewListener
            // A full refresh rebinds the items already shown, so they pick up the new listener.
            notifyDataSetChanged()
        }
    }
}
