/*
 * Draws a back-arrow icon for the offline top bar, using the same icon set and tint as
 * TopActionsBarLeadingIcon.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.getArrowLeftIcon
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData

private class TopActionsOfflineBarIcon(private val headerData: HeaderRestyleViewData?) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The description is the header's back-button text, and it is absent when either one is
        // null.
        AndesIcon(
            leadingIcon = getArrowLeftIcon(alternateIconsSet = AndesIcons.AlternateIconsSet),
            iconDescription = headerData?.backButton?.accessibilityText,
            color = AndesTheme.colors.iconColors.tint
        )
    }
}
