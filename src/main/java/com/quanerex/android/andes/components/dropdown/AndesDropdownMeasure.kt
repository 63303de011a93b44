/*
 * Measures a dropdown's tags and chevron through subcomposition and shows only as many tags as fit
 * in the maximum width, adding a plus tag with the count of hidden ones. The class is itself the
 * measure function: invoke subcomposes the chevron, then the optional tags, and sums their widths
 * with spacing. On overflow it first measures a minimal plus tag to reserve room, counts the tags
 * that still fit, then subcomposes the final plus tag with the hidden count.
 */
package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.dalleza.android.carddrawer.internal.IndexedLambda
import com.dalleza.android.carddrawer.model.ProgressIndicatorCallbacks
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle

internal class AndesDropdownMeasure(
    private val measureChevron: @Composable (() -> Unit),
    private val measureTags: (@Composable (() -> Unit))?,
    private val tagSpacing: Dp,
    private val tagStyle: AndesTagStyle,
    private val textStyle: AndesTextStyle,
    private val plusTagContent: (Int) -> Unit
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    /**
     * Each subcompose call uses its own slot key, so the chevron, tags and both plus tags stay
     * separate within one measure pass.
     */
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(scope) {
            val chevronMeasurable = subcompose("chevron", measureChevron).first()
            val chevronPlaceable = chevronMeasurable.measure(constraints)

            val tagSpacingPx = tagSpacing.roundToPx()

            val tagsPlaceables = measureTags?.let { measureTags ->
                subcompose("tag", measureTags).map { it.measure(constraints) }
            }.orEmpty()

            val tagsWidths = tagsPlaceables.map { it.width }
            // Spacing is counted only between tags, e.g. widths 40, 50 and 30 with 8px spacing
            // give 120 + 2*8 = 136; with no tags maxOf keeps the total at 0.
            val totalWidth = tagsWidths.sum() + maxOf(0, tagsPlaceables.size - 1) * tagSpacingPx
            val availableWidth = constraints.maxWidth

            // Only overflow brings in a plus tag; otherwise every tag is laid out at exactly its
            // combined width.
            if (totalWidth > availableWidth) {
                val plusTagInit = subcompose("plusTagInit") {
                    DropdownPlusTagContent(tagStyle, tagsPlaceables, textStyle)
                }
                val minPlusTagMeasurable = plusTagInit.first()

                val minPlusTagPlaceable = minPlusTagMeasurable.measure(constraints)
                val minPlusTagWidth = minPlusTagPlaceable.width

                var currentWidth = 0

                // Keeps as many tags as fit while leaving room for the plus tag.
                var tagsDisplayed = 0
                val tagsDisplayedPlaceables = run {
                    for (i in tagsWidths.indices) {
                        val tagWidth = tagsWidths[i]
                        val spacing = if (i > 0) tagSpacingPx else 0
                        currentWidth += tagWidth + spacing

                        // Each step reserves one more spacing plus the minimal plus tag, e.g.
                        // 150px available, a 30px plus tag and tags 40, 50, 30 at 8px give 72,
                        // then 14, then -24, so two tags are kept.
                        val remainingWidth =
                            (availableWidth - currentWidth - tagSpacingPx - minPlusTagWidth)

                        if (remainingWidth < 0) {
                            // Counting stops at the first tag that does not fit, so later,
                            // narrower tags are not tried.
                            return@run tagsPlaceables.take(tagsDisplayed)
                        } else {
                            tagsDisplayed++
                        }
                    }
                    // If every tag fits even with the reserve, all are kept and the remaining
                    // count is zero, so no final plus tag is made.
                    tagsPlaceables
                }

                val remainingTagsCount = tagsPlaceables.size - tagsDisplayed

                val finalPlusTagPlaceable = if (remainingTagsCount > 0) {
                    val plusTagMeasurable = subcompose("finalPlusTag") {
                        DropdownFinalPlusTagContent(
                            tagStyle,
                            plusTagContent,
                            remainingTagsCount,
                            textStyle
                        )
                    }.first()
                    plusTagMeasurable.measure(constraints)
                } else {
                    null
                }

                val allItems = tagsDisplayedPlaceables + listOfNotNull(
                    finalPlusTagPlaceable,
                    chevronPlaceable
                )

                // Height is the tallest of the shown tags, the plus tag and the chevron; width
                // always fills the constraint.
                layout(
                    availableWidth,
                    allItems.maxOfOrNull { it.height } ?: 0,
                    alignmentLines = emptyMap(),
                    placementBlock = ProgressIndicatorCallbacks(
                        tagsDisplayedPlaceables,
                        finalPlusTagPlaceable,
                        tagSpacingPx,
                        2
                    )
                )
            } else {
                // Height takes the chevron into account even when there are no tags and the width
                // is zero.
                val height = maxOf(tagsPlaceables.maxOfOrNull { it.height } ?: 0, chevronPlaceable.height)
                layout(
                    totalWidth,
                    height,
                    placementBlock = IndexedLambda(tagsPlaceables, tagSpacingPx, 1)
                )
            }
        }
}
