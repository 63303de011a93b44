package com.quanerex.android.andes.components.skeleton

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle
import com.quanerex.android.andes.components.skeleton.properties.LocalAndesSkeletonStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape

/**
 * Skeleton list row: a thumbnail placeholder and two text bars (title and subtitle) laid out like
 * a list row of [size]. Each bar is one line of the row's title or description text high and
 * [titleWidthFraction] / [subtitleWidthFraction] of the width left beside the thumbnail. [size] is
 * laid over [style], which is laid over [LocalAndesSkeletonStyle]. [enabled] is kept for callers
 * that pass it: a skeleton row takes no input.
 */
@Composable
fun AndesSkeletonListRow(
    modifier: Modifier = Modifier,
    size: AndesListRowSize = AndesListRowSize.defaultSize,
    style: AndesSkeletonStyle = LocalAndesSkeletonStyle.current,
    enabled: Boolean = false,
    paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    @FloatRange(from = 0.0, to = 1.0) titleWidthFraction: Float = 0.5f,
    @FloatRange(from = 0.0, to = 1.0) subtitleWidthFraction: Float = 0.6f,
) {
    val merged = mergeStyles(LocalAndesSkeletonStyle, AndesSkeletonStyle(listRowSize = size), style)
    val rowSize = merged.listRowSize
    val thumbnailSize = rowSize.thumbnailSize
    Row(
        modifier = modifier
            .padding(
                start = paddingHorizontal.start.orZero(),
                end = paddingHorizontal.end.orZero(),
                top = rowSize.paddingVertical.top.orZero(),
                bottom = rowSize.paddingVertical.bottom.orZero(),
            ),
        horizontalArrangement = Arrangement.spacedBy(rowSize.thumbnailEndSpacing.orZero()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AndesSkeletonBaseShape(
            modifier = Modifier.size(thumbnailSize.size.takeOrElse { DEFAULT_THUMBNAIL_SIZE }),
            shape = thumbnailSize.getShape(AndesThumbnailShape.SHAPE_ONE),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(rowSize.descriptionTopSpacing.orZero()),
        ) {
            AndesSkeletonBaseShape(
                modifier = Modifier
                    .fillMaxWidth(titleWidthFraction)
                    .height(lineHeightDp(rowSize.titleTextStyle.textStyle.lineHeight)),
                shape = merged.shape,
            )
            AndesSkeletonBaseShape(
                modifier = Modifier
                    .fillMaxWidth(subtitleWidthFraction)
                    .height(lineHeightDp(rowSize.descriptionTextStyle.textStyle.lineHeight)),
                shape = merged.shape,
            )
        }
    }
}

/** Thumbnail edge used when the row size sets none. */
private val DEFAULT_THUMBNAIL_SIZE = 40.dp

/** Bar height used when the text style sets no line height. */
private val DEFAULT_LINE_HEIGHT = 16.dp

private fun Dp.orZero(): Dp = takeOrElse { 0.dp }

@Composable
private fun lineHeightDp(lineHeight: TextUnit): Dp =
    if (lineHeight.isSpecified) with(LocalDensity.current) { lineHeight.toDp() } else DEFAULT_LINE_HEIGHT
