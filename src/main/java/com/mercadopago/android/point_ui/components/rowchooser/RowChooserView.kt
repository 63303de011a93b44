/*
 * Shows chooser options as a vertical RecyclerView backed by a RowChooserAdapter. Each of the
 * three constructors calls initView, which sets the layout manager, margins and adapter.
 * setupListener uses the adapter that initView created, so it must be called after construction.
 */
package com.mercadopago.android.point_ui.components.rowchooser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.android.point_ui.components.rowchooser.adapter.RowChooserAdapter

class RowChooserView : RecyclerView {
    internal lateinit var rowChooserAdapter: RowChooserAdapter

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Sets the adapter's listener, then calls notifyDataSetChanged so that rows already bound are
     * bound again with it.
     */
    fun setupListener(rowChooserViewListener: ChooserListener) {
        rowChooserAdapter.listener = rowChooserViewListener
        rowChooserAdapter.notifyDataSetChanged()
    }

    fun initView() {
        val horizontalLinearLayout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager = horizontalLinearLayout
        val margin = context.resources.getDimension(DimenRes.ui_1m).toInt()
        // Fills the parent, with the ui_1m margin on the left and right only.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .apply { setMargins(margin, 0, margin, 0) }
        // Each call creates a new adapter and replaces the current one.
        rowChooserAdapter = RowChooserAdapter()
        adapter = rowChooserAdapter
        setHasFixedSize(true)
    }
}
