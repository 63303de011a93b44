/*
 * Shows amount options as a vertical grid in a RecyclerView. Every constructor first builds
 * ChooserViewAttributes from fixed defaults, XML attributes or explicit arguments.
 * ChooserConfigFactory turns these into a ChooserViewConfiguration, which setupComponents uses to
 * add spacing decoration, a grid layout manager, margins and a ChooserAdapter. onMeasure then
 * sizes the height from the adapter's row count, and setupListener attaches the listener once the
 * view exists.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.adapter.ChooserAdapter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserAttributesParser
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserConfigFactory
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserViewAttributes
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserViewConfiguration
import kotlin.math.min

class ChooserAmountView : RecyclerView {

    /**
     * These are set in every constructor, through setupComponents, before any other member reads
     * them; onMeasure and setupListener depend on that.
     */
    internal lateinit var chooserViewConfiguration: ChooserViewConfiguration
    internal lateinit var chooserViewAttr: ChooserViewAttributes
    internal lateinit var chooserAdapter: ChooserAdapter

    constructor(context: Context) : super(context) {
        // These are the defaults when the view is built from code without attributes: 2 columns,
        // resizable, spacing 25, and zero text appearance and image bottom margin.
        chooserViewAttr = ChooserViewAttributes(2, true, 25, 0, 0f, textColor = null)
        val config = ChooserConfigFactory.create(chooserViewAttr)
        setupComponents(config)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        chooserViewAttr = ChooserAttributesParser.parse(this.context, attrs)
        val config = ChooserConfigFactory.create(chooserViewAttr)
        setupComponents(config)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        chooserViewAttr = ChooserAttributesParser.parse(this.context, attrs)
        val config = ChooserConfigFactory.create(chooserViewAttr)
        setupComponents(config)
    }

    constructor(
        context: Context,
        columns: Int,
        isResizeable: Boolean,
        gridSpacing: Int,
        textAppearance: Int,
        imgBottomMargin: Float,
        height: Int? = null
    ) : super(context) {
        chooserViewAttr = ChooserViewAttributes(columns, isResizeable, gridSpacing, textAppearance, imgBottomMargin, height)

        val config = ChooserConfigFactory.create(chooserViewAttr)
        setupComponents(config)
    }

    private fun setupComponents(config: ChooserViewConfiguration) {
        chooserViewConfiguration = config

        val itemDecoration = ChooserItemDecoration(chooserViewConfiguration.gridSpacing)
        addItemDecoration(itemDecoration)

        layoutManager = GridLayoutManager(context, chooserViewConfiguration.columns).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        // During construction, layoutParams is normally still null, so the fallbacks apply; the
        // params are then replaced with ones that have equal start and end margins.
        val width = layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val height = layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val margin = context.resources.getDimension(R.dimen.softpos_ui_1m).toInt()
        layoutParams = RecyclerView.LayoutParams(width, height).apply {
            setMargins(margin, 0, margin, 0)
        }

        chooserAdapter = ChooserAdapter(
            chooserViewConfiguration.columns,
            chooserViewConfiguration.isResizeable,
            chooserViewConfiguration.imgBottomMargin,
            chooserViewConfiguration.textAppearance,
            chooserViewConfiguration.height
        )
        adapter = chooserAdapter
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        setHasFixedSize(true)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Falls back to 120 pixels per item when no height is configured.
        val itemHeight = chooserViewConfiguration.height ?: 120
        // Rows stacked with grid spacing between them plus vertical margins
        val rowCount = chooserAdapter.getRowCount()
        // For example, 3 rows of 120 with spacing 25 give 360 + 50, plus twice the margin
        // dimension.
        val desiredHeight = itemHeight * rowCount +
                (rowCount - 1) * chooserViewConfiguration.gridSpacing +
                context.resources.getDimension(R.dimen.softpos_ui_1m).toInt() * 2
        // EXACTLY keeps the parent's height, AT_MOST caps the desired height at the limit, and
        // UNSPECIFIED uses the desired height; the width is always the spec size.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                min(desiredHeight, heightSize)
            }
            else -> desiredHeight
        }
        setMeasuredDimension(desiredWidth, height)
    }

    fun setupListener(chooserViewListener: ChooserViewListener) {
        chooserAdapter.listener = chooserViewListener
        // Rebinds all items so those already shown pick up the new listener.
        chooserAdapter.notifyDataSetChanged()
    }
}
