/*
 * Draws a loading placeholder for the profile screen. ProfileSkeleton builds a scaffold with a
 * back-only header, then stacks the contact, account and bottom sections in a padded column. The
 * contact section shows the real top section when a header is already known, followed by grey
 * bars. The account and bottom sections draw only skeleton shapes. Every base shape carries the
 * same "profile_skeleton_row" test tag, and the list row carries none. All sizes and gaps come
 * from AndesTheme, so the layout follows the theme's spacing.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.presentation.composables.ProfileHeader
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.TopSection

@Composable
private fun AccountSection() {
    AndesSkeletonBaseShape(
        modifier = Modifier
            .padding(bottom = AndesTheme.spacing.scale.itemGap)
            .height(AndesTheme.sizes.skeleton.blockHeight)
            .width(AndesTheme.sizes.skeleton.blockWidth)
            .testTag("profile_skeleton_row")
    )
    // Adds one large list-row placeholder whose title bar spans half the row width and whose
    // subtitle bar spans three quarters.
    AndesSkeletonListRow(
        modifier = Modifier.fillMaxWidth(),
        size = AndesListRowSize.large(),
        titleWidthFraction = 0.5f,
        subtitleWidthFraction = 0.75f
    )
}

@Composable
private fun BottomSection() {
    AndesSkeletonBaseShape(
        modifier = Modifier
            .padding(bottom = AndesTheme.spacing.scale.itemGap)
            .height(AndesTheme.sizes.skeleton.blockHeight)
            .width(AndesTheme.sizes.skeleton.blockWidth)
            .testTag("profile_skeleton_row")
    )
    // Draws three stacked half-width lines, each padded by rowGap above and below, so neighbouring
    // lines end up two rowGaps apart.
    repeat(3) {
        AndesSkeletonBaseShape(
            modifier = Modifier
                .padding(
                    top = AndesTheme.spacing.scale.rowGap,
                    bottom = AndesTheme.spacing.scale.rowGap
                )
                .height(AndesTheme.sizes.skeleton.lineHeight + 2.dp)
                .fillMaxWidth(0.5f)
                .testTag("profile_skeleton_row")
        )
    }
}

@Composable
private fun ContactInfoSection(
    header: ProfileResponse.Header?,
) {
    // With a null header nothing is drawn here and the skeleton starts straight with the grey
    // bars; a known header is shown for real while the rest loads.
    header?.let {
        TopSection(header = it)
    }

    AndesSkeletonBaseShape(
        modifier = Modifier
            .padding(
                top = AndesTheme.spacing.scale.itemGap,
                bottom = AndesTheme.spacing.scale.itemGap
            )
            .height(AndesTheme.sizes.skeleton.lineHeight + 2.dp)
            .fillMaxWidth(fraction = 0.3f)
            .testTag("profile_skeleton_row")
    )

    // The sectionGap bottom padding is what separates the contact bars from the account section
    // that follows.
    AndesSkeletonBaseShape(
        modifier = Modifier
            .padding(bottom = AndesTheme.spacing.scale.sectionGap)
            .height(AndesTheme.sizes.skeleton.lineHeight + 2.dp)
            .fillMaxWidth(fraction = 0.3f)
            .testTag("profile_skeleton_row")
    )
}

@Composable
fun ProfileSkeleton(
    header: ProfileResponse.Header?,
    onBack: () -> Unit
) {
    val backgroundColor = AndesTheme.colors.background.screen

    // The header gets a null title, so only the back action appears while loading; onBack is
    // passed through unchanged.
    Scaffold(
        topBar = {
            ProfileHeader(title = null, onBack = onBack)
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(
                    start = AndesTheme.spacing.scale.contentMargin,
                    end = AndesTheme.spacing.scale.contentMargin,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Call order fixes the on-screen order, since the column places children from the top
            // down.
            ContactInfoSection(header)
            AccountSection()
            BottomSection()
        }
    }
}
