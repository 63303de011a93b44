/*
 * Sets up a two-column vertical grid of device options. Both constructors call setupView, which
 * adds spacing, the grid layout manager, margins and a fresh DeviceGridChooserAdapter. Callers
 * then pass a listener through setupListener and options through addChooserOptions, and both
 * forward to that adapter.
 */
package com.mercadopago.android.point_ui.components.devicechooser.grid.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.commons.SpacingItemDecoration
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption

class DeviceGridChooserView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context) : super(context) {
        setupView()
    }

    /**
     * Set only in setupView; calling setupView again replaces the adapter, drops earlier options
     * and adds a second spacing decoration.
     */
    internal lateinit var chooserAdapter: DeviceGridChooserAdapter

    fun setupView() {
        val spacing = context.resources.getDimension(R.dimen.ui_025m)

        this.addItemDecoration(
            SpacingItemDecoration(
                spacing
            )
        )

        // Two spans give two cards per row, filled left to right, with the grid scrolling
        // vertically.
        layoutManager = GridLayoutManager(context, 2).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val margin = context.resources.getDimension(R.dimen.ui_2_5m).toInt()

        layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(margin, margin, margin, margin)
            }
        chooserAdapter = DeviceGridChooserAdapter()
        adapter = chooserAdapter
        setHasFixedSize(true)
    }

    fun setupListener(chooserViewListener: ChooserListener?) {
        chooserAdapter.listener = chooserViewListener
    }

    fun addChooserOptions(listOfChooserOption: Collection<DeviceChooserOption>) {
        // Options are appended, not replaced, so adding the same list twice shows each option
        // twice; notifyDataSetChanged then redraws every row.
        chooserAdapter.chooserOptions.addAll(listOfChooserOption)
        chooserAdapter.notifyDataSetChanged()
    }
}
