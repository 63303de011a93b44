/*
 * Defines the header's back and help icons as RowScope content lambdas, plus a preview lambda that
 * composes LoginHeaderComponent. Both icons follow the same recipe: the glyph comes from the
 * alternate Andes icon set, the accessibility description from a string resource, and the width
 * and height from SpacingTokens2 values converted to dp.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.quanerex.android.andes.icons.outlined.HelperIcon
import com.quanerex.android.login.StringResourceIds

internal object LoginHeaderComposables {

    /**
     * Width and height come from separate tokens, so the icon need not be square. DpSize takes
     * width first, then height.
     */
    val backIconLambda: @Composable RowScope.() -> Unit =
        {
            AndesIcon(
                andesIcon = ChevronLeft(AndesIcons.AlternateIconsSet),
                contentDescription = stringResource(id = StringResourceIds.login_input_activity_back_content_description),
                size = DpSize(
                    SpacingTokens2.backIconWidth.dp,
                    SpacingTokens2.backIconHeight.dp,
                ),
            )
        }

    /**
     * This is built the same way as the back icon. Its content description gives accessibility
     * services a label for the icon.
     */
    val helpIconLambda: @Composable RowScope.() -> Unit =
        {
            AndesIcon(
                andesIcon = HelperIcon.buildHelper(AndesIcons.AlternateIconsSet),
                contentDescription = stringResource(id = StringResourceIds.login_help_button_content_description),
                size = DpSize(
                    SpacingTokens2.helpIconWidth.dp,
                    SpacingTokens2.helpIconHeight.dp,
                ),
            )
        }

    // Preview content of the header.
    val headerPreviewLambda: @Composable () -> Unit =
        {
            LoginHeaderComponent()
        }
}
