/*
 * Holds one non-null vector icon and, when invoked as content with an l0 receiver, draws it with
 * AndesIcon.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.layout.l0
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.icon.AndesIcon

internal class ScreenHeaderIconContent(
    private val icon: ImageVector,
) : @Composable l0.() -> Unit {

    @Composable
    override fun invoke(scope: l0) {
        // The receiver scope goes unused, and the icon is passed with null as the second argument.
        AndesIcon(
            icon,
            null,
        )
    }
}
