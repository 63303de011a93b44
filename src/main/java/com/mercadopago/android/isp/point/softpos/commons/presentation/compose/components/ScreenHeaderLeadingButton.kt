/*
 * Draws the header's leading icon button only when an icon is supplied. With a null icon, invoking
 * it draws nothing, and the click callback and description go unused.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.ButtonDefaults

internal class ScreenHeaderLeadingButton(
    private val icon: ImageVector?,
    private val onClick: () -> Unit,
    private val description: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        icon?.let {
            // The non-null icon is wrapped in ScreenHeaderIconContent to form the button's
            // content, and ButtonDefaults.none() is passed as the button type.
            AndesIconButton(
                onClick = onClick,
                contentDescription = description,
                type = ButtonDefaults.none(),
                content = ScreenHeaderIconContent(it),
            )
        }
    }
}
