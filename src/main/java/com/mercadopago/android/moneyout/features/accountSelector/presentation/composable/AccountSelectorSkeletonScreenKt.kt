/*
 * Draws a loading placeholder for the account selector. It shows a scaffold with the top bar and
 * the theme's flagged container colour. Inside, grey skeleton shapes stand in for a title, a
 * subtitle and two large list rows. It keeps no state and takes only an optional modifier.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The opt-in covers the Material 3 Scaffold API, which is flagged by ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSelectorSkeletonScreen(modifier: Modifier = Modifier) {
    // Scaffold measures the top bar and passes its size back as topBarPadding. The outer Column
    // applies that padding so the skeleton starts below the bar rather than under it.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar() },
        containerColor = AndesTheme.colors.state.flagged
    ) { topBarPadding ->
        Column(modifier = Modifier.padding(topBarPadding)) {
            Column(modifier = modifier) {
                // with(AndesTheme.spacing) brings inset and gap into scope as theme tokens.
                // Because fillMaxWidth comes after padding, 0.6f and 0.2f are fractions of the
                // width left once the horizontal insets are removed.
                with(AndesTheme.spacing) {
                    // Title
                    AndesSkeletonBaseShape(
                        modifier = Modifier
                            .padding(
                                start = inset.horizontal,
                                top = inset.top,
                                end = inset.horizontal
                            )
                            .fillMaxWidth(0.6f)
                            .height(1.dp + inset.line)
                    )

                    // The subtitle bar has no top padding, so this spacer alone sets its distance
                    // from the title. Both bars are 1.dp taller than inset.line.
                    Spacer(modifier = Modifier.height(gap.small))

                    // subtitle
                    AndesSkeletonBaseShape(
                        modifier = Modifier
                            .padding(
                                start = inset.horizontal,
                                end = inset.horizontal
                            )
                            .fillMaxWidth(0.2f)
                            .height(1.dp + inset.line)
                    )

                    // A large gap separates the header bars from the row placeholders.
                    Spacer(modifier = Modifier.height(gap.large))

                    // UI List items
                    AndesSkeletonListRow(
                        modifier = Modifier.fillMaxWidth(),
                        size = AndesListRowSize.large(),
                        titleWidthFraction = 0.6f,
                        subtitleWidthFraction = 0.8f
                    )
                    // This row repeats the first exactly. The number of rows here sets how many
                    // placeholder accounts appear while loading.
                    AndesSkeletonListRow(
                        modifier = Modifier.fillMaxWidth(),
                        size = AndesListRowSize.large(),
                        titleWidthFraction = 0.6f,
                        subtitleWidthFraction = 0.8f
                    )
                }
            }
        }
    }
}
