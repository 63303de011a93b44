/*
 * Draws the header's trailing icon button only when an icon is supplied. With a null icon,
 * invoking it draws nothing, so the click callback and description go unused.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.ButtonDefaults

internal class ScreenHeaderTrailingButton(
    private val icon: ImageVector?,
    private val onClick: () -> Unit,
    private val description: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        icon?.let {
            // The non-null icon is wrapped in ScreenHeaderTrailingIconContent, not
            // ScreenHeaderIconContent, and ButtonDefaults.none() is passed as the button type.
            AndesIconButton(
                onClick = onClick,
                contentDescription = description,
                type = ButtonDefaults.none(),
                content = ScreenHeaderTrailingIconContent(it),
            )
        }
    }
}
