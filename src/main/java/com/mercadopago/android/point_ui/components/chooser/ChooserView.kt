package com.mercadopago.android.point_ui.components.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.chooser.adapter.ChooserAdapter
import com.mercadopago.android.point_ui.components.chooser.factory.ChooserViewAttributes
import com.mercadopago.android.point_ui.components.chooser.factory.ChooserViewConfiguration
import kotlin.math.min

/**
 * @attr ref R.styleable#ChooserView_columns
 * @attr ref R.styleable#ChooserView_resize
 * @attr ref R.styleable#ChooserView_gridSpacing
 * @attr ref R.styleable#ChooserView_chooserTextAppearance
 * @attr ref R.styleable#ChooserView_chooserImgBottomMargin
 * @attr ref R.styleable#ChooserView_chooserHeight
 * @attr ref R.styleable#ChooserView_isExpress
 */
class ChooserView : RecyclerView {

    /**
     * Every constructor assigns these through applyViewAttributes or loadAttributes before any
     * measure or public call reads them.
     */
    internal lateinit var chooserAdapter: ChooserAdapter
    internal lateinit var chooserViewAttr: ChooserViewAttributes
    internal lateinit var chooserViewConfiguration: ChooserViewConfiguration

    /**
     * Constructor for programmatic initializations.
     *
     * @param context context use to create the views.
     */
    constructor(context: Context) : super(context) {
        // These literals repeat the companion defaults, and changing one set does not change the
        // other.
        applyViewAttributes(
            ChooserViewAttributes(
                columns = 2,
                isResizeable = true,
                gridSpacing = 25,
                textAppearance = 0,
                imgBottomMargin = 0F
            )
        )
    }

    /**
     * Constructor used when the view is inflated.
     *
     * @param context context use to inflate views.
     * @param attrs attributes set to the [ChooserView].
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        loadAttributes(attrs)
    }

    /**
     * Constructor used when the view is inflated with a style.
     *
     * @param context context use to inflate views.
     * @param attrs attributes set to the [ChooserView].
     * @param defStyle style used for the [ChooserView].
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        loadAttributes(attrs)
    }

    /**
     * Constructor used when the view is initialized programmatically with custom attributes.
     *
     * @param context context use to inflate views
     * @param columns amount of columns for the view
     * @param isResizeable if true, fits the rows to the height of the parent
     * @param gridSpacingHorizontal not applied, the default grid spacing is used
     * @param gridSpacingVertical not applied, the default grid spacing is used
     */
    constructor(
        context: Context,
        columns: Int,
        isResizeable: Boolean,
        gridSpacingHorizontal: Float,
        gridSpacingVertical: Float
    ) : super(context) {
        applyViewAttributes(
            ChooserViewAttributes(
                columns = columns,
                isResizeable = isResizeable,
                gridSpacing = 25,
                textAppearance = 0,
                imgBottomMargin = 0F
            )
        )
    }

    /**
     * Constructor used when the view is initialized programmatically with custom attributes.
     *
     * @param context context use to inflate views
     * @param columns amount of columns for the view
     * @param isResizeable if true, fits the rows to the height of the parent
     * @param gridSpacing spacing between items
     */
    constructor(
        context: Context,
        columns: Int,
        isResizeable: Boolean,
        gridSpacing: Int
    ) : super(context) {
        applyViewAttributes(
            ChooserViewAttributes(
                columns = columns,
                isResizeable = isResizeable,
                gridSpacing = gridSpacing,
                textAppearance = 0,
                imgBottomMargin = 0F
            )
        )
    }

    /**
     * Constructor used when the view is initialized programmatically with custom attributes.
     *
     * @param context context use to inflate views
     * @param columns amount of columns for the view
     * @param isResizeable if true, fits the rows to the height of the parent
     * @param gridSpacing spacing between items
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
    ) : super(context) {
        // This is the only constructor that passes height and isExpress on; the others leave the
        // ChooserViewAttributes defaults.
        applyViewAttributes(ChooserViewAttributes(
            columns = columns,
            isResizeable = isResizeable,
            gridSpacing = gridSpacing,
            textAppearance = textAppearance,
            imgBottomMargin = imgBottomMargin,
            height = height,
            isExpress = isExpress
        ))
    }

    /**
     * This runs on every attribute change and creates a new adapter each time, so options and
     * listeners given earlier stay with the previous adapter instance.
     */
    private fun setupComponents(chooserViewConfiguration: ChooserViewConfiguration) {
        this@ChooserView.chooserViewConfiguration = chooserViewConfiguration

        GridSpacingDecoration(chooserViewConfiguration.gridSpacing).also(this::addItemDecoration)
        // The grid is vertical, and its column count comes from the same configuration that
        // onMeasure divides by.
        layoutManager = GridLayoutManager(context,
          chooserViewConfiguration.columns).apply { orientation = LinearLayoutManager.VERTICAL }
        // Margins are set only on the left and right; top and bottom stay zero.
        val margins = context.resources.getDimension(DimenRes.ui_1m).toInt()
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .apply { setMargins(margins, 0, margins, 0) }

        chooserAdapter = ChooserAdapter(
            chooserViewConfiguration.columns,
            chooserViewConfiguration.isResizable,
            chooserViewConfiguration.textAppearance,
            chooserViewConfiguration.imgBottomMargin,
            chooserViewConfiguration.height,
            chooserViewConfiguration.isExpress)
            .also { adapter = it }
        // This tells RecyclerView that adapter content changes do not change its own size.
        setHasFixedSize(true)
    }

    internal fun loadAttributes(attrs: AttributeSet) {
        // The TypedArray is recycled right after the values are read, before the configuration is
        // built.
        chooserViewAttr = context
            .obtainStyledAttributes(attrs, ComponentStyleables.ChooserView)
            .run {
                // The first five arguments are positional and must follow the
                // ChooserViewAttributes parameter order. From XML only chooserHeight is set,
                // converted to whole pixels, and height keeps its default.
                ChooserViewAttributes(
                    getInteger(
                        ComponentStyleables.ChooserView_columns,
                        DEFAULT_COLUMNS
                    ),
                    getBoolean(
                        ComponentStyleables.ChooserView_resize,
                        DEFAULT_RESIZEABLE
                    ),
                    getInt(
                        ComponentStyleables.ChooserView_gridSpacing,
                        DEFAULT_GRID_SPACING
                    ),
                    getResourceId(
                        ComponentStyleables.ChooserView_chooserTextAppearance,
                        DEFAULT_CHOOSER_TEXT_APPEARANCE
                    ),
                    getDimension(
                        ComponentStyleables.ChooserView_chooserImgBottomMargin,
                        DEFAULT_CHOOSER_IMG_BOTTOM_MARGIN
                    ),
                    chooserHeight = getDimension(
                        ComponentStyleables.ChooserView_chooserHeight,
                        DEFAULT_CHOOSER_HEIGHT
                    ).toInt(),
                    isExpress = getBoolean(
                        ComponentStyleables.ChooserView_isExpress,
                        DEFAULT_CHOOSER_EXPRESS
                    )
                ).also { recycle() }
            }
        // The configuration is built from the attributes just read, passing both height and
        // chooserHeight.
        chooserViewAttr
            .run {
                ChooserViewConfiguration(
                    columns,
                    isResizeable,
                    gridSpacing,
                    textAppearance,
                    imgBottomMargin,
                    height,
                    isExpress,
                    chooserHeight
                )
            }
            .run(::setupComponents)
    }

    /**
     * Rows are square, each width / columns tall. Example: width 1080 with 3 columns gives 360,
     * and 5 rows give 1800, so AT_MOST 1500 yields 1500, UNSPECIFIED yields 1800 and EXACTLY uses
     * the given height. Width is taken from the spec whatever its mode.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val height = MeasureSpec.getSize(heightSpec)
        // Integer division drops the remainder, and zero columns throws ArithmeticException.
        val itemsWidth = width.div(chooserViewConfiguration.columns)
        // The row count comes from the adapter.
        val totalHeight = itemsWidth.times(chooserAdapter.rowCount)
        val measuredHeight = when (heightMode) {
            MeasureSpec.AT_MOST -> min(totalHeight, height)
            MeasureSpec.EXACTLY -> height
            else -> totalHeight
        }
        setMeasuredDimension(width, measuredHeight)
    }

    /**
     * Sets the listener for the chooser callbacks
     *
     * @param chooserViewListener interface used to return the item selection
     */
    fun setupListener(chooserViewListener: ChooserListener) {
        chooserAdapter.listener = chooserViewListener
        // A full rebind lets items that are already bound pick up the new listener.
        chooserAdapter.notifyDataSetChanged()
    }

    /**
     * Adds a list of chooser elements to the list
     *
     * @param listOfChooserOption list of chooser elements.
     */
    fun addOptions(listOfChooserOption: Collection<ChooserOption>) {
        // This appends to the existing items, keeps duplicates and removes nothing.
        chooserAdapter.items.addAll(listOfChooserOption)
        chooserAdapter.notifyDataSetChanged()
    }

    /**
     * Method to apply changes in the view during runtime
     *
     * @param chooserViewAttributes data class containing the chooserView attributes
     */
    fun applyViewAttributes(chooserViewAttributes: ChooserViewAttributes) {
        // This replaces the stored attributes, then reconfigures the layout manager and adapter
        // from them.
        chooserViewAttr = chooserViewAttributes
        ChooserViewConfiguration(
            chooserViewAttr.columns,
            chooserViewAttr.isResizeable,
            chooserViewAttr.gridSpacing,
            chooserViewAttr.textAppearance,
            chooserViewAttr.imgBottomMargin,
            chooserViewAttr.height,
            chooserViewAttr.isExpress,
            chooserViewAttr.chooserHeight
        ).also(::setupComponents)
    }

    companion object {
        /**
         * These are used only when inflating from XML; the programmatic constructors use their own
         * literals.
         */
        private const val DEFAULT_COLUMNS = 2
        private const val DEFAULT_RESIZEABLE = true
        private const val DEFAULT_GRID_SPACING = 25
        private const val DEFAULT_CHOOSER_TEXT_APPEARANCE = 0
        private const val DEFAULT_CHOOSER_IMG_BOTTOM_MARGIN = 0F
        private const val DEFAULT_CHOOSER_HEIGHT = 0F
        private const val DEFAULT_CHOOSER_EXPRESS = false
    }
}
