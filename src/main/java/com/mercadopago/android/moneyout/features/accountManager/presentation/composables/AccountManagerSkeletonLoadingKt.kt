/*
 * Draws the placeholder loading screen for the account manager. A scaffold with an empty top bar
 * holds one column of skeleton shapes that stand in for a title, a subtitle and five list rows.
 * The composable keeps no state and takes only a modifier.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Previewing works because the only parameter has a default value.
 */
@Preview
@Composable
fun AccountManagerSkeletonLoading(
    modifier: Modifier = Modifier
) {
    // The scaffold and the column use the same background colour, so the inset area matches the
    // content. The scaffold insets are applied before the screen margins, so the two add together.
    // The test tag lets UI tests find the column.
    Scaffold(
        topBar = {},
        containerColor = AndesTheme.colors.state.flagged,
    ) { paddingValues ->
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .fillMaxSize()
                .background(color = AndesTheme.colors.state.flagged)
                .padding(paddingValues)
                .padding(
                    start = AndesTheme.spacing.layout.screenMargin,
                    end = AndesTheme.spacing.layout.screenMargin,
                )
                .testTag("loading_screen_manager_account")
        ) {
            // Two bars one line-height tall take 70% and then 50% of the width left after the
            // margins, like a header with a shorter subtitle.
            AndesSkeletonBaseShape(
                modifier = Modifier
                    .height(AndesTheme.sizes.text.lineHeight)
                    .fillMaxWidth(fraction = 0.7f)
            )

            Spacer(modifier = Modifier.height(AndesTheme.spacing.layout.itemGap))

            AndesSkeletonBaseShape(
                modifier = Modifier
                    .height(AndesTheme.sizes.text.lineHeight)
                    .fillMaxWidth(fraction = 0.5f)
            )

            // The section gap, not the item gap, separates the header block from the rows.
            Spacer(modifier = Modifier.height(AndesTheme.spacing.layout.sectionGap))

            // The row count is fixed at five, whatever will load. Each row draws a title at half
            // width and a subtitle at three quarters.
            repeat(times = 5) {
                AndesSkeletonListRow(
                    size = AndesListRowSize.medium(),
                    titleWidthFraction = 0.5f,
                    subtitleWidthFraction = 0.75f
                )

            }
        }
    }
}
