/*
 * Lays out a row brick as a ConstraintLayout with left, center and right columns. bind and
 * bindChildren both run bindRowContent, which first inflates one of three layouts chosen by which
 * alignments have bricks. It then styles the columns, rewrites the children's vertical constraints
 * and adds each column's bricks. Any bricks listed in no column go to the default column.
 * updateView separately adds the theme's selectable background and a click listener when onClick
 * is present.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.BOTTOM
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.TOP
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.google.firebase.perf.config.u
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.AddressesLayouts
import com.quanerex.android.addresses.core.framework.flox.bricks.data.RowData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.RowHorizontalAlignment
import com.quanerex.android.addresses.core.framework.flox.bricks.data.RowVerticalAlignment
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@BrickBinding(
    dataType = RowData::class,
    keys = ["row"]
)
class RowBrickViewBuilder : AbstractContainerBrickViewBuilder<ConstraintLayout>(),
    BrickViewBuilderCallbacks<ConstraintLayout, RowData> {

    override fun build(flox: Flox): ConstraintLayout = ConstraintLayout(flox.currentContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun updateView(flox: Flox, view: ConstraintLayout, data: RowData) {
        super<BrickViewBuilderCallbacks>.updateView(flox, view, data)
        with(view) {
            with(data) {
                // An empty action list clears the background but still installs a listener with
                // that empty list; a null onClick leaves both the background and the listener
                // untouched.
                onClick?.let { actions ->
                    if (actions.isNotEmpty()) {
                        val outValue = TypedValue()
                        // Resolves the theme attribute to a resource id; resolveRefs true follows
                        // attribute references so resourceId holds the final drawable.
                        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                        setBackgroundResource(outValue.resourceId)
                    } else {
                        background = null
                    }
                    setOnClickListener(BrickClickListener(actions, flox, 2))
                }
            }
        }
    }

    override fun handleEvent(flox: Flox, view: ConstraintLayout, data: RowData) =
        super<BrickViewBuilderCallbacks>.handleEvent(flox, view, data)

    /**
     * bind and bindChildren do the same work, so the row content is built whichever entry point is
     * called.
     */
    override fun bind(flox: Flox, view: ConstraintLayout, brick: FloxBrick) {
        bindRowContent(flox, view, brick)
    }

    override fun bindChildren(flox: Flox, group: ConstraintLayout, brick: FloxBrick) {
        bindRowContent(flox, group, brick)
    }

    override fun bindView(
        flox: Flox,
        view: ConstraintLayout,
        data: RowData,
        originalData: RowData
    ) = super<BrickViewBuilderCallbacks>.bindView(flox, view, data, originalData)

    private fun bindRowContent(
        flox: Flox,
        view: ConstraintLayout,
        brick: FloxBrick
    ) {
        // A side counts as needed when its brick list is non-empty, or when it is the default
        // alignment and some child bricks are assigned to no column.
        val isCenterAligned = brick.isAlignmentNeeded(RowHorizontalAlignment.CENTER)
        val isLeftAligned = brick.isAlignmentNeeded(RowHorizontalAlignment.LEFT)
        val isRightAligned = brick.isAlignmentNeeded(RowHorizontalAlignment.RIGHT)
        // Center takes precedence and gives the three-column layout; left plus right without
        // center gives the two-column layout. Every other case, including a row with no bricks,
        // uses the single-column layout.
        when {
            isCenterAligned -> View.inflate(
                flox.currentContext,
                AddressesLayouts.addresses_view_row_three,
                view
            )
            isLeftAligned && isRightAligned -> View.inflate(
                flox.currentContext,
                AddressesLayouts.addresses_view_row_two,
                view
            )
            else -> {
                // The single-column layout's first child is cast to LinearLayout: right-only
                // content gets gravity END, and left-only or empty rows get START.
                View.inflate(
                    flox.currentContext,
                    AddressesLayouts.addresses_view_row_one,
                    view
                )
                (view.getChildAt(0) as LinearLayout).gravity = if (isRightAligned) {
                    Gravity.END
                } else {
                    Gravity.START
                }
            }
        }

        (brick.data as RowData?)?.let { rowData ->
            rowData.styles?.let { styles ->
                styles.left?.styleColumn(view.findViewById(AddressesIds.addresses_row_left))
                styles.center?.styleColumn(view.findViewById(AddressesIds.addresses_row_center))
                styles.right?.styleColumn(view.findViewById(AddressesIds.addresses_row_right))

                // The single column reuses the right style when right-aligned and the left style
                // otherwise, matching the gravity chosen above.
                val singleStyle = if (isRightAligned) {
                    styles.right
                } else {
                    styles.left
                }

                singleStyle?.styleColumn(view.findViewById(AddressesIds.addresses_row_single))
            }
        }

        // A brick without data falls back to a default RowData, so the alignment and brick-adding
        // steps below still run.
        val rowData = brick.data as RowData? ?: RowData()

        val verticalAlignment = rowData.verticalAlignment
        val constraintSet = u.e(view)
        // The vertical alignment rewrites constraints for every direct child of the row; TOP keeps
        // the inflated layout's constraints as they are.
        when (verticalAlignment) {
            RowVerticalAlignment.BOTTOM -> {
                view.children.forEach { child ->
                    // Drop the top constraint of the child
                    constraintSet.h(child.id, TOP)
                    // Bind the child bottom to the parent bottom
                    constraintSet.k(child.id, BOTTOM, PARENT_ID, BOTTOM)
                }
            }
            RowVerticalAlignment.CENTER -> {
                view.children.forEach { child ->
                    // Bind the child to the top of the parent
                    constraintSet.k(child.id, TOP, PARENT_ID, TOP)
                    // Bind the child to the bottom of the parent
                    constraintSet.k(child.id, BOTTOM, PARENT_ID, BOTTOM)
                }
            }
            RowVerticalAlignment.TOP -> { /* Nothing to change for top */ }
        }
        constraintSet.b(view)

        // Every horizontal alignment is tried. getPosition picks the child index, and the as? cast
        // skips an index with no child or a child that is not a ViewGroup. Column bricks are
        // resolved by id through flox.getBrick in the order the data lists them.
        RowHorizontalAlignment.values().forEach { alignment ->
            val container = view.getChildAt(alignment.getPosition(view)) as? ViewGroup
            if (container != null) {
                AbstractContainerBrickViewBuilder.addBricks(
                    flox,
                    container,
                    alignment.bricksGetter(rowData).map { flox.getBrick(it) }
                )
                // The extra step runs per column only when its style sets wrapHeightContent to
                // true; null or false skips it.
                if (rowData.getStyle(alignment)?.wrapHeightContent == true) {
                    d4.i(container)
                }
            }
        }
        // Bricks listed in no column go into the default alignment's container. When that
        // container is also a named column, addBricks is called on it a second time, after the
        // loop above.
        val defaultContainer = view.getChildAt(rowData.defaultAlignment.getPosition(view)) as? ViewGroup
        if (defaultContainer != null) {
            AbstractContainerBrickViewBuilder.addBricks(flox, defaultContainer, brick.bricks.filterOutRowBricks(rowData))
            if (rowData.getStyle(rowData.defaultAlignment)?.wrapHeightContent == true) {
                d4.i(defaultContainer)
            }
        }
        // The row itself gets the same extra step when any column style asks for wrapped height.
        if (rowData.allStyles.any { it.wrapHeightContent == true }) {
            d4.i(view)
        }
        // The shared bind runs last, after every container has received its bricks.
        super<BrickViewBuilderCallbacks>.bind(flox, view, brick)
    }

    companion object {
        // Bricks of the row that are not assigned to any column
        private fun List<FloxBrick>.filterOutRowBricks(data: RowData?) =
            if (data == null) {
                // Null data means no column lists exist, so every brick counts as unassigned.
                this
            } else {
                // Example: bricks a, b and c with left = [a] and right = [c] leave [b].
                filter { brick ->
                    brick.id !in data.left && brick.id !in data.center && brick.id !in data.right
                }
            }


        private fun FloxBrick.isAlignmentNeeded(alignment: RowHorizontalAlignment): Boolean {
            // The != false check is true both when data is null and when the column's list is
            // empty, so hasNoBricks covers missing data as well as empty columns.
            val hasNoBricks = (data as RowData?)?.let(alignment.bricksGetter)?.isEmpty() != false
            val shouldUseDefault = bricks
                .filterOutRowBricks(data as RowData?)
                .isNotEmpty()
                    && (data as RowData?)?.defaultAlignment == alignment

            // Example: left = [], default alignment LEFT and one unassigned brick give hasNoBricks
            // true and shouldUseDefault true, so LEFT is still needed and its container receives
            // that brick.
            return hasNoBricks.not() || shouldUseDefault
        }
    }
}
