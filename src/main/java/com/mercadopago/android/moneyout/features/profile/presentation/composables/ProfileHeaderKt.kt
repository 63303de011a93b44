/*
 * Draws the profile screen's top bar: a level-one Andes header whose only content is a quiet,
 * medium icon button showing a back arrow, and tapping it calls onBack.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.quanerex.android.andes.R
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Only onBack is required. A null contentDescription becomes an empty string on the button. The
 * arrow Icon passes null for its own description, so the button's value is the only description
 * given for this control.
 */
@Composable
internal fun ProfileHeader(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onBack: () -> Unit,
) {
    // The scroll state is remembered here for this header alone rather than passed in, so it is
    // not shared with any scrollable content on the screen. The test tags profile_header and
    // back_nav_icon let UI tests find the bar and the button.
    AndesHeader(
        state = rememberScrollState(),
        modifier = modifier
            .testTag("profile_header")
            .padding(bottom = AndesTheme.spacing.padding.headerBottom),
        level = HeaderNavigationLevel.LEVEL_1,
        content = {
            AndesIconButton(
                onClick = { onBack() },
                contentDescription = contentDescription ?: "",
                modifier = Modifier
                    .testTag("back_nav_icon")
                    .focusable(true),
                hierarchy = AndesButtonHierarchy2.quiet(),
                size = AndesIconButtonSize.medium(),
                icon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ico_andes_arrow_back),
                        tint = AndesTheme.colors.textSecondary,
                        contentDescription = null,
                    )
                },
            )
        }
    )
}
