package com.quanerex.android.addresses.core.framework.flox.bricks.data

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.addresses.core.AddressesIds
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data model for row.
 */
@Model
data class RowData(
    val verticalAlignment: RowVerticalAlignment = RowVerticalAlignment.TOP,
    var defaultAlignment: RowHorizontalAlignment = RowHorizontalAlignment.LEFT,
    val styles: Styles? = null,
    var left: List<String> = emptyList(),
    var center: List<String> = emptyList(),
    var right: List<String> = emptyList(),
    var onClick: List<FloxEvent<*>>? = null,
) : BrickConstraints(), Serializable {

    /**
     * Keeps left, center, right order and skips missing columns. It is empty when styles is null.
     */
    val allStyles: List<Style>
        get() = listOfNotNull(
            styles?.left,
            styles?.center,
            styles?.right,
        )

    /**
     * Get style by row column
     *
     * @param position: Row column position. Left position, center position or right position
     * @return Style for a row column
     */
    fun getStyle(position: RowHorizontalAlignment): Style? = when (position) {
        // Null when either the row styles or that column's style is absent.
        RowHorizontalAlignment.LEFT -> styles?.left
        RowHorizontalAlignment.CENTER -> styles?.center
        RowHorizontalAlignment.RIGHT -> styles?.right
    }

    /**
     * Data model for row column constraint styles.
     *
     * @see com.quanerex.android.addresses.core.framework.flox.bricks.data.RowData.getStyle() method to get a style
     */
    @Model
    data class Style(
        val width: String?,
        val startToStart: Side?,
        val startToEnd: Side?,
        val endToStart: Side?,
        val endToEnd: Side?,
        val gravity: Gravity?,
        val wrapHeightContent: Boolean?,
    ) : Serializable {

        /**
         * Sides to set a constraint.
         *
         * @see com.quanerex.android.addresses.core.framework.flox.bricks.data.RowData.Style
         */
        enum class Side(val id: Int?) {
            LEFT(AddressesIds.addresses_row_left),
            CENTER(AddressesIds.addresses_row_center),
            RIGHT(AddressesIds.addresses_row_right),
            /**
             * NONE has no id, so connecting with it only clears the side.
             */
            NONE(null),
            ;

            fun connect(constraintSet: ConstraintSet, viewId: Int, fromSide: Int, toSide: Int): Unit? {
                // The side is always cleared; it is only reconnected when a target id exists
                constraintSet.h(viewId, fromSide)
                return id?.let {
                    constraintSet.k(viewId, fromSide, it, toSide)
                }
            }
        }

        /**
         * @param layoutValue layout width value
         */
        @Suppress("unused")
        enum class Width(val layoutValue: Int) {
            /**
             * These values match the platform LayoutParams constants WRAP_CONTENT and
             * MATCH_PARENT. A value of 0 is ConstraintLayout's match-constraint size.
             */
            WRAP_CONTENT(-2),
            MATCH_PARENT(-1),
            MATCH_CONSTRAINT(0),
        }

        /**
         * Set layout parameters by a given linear layout
         *
         * @param view LinearLayout
         */
        fun styleColumn(view: LinearLayout?) =
            view?.post { applyStyle(view, this) }

        companion object {

            /**
             * Accepts only positive percentages that start with a nonzero digit, such as "50%" or
             * "33.5%"; "0%" and "050%" do not match. "50%" becomes 0.5 after the sign is dropped
             * and the value is divided by 100.
             */
            private const val PERCENTAGE_REGEX = "^[1-9]\\d*(\\.\\d+)?%$"
            private const val ONE_HUNDRED = 100f

            /**
             * Runs through the view's post queue, so it runs after the current work on that queue
             * instead of at the call.
             */
            private fun applyStyle(layout: LinearLayout, style: Style) {
                // Throws if the column is detached or its parent is not a ConstraintLayout.
                val parent = layout.parent as ConstraintLayout
                val constraintSet = u.e(parent)

                // Set style width
                style.width
                    ?.let { value ->
                        Width.entries.firstOrNull { it.name.equals(value, true) }
                    }
                    ?.layoutValue
                    ?.let { layoutParam -> constraintSet.q(layout.id).e_3.c = layoutParam }

                // Set percentage width
                style.width
                    ?.takeIf { value -> value.matches(PERCENTAGE_REGEX.toRegex()) }
                    ?.dropLast(1)
                    ?.toFloat()
                    ?.div(ONE_HUNDRED)
                    ?.let { percentage ->
                        constraintSet.q(layout.id).e_3.c = Width.MATCH_CONSTRAINT.layoutValue
                        constraintSet.q(layout.id).e_3.e0 = percentage
                    }

                // Rest styles (6 = start side, 7 = end side)
                style.startToStart?.connect(constraintSet, layout.id, 6, 6)
                // startToStart and startToEnd both act on the start side (6). When both are given,
                // startToEnd runs second.
                style.startToEnd?.connect(constraintSet, layout.id, 6, 7)
                style.endToStart?.connect(constraintSet, layout.id, 7, 6)
                style.endToEnd?.connect(constraintSet, layout.id, 7, 7)

                constraintSet.b(parent)
                style.gravity?.let { layout.gravity = it.getViewValue() }
            }
        }
    }

    /**
     * Data model for row styles.
     *
     * @see com.quanerex.android.addresses.core.framework.flox.bricks.data.RowData
     */
    @Model
    data class Styles(
        val left: Style?,
        val center: Style?,
        val right: Style?,
    ) : Serializable
}
