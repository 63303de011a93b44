/*
 * Draws a static loading placeholder made only of skeleton shapes: a full-width bar, a row of two
 * shorter bars, three list-row skeletons, a second heading bar and three more list rows, stacked
 * top to bottom. It keeps no state and takes no data, so it shows the same layout on every
 * recomposition.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Stateless; the caller's modifier decides where the whole stack sits and how big it is.
 */
@Composable
internal fun BodySkeletonLoading(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // Padding comes before fillMaxWidth, so the bar fills the width left after the small
            // side insets instead of touching the edges.
            AndesSkeletonBaseShape(
                modifier = Modifier
                    .padding(
                        start = AndesTheme.spacing.inner.small,
                        top = AndesTheme.spacing.inner.medium,
                        end = AndesTheme.spacing.inner.small
                    )
                    .fillMaxWidth()
                    .height(AndesTheme.sizes.skeleton.large)
            )

            Spacer(modifier = Modifier.height(AndesTheme.spacing.outer.large))

            // Row measures children in order, so the second bar takes 0.8 of the width the first
            // leaves, not 0.8 of the row. In a 360dp row, ignoring padding, that is about 252dp,
            // then 0.8 of 108dp, about 86dp. SpaceBetween pushes the second bar to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AndesSkeletonBaseShape(
                    modifier = Modifier
                        .padding(
                            start = AndesTheme.spacing.inner.small,
                            end = AndesTheme.spacing.inner.small
                        )
                        .fillMaxWidth(0.7f)
                        .height(AndesTheme.sizes.skeleton.medium)
                )

                AndesSkeletonBaseShape(
                    modifier = Modifier
                        .padding(
                            start = AndesTheme.spacing.inner.small,
                            end = AndesTheme.spacing.inner.small
                        )
                        .fillMaxWidth(0.8f)
                        .height(AndesTheme.sizes.skeleton.medium)
                )
            }

            // Three identical large list-row skeletons, with title and subtitle bars at half and
            // three quarters of the row width.
            repeat(3) {
                AndesSkeletonListRow(
                    modifier = Modifier.fillMaxWidth(),
                    size = AndesListRowSize.large(),
                    titleWidthFraction = 0.5f,
                    subtitleWidthFraction = 0.75f
                )
            }

            Spacer(modifier = Modifier.height(AndesTheme.spacing.outer.large))

            // Heading bar for the second group, with the same insets and 0.7 width fraction as the
            // first bar in the row above.
            AndesSkeletonBaseShape(
                modifier = Modifier.padding(
                    start = AndesTheme.spacing.inner.small,
                    end = AndesTheme.spacing.inner.small
                ).fillMaxWidth(0.7f).height(AndesTheme.sizes.skeleton.medium)
            )

            // Repeats the first group of three list rows so both sections look the same while
            // loading.
            repeat(3) {
                AndesSkeletonListRow(
                    modifier = Modifier.fillMaxWidth(),
                    size = AndesListRowSize.large(),
                    titleWidthFraction = 0.5f,
                    subtitleWidthFraction = 0.75f
                )
            }
        }
    }
}
