/*
 * Draws the top bar's trailing help icon, built from the alternate Andes icon set and tinted with
 * the theme's icon color.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.buildHelper
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData

private class TopActionsBarTrailingIcon(private val headerData: HeaderRestyleViewData?) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The description comes from the help button, so a null header or null help data leaves it
        // unset.
        AndesIcon(
            leadingIcon = buildHelper(alternateIconsSet = AndesIcons.AlternateIconsSet),
            iconDescription = headerData?.helpButton?.accessibilityText,
            color = AndesTheme.colors.iconColors.tint
        )
    }
}
