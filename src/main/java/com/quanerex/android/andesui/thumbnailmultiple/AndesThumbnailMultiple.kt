/*
 * Shows a list of items as child AndesThumbnail views, laid out as an overlapping row or a 2 x 2
 * grid. Each setter stores its value and calls refresh. refresh throws away all children and
 * builds new ones from the current items, shape, type and overflow, then asks for a new layout.
 * onMeasure and onLayout both take the item side from the type and place children by index, so the
 * order in which refresh adds children is their order on screen.
 */
package com.quanerex.android.andesui.thumbnailmultiple

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleStackedSize
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType

/**
 * Several thumbnails shown as one: [AndesThumbnailMultipleType.Stacked] puts them in a row, each
 * overlapping the previous by a third of its side; [AndesThumbnailMultipleType.Grid] puts up to
 * four in a 2 x 2 box of the grid size. With [overflow] above zero the last place shows "+overflow".
 */
class AndesThumbnailMultiple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * A copy of the list given to setItems, so later changes to the caller's list are not seen
     * here.
     */
    private var itemsValue: List<ThumbnailMultipleItem> = emptyList()
    private var shapeValue: AndesThumbnailShape = AndesThumbnailShape.Circle
    /**
     * The default is stacked at Size32, since b builds a Stacked type.
     */
    private var typeValue: AndesThumbnailMultipleType =
        AndesThumbnailMultipleType.b(AndesThumbnailMultipleStackedSize.Size32)
    /**
     * Zero or less shows no overflow thumbnail.
     */
    private var overflowValue: Int = 0

    val items: List<ThumbnailMultipleItem> get() = itemsValue

    fun setItems(items: List<ThumbnailMultipleItem>) {
        itemsValue = items.toList()
        refresh()
    }

    val shape: AndesThumbnailShape get() = shapeValue

    fun setShape(shape: AndesThumbnailShape) {
        shapeValue = shape
        refresh()
    }

    var type: AndesThumbnailMultipleType
        get() = typeValue
        /**
         * The JVM name keeps this setter apart from setType below, which would otherwise have the
         * same signature.
         */
        @JvmName("assignType") set(value) = setType(value)

    fun setType(type: AndesThumbnailMultipleType) {
        typeValue = type
        refresh()
    }

    val overflow: Int get() = overflowValue

    fun setOverflow(overflow: Int) {
        overflowValue = overflow
        refresh()
    }

    private fun isGrid() = typeValue is AndesThumbnailMultipleType.Grid

    /** Side of each thumbnail in dp. */
    private fun itemSideDp(): Int = when (val type = typeValue) {
        is AndesThumbnailMultipleType.Grid -> type.size.boxSize.sideDp / 2
        is AndesThumbnailMultipleType.Stacked -> type.size.thumbnailSize.sideDp
    }

    /**
     * Picks the last AndesThumbnailSize constant, in declaration order, whose sideDp is not above
     * the item side, or SIZE_24 when none fits. onMeasure still forces each child to the exact
     * item side.
     */
    private fun itemSize(): AndesThumbnailSize {
        val side = itemSideDp()
        return AndesThumbnailSize.values().lastOrNull { it.sideDp <= side } ?: AndesThumbnailSize.SIZE_24
    }

    private fun refresh() {
        removeAllViews()
        // A grid keeps at most four places; a stacked row has no limit.
        val slots = if (isGrid()) 4 else Int.MAX_VALUE
        val showOverflow = overflowValue > 0
        // With overflow, one place goes to the "+n" thumbnail. For example, a grid with 6 items
        // and overflow 2 shows items 0 to 2 and then "+2".
        val shown = itemsValue.take(if (showOverflow) (slots - 1).coerceAtLeast(0) else slots)
        shown.forEach { item ->
            addView(
                AndesThumbnail(
                    context,
                    color = item.accentColor,
                    assetType = item.assetType,
                    size = itemSize(),
                    hierarchy = item.hierarchy,
                    shape = shapeValue,
                )
            )
        }
        if (showOverflow) {
            // Takes the colour of the last item in the whole list, even when that item is not
            // shown; it is null when the list is empty.
            val accent = itemsValue.lastOrNull()?.accentColor
            addView(
                AndesThumbnail(
                    context,
                    color = accent,
                    assetType = AndesThumbnailAssetType.Text("+$overflowValue"),
                    size = itemSize(),
                    hierarchy = AndesThumbnailHierarchy.DEFAULT,
                    shape = shapeValue,
                )
            )
        }
        requestLayout()
    }

    /**
     * Truncates the result, so 28 dp at density 1.5 gives 42 px and 25 dp gives 37 px.
     */
    private fun px(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val side = px(itemSideDp())
        val childSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        // Every child is forced to the same square side, whatever size it asks for.
        for (i in 0 until childCount) getChildAt(i).measure(childSpec, childSpec)
        val (width, height) = if (isGrid()) {
            // 1 child gives 1 x 1 places, 2 children give 2 x 1, and 3 or 4 give 2 x 2.
            val rows = if (childCount > 2) 2 else 1
            val cols = if (childCount > 1) 2 else 1
            side * cols to side * rows
        } else {
            // Each child after the first adds two thirds of a side. With side 42 px the step is
            // 28, so 3 children take 42 + 2 x 28 = 98 px of width.
            val step = side - side / 3
            (if (childCount == 0) 0 else side + step * (childCount - 1)) to side
        }
        // resolveSize fits the wanted size plus padding into the parent's spec.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val side = px(itemSideDp())
        for (i in 0 until childCount) {
            // The grid fills row by row: 0 top left, 1 top right, 2 bottom left, 3 bottom right.
            // Stacked children start at the same steps that onMeasure counted, so each later child
            // is drawn over a third of the one before it.
            val (x, y) = if (isGrid()) {
                (i % 2) * side to (i / 2) * side
            } else {
                i * (side - side / 3) to 0
            }
            getChildAt(i).layout(paddingLeft + x, paddingTop + y, paddingLeft + x + side, paddingTop + y + side)
        }
    }
}
