/*
 * Lays out the children of AndesButtonGroup in one of three fixed patterns, and caps how many
 * children are shown. The group's measure policy uses each strategy in three steps:
 * measureChildren turns the measurables into placeables using the full available width and the
 * spacing, getTotalHeight sizes the layout from those placeables, and placeChildren positions
 * them. All three methods read the same list of placeables. The list order decides each child's
 * slot.
 */
package com.quanerex.android.andes.components.buttongroup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

/**
 * Strategies for measuring and placing the children of [AndesButtonGroup].
 *
 * Note this is an internal API and reserved for internal use only. Use it at your own risk.
 *
 */
sealed class ButtonGroupArrangement {

    /**
     * Note this is an internal API and reserved for internal use only. Use it at your own risk.
     * */
    internal abstract fun getTotalHeight(spacing: Int, takenPlaceables: List<Placeable>): Int

    /**
     * Note this is an internal API and reserved for internal use only. Use it at your own risk.
     * */
    internal abstract fun measureChildren(
        maxWidth: Int,
        reservedWidth: Int,
        measurables: List<Measurable>
    ): ArrayList<Placeable>

    /**
     * Note this is an internal API and reserved for internal use only. Use it at your own risk.
     * */
    internal abstract fun placeChildren(
        placeables: List<Placeable>,
        placementScope: Placeable.PlacementScope,
        spacing: Int
    )


    /**
     * Shows only the first child, at full width, in the top-left corner; spacing is ignored.
     */
    object SingleArrangement : ButtonGroupArrangement() {
        override fun getTotalHeight(spacing: Int, takenPlaceables: List<Placeable>): Int {
            // The list holds zero or one placeable, so an empty group is 0 high.
            return takenPlaceables.sumOf { it.height }
        }

        override fun measureChildren(
            maxWidth: Int,
            reservedWidth: Int,
            measurables: List<Measurable>
        ): ArrayList<Placeable> {
            // Only the first child is measured; the others are never measured or placed. The fixed
            // width forces the child to span the group, while its height stays unbounded.
            return measurables.take(min(measurables.size, 1)).map {
                it.measure(Constraints.fixedWidth(maxWidth))
            }.toCollection(ArrayList(min(measurables.size, 1)))
        }

        override fun placeChildren(
            placeables: List<Placeable>,
            placementScope: Placeable.PlacementScope,
            spacing: Int
        ) {
            placeables.forEach {
                with(placementScope) { it.place(0, 0) }
            }
        }
    }


    /**
     * Shows up to three children in a column, each at full width, with spacing between neighbours.
     */
    object StackedArrangement : ButtonGroupArrangement() {
        override fun getTotalHeight(spacing: Int, takenPlaceables: List<Placeable>): Int {
            // Example: three children 40 high with spacing 8 give 120 + 2 × 8 = 136.
            return takenPlaceables.sumOf { it.height } + ((takenPlaceables.size - 1) * spacing)
        }

        override fun measureChildren(
            maxWidth: Int,
            reservedWidth: Int,
            measurables: List<Measurable>
        ): ArrayList<Placeable> {
            return measurables.take(min(measurables.size, 3)).map {
                it.measure(Constraints.fixedWidth(maxWidth))
            }.toCollection(ArrayList(min(measurables.size, 3)))
        }

        override fun placeChildren(
            placeables: List<Placeable>,
            placementScope: Placeable.PlacementScope,
            spacing: Int
        ) {
            var heightPlaced = 0
            placeables.forEachIndexed { index, placeable ->
                with(placementScope) { placeable.place(0, heightPlaced) }
                // Spacing is added after every child except the last. With heights of 40 and
                // spacing 8, the children start at y = 0, 48 and 96.
                heightPlaced += placeable.height + if (index < placeables.size - 1) spacing else 0
            }
        }
    }


    /**
     * One child fills the row. Two children sit side by side at half width. With three, the first
     * fills a top row and the next two share a bottom row.
     */
    object PyramidArrangement : ButtonGroupArrangement() {
        override fun getTotalHeight(spacing: Int, takenPlaceables: List<Placeable>): Int {
            if (takenPlaceables.isEmpty()) {
                return 0
            }
            return when (takenPlaceables.size) {
                1 -> {
                    takenPlaceables[0].height
                }

                2 -> {
                    maxOf(
                        takenPlaceables[0].height,
                        takenPlaceables[1].height,
                    )
                }

                else -> {
                    // Example: a top child 40 high and bottom children 40 and 44 high with spacing
                    // 8 give 40 + 44 + 8 = 92.
                    takenPlaceables[0].height +
                            maxOf(takenPlaceables[1].height, takenPlaceables[2].height) + spacing
                }
            }
        }

        override fun measureChildren(
            maxWidth: Int,
            reservedWidth: Int,
            measurables: List<Measurable>
        ): ArrayList<Placeable> {
            // The checks use the full child count, not the number taken, so with four or more
            // children the first still gets the full width. Half width leaves room for the gap.
            // Example: maxWidth 300 and reservedWidth 8 give two children 146 wide, and 146 + 8 +
            // 146 = 300.
            return measurables.take(min(measurables.size, 3)).mapIndexed { index, measurable ->
                measurable.measure(
                    Constraints.fixedWidth(
                        if (measurables.size == 1 || (measurables.size != 2 && index == 0)) {
                            maxWidth
                        } else {
                            (maxWidth - reservedWidth) / 2
                        }.let {
                            // When reservedWidth exceeds maxWidth the half width is negative, so
                            // the child falls back to the full width.
                            if (it < 0) maxWidth else it
                        },
                    )
                )
            }.toCollection(ArrayList(min(measurables.size, 3)))
        }

        override fun placeChildren(
            placeables: List<Placeable>,
            placementScope: Placeable.PlacementScope,
            spacing: Int
        ) {
            if (placeables.isEmpty()) {
                return
            }

            when (placeables.size) {
                1 -> {
                    with(placementScope) { placeables[0].place(0, 0) }
                }

                2 -> {
                    val firstPlaceable = placeables[0]
                    val secondPlaceable = placeables[1]
                    with(placementScope) { firstPlaceable.place(0, 0) }
                    with(placementScope) {
                        // Example: a first child 146 wide with spacing 8 puts the second at x =
                        // 154.
                        secondPlaceable.place(
                            firstPlaceable.width + spacing,
                            0
                        )
                    }
                }

                else -> {
                    var aroundTop = 0
                    val topPlaceable = placeables[0]
                    val bottomLeftPlaceable = placeables[1]
                    val bottomRightPlaceable = placeables[2]

                    with(placementScope) { topPlaceable.place(0, 0) }
                    // The bottom row starts below the top child plus one gap, matching the height
                    // from getTotalHeight.
                    aroundTop += topPlaceable.height + spacing

                    with(placementScope) { bottomLeftPlaceable.place(0, aroundTop) }
                    with(placementScope) {
                        bottomRightPlaceable.place(
                            bottomLeftPlaceable.width + spacing,
                            aroundTop
                        )
                    }
                }
            }
        }
    }
}
