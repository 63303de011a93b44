/*
 * Provides the shared base for filter cell views. At construction it reads the cell width from the
 * layout attributes into filterCellAttrs, then asks the subclass to create its presenter. Model
 * data reaches the presenter through setData. Clicks reach presenter.onClick only after
 * attachListener has stored the listener and registered the click handler. Subclasses supply the
 * concrete label, color, icon, image and background setters.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.StyleableRes
import com.quanerex.android.instore_ui_components.core.filter_cell_component.attr.CustomFilterCellAttrs
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking

abstract class BaseFilterCellView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), FilterCellItemView {

    /**
     * Set only by attachListener. Reading it earlier, for example from a subclass bind, throws
     * because it is lateinit.
     */
    lateinit var listener: FilterCellListener

    lateinit var presenter: FilterCellItemBinder

    lateinit var filterCellAttrs: CustomFilterCellAttrs

    override fun setData(filterCellModel: FilterCellModel) {
        presenter.bindModel(filterCellModel)
    }

    override fun setTracking(tracking: FilterTracking) {
        // Tracking is only passed to SharedHelpers.validateTracking here; this class keeps no copy
        // of it.
        SharedHelpers.validateTracking(tracking)
    }

    init {
        // Reads the custom cell width, falling back to the default label width
        val viewContext = this.context
        val typedArray = viewContext.obtainStyledAttributes(attrs, StyleableRes.CustomFilterCellView)
        // getDimension returns pixels as a float and toInt truncates, so a resolved 87.5 px
        // becomes 87. When the attribute is absent, the default label width dimension is used
        // instead.
        val width = typedArray.getDimension(
            StyleableRes.CustomFilterCellView_customFilterCellViewWidth,
            viewContext.resources.getDimension(DimenRes.instore_ui_components_core_filter_cell_label_width)
        ).toInt()
        val cellAttrs = CustomFilterCellAttrs(width)
        // Recycled only after the width has been read, since the TypedArray must not be used once
        // it is returned to its pool.
        typedArray.recycle()
        filterCellAttrs = cellAttrs
        // Runs inside the base constructor, before subclass property initializers, so a subclass
        // initPresenter must not touch subclass fields such as its view binding.
        initPresenter()
    }

    fun attachListener(listener: FilterCellListener) {
        this.listener = listener
        // Each click is routed to the presenter, not to the listener directly.
        setOnClickListener {
            presenter.onClick()
        }
    }

    abstract fun initPresenter()

    abstract override fun setLabel(label: String)

    abstract override fun setTextColor(textColor: String)

    abstract override fun setIcon(icon: String)

    abstract override fun setImage(selected: Boolean)

    abstract override fun setBackgroundColor(backgroundStyle: BackgroundStyle)

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
