/*
 * Shows options as a RecyclerView grid whose height comes from square cells, each row as tall as a
 * column is wide. Every constructor resolves a ChooserViewAttr (fixed defaults, XML attributes
 * through ChooserViewAttrFactory, or explicit values) and ends in the private constructor. That
 * constructor copies the attributes into a ChooserViewConfiguration, builds the ChooserAdapter
 * from it, then wires the spacing decoration, a GridLayoutManager, layout params and the adapter.
 * onMeasure sizes the view from the adapter's rowCount and the configured columns. Click handling
 * reaches the adapter only through setupListener.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.softpos.DimenIds
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.adapter.ChooserAdapter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserViewAttr
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserViewAttrFactory
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser.factory.ChooserViewConfiguration

/**
 * View that makes a grid of options to choose from.
 * It could be resizable or not, depends on the chosen state and its configuration.
 *
 */
class ChooserView : RecyclerView {

    /**
     * Kept exactly as the chosen constructor built it.
     */
    internal val chooserViewAttr: ChooserViewAttr
    /**
     * Holds the same values as chooserViewAttr; setupComponents, the adapter and onMeasure all
     * read from this copy.
     */
    internal val chooserViewConfiguration: ChooserViewConfiguration
    /**
     * Created once per view; onMeasure reads its rowCount and setupListener sets its click
     * listener.
     */
    internal val chooserAdapter: ChooserAdapter

    /**
     * Constructors and initialization
     */
    constructor(context: Context) : this(context, null, 0, ChooserViewAttr(2, true, 25, 0, 0f))

    /**
     * Used when inflating from XML; the factory reads the attribute set and defStyle is 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(
        context,
        attrs,
        0,
        ChooserViewAttrFactory.fromAttributes(context, attrs)
    )

    /**
     * defStyle goes to RecyclerView, while the factory receives only context and attrs.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : this(
        context,
        attrs,
        defStyle,
        ChooserViewAttrFactory.fromAttributes(context, attrs)
    )

    /**
     * Constructors with direct attrs
     * @attr columns The columns of the grid. Default value is 2
     * @attr isResizable Determines if the items in doesn't match the parent height, the view will be resized. Default value is true.
     * @attr gridSpacing Indicates the spacing between items in the grid. Default value is 25.
     * @attr textAppearance Indicates which text appearance should be applied to title and subtitle.
     * @attr imgBottomMargin Absolute value for imgBottomMargin.
     */
    constructor(
        context: Context,
        columns: Int,
        isResizeable: Boolean,
        gridSpacing: Int,
        textAppearance: Int,
        imgBottomMargin: Float,
        height: Int? = null,
        isExpress: Boolean = false
    ) :
            this(
                context,
                null,
                0,
                ChooserViewAttr(
                    columns,
                    isResizeable,
                    gridSpacing,
                    textAppearance,
                    imgBottomMargin,
                    height,
                    isExpress

                )
            )

    /**
     * Text appearance 0 and image bottom margin 0f are fixed; height and isExpress are left to
     * ChooserViewAttr.
     */
    constructor(context: Context, columns: Int, isResizeable: Boolean, gridSpacing: Int) :
            this(
                context,
                null,
                0,
                ChooserViewAttr(columns, isResizeable, gridSpacing, 0, 0f)
            )

    constructor(
        context: Context,
        columns: Int,
        isResizeable: Boolean,
        gridSpacingHorizontal: Float,
        gridSpacingVertical: Float
    ) :
            this(
                context,
                null,
                0,
                ChooserViewAttr(columns, isResizeable, 25, 0, 0f)
            )

    /**
     * All public constructors end here; the fields are assigned before setupComponents because it
     * reads chooserViewConfiguration and installs chooserAdapter.
     */
    private constructor(
        chooserContext: Context,
        chooserContextAttrs: AttributeSet?,
        defStyleAttr: Int,
        initialAttrs: ChooserViewAttr
    ) :
            super(chooserContext, chooserContextAttrs, defStyleAttr) {
        chooserViewAttr = initialAttrs
        // Destructuring follows ChooserViewAttr's component order, so reordering its properties
        // would shift every value below without a compile error.
        val (
            columns,
            isResizable,
            gridSpacing,
            textAppearance,
            imgBottomMargin,
            imgMaxHeight,
            isExpress,
            imgHeight
        ) =
            initialAttrs
        chooserViewConfiguration = ChooserViewConfiguration(
            columns,
            isResizable,
            gridSpacing,
            textAppearance,
            imgBottomMargin,
            imgMaxHeight,
            isExpress,
            imgHeight
        )
        // The adapter gets everything except gridSpacing, which only the item decoration uses.
        chooserAdapter = ChooserAdapter(
            chooserViewConfiguration.columns,
            chooserViewConfiguration.isResizable,
            chooserViewConfiguration.textAppearance,
            chooserViewConfiguration.imgBottomMargin,
            chooserViewConfiguration.height,
            chooserViewConfiguration.isExpress
        )
        setupComponents(chooserViewConfiguration)
    }

    companion object

    /*
     * Setup of internal components.
     */
    private fun setupComponents(chooserViewConfiguration: ChooserViewConfiguration) {

        addItemDecoration(ChooserItemDecoration(chooserViewConfiguration.gridSpacing))

        // The span count equals the configured columns, matching the divisor in onMeasure.
        val linearLayoutManager =
            GridLayoutManager(context, chooserViewConfiguration.columns)
        linearLayoutManager.A1(RecyclerView.VERTICAL)
        layoutManager = linearLayoutManager

        val itemMargin = context.resources.getDimension(DimenIds.softpos_ui_1m).toInt()
        // Inside a RecyclerView subclass this is RecyclerView.LayoutParams, a margin-capable type,
        // so setMargins works.
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Only left and right margins come from the dimension resource; top and bottom stay 0.
        layoutParams.setMargins(itemMargin, 0, itemMargin, 0)

        this.layoutParams = layoutParams

        adapter = chooserAdapter
        // Tells RecyclerView that adapter changes do not alter its size, so item updates need not
        // trigger a new layout pass.
        setHasFixedSize(true)
    }

    /**
     * The width mode is ignored; the given width size is always used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val normalizedWidth = MeasureSpec.getSize(widthMeasureSpec)

        val normalizedHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Columns must be non-zero or this division throws; any remainder of the width is dropped.
        val itemWidth = normalizedWidth / chooserViewConfiguration.columns

        val totalRows = chooserAdapter.rowCount

        // With width 1000, 2 columns and 5 rows, itemWidth is 500 and heightTotal is 2500.
        val heightTotal = itemWidth * totalRows

        // For that 2500 total: AT_MOST 1800 gives 1800, EXACTLY 1800 gives 1800, and UNSPECIFIED
        // gives 2500.
        val height: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> heightTotal.coerceAtMost(normalizedHeight)
            MeasureSpec.EXACTLY -> normalizedHeight
            else -> heightTotal
        }

        setMeasuredDimension(normalizedWidth, height)
    }

    /**
     * Initializes the listener in the view.
     * @property chooserViewListener The listener to be assigned.
     */
    fun setupListener(chooserViewListener: Chooser) {
        // The listener is set first, then every item is rebound through notifyDataSetChanged.
        chooserAdapter.optionClickListener = chooserViewListener
        chooserAdapter.notifyDataSetChanged()
    }
}
