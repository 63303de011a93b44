/*
 * Holds a single composable lambda that draws a left chevron for a header's icon button. It is a
 * val on an object, so every caller receives the same lambda instance.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft

/**
 * The icon has no content description but is marked with Role.Image. Its width and height take the
 * theme's large and small icon sizes.
 */
object ProfileHeaderIconLambda {
    // Content of the header's icon button
    val iconContent: @Composable RowScope.() -> Unit = {
        AndesIcon(
            andesIcon = AndesIcons.Outlined.ChevronLeft,
            contentDescription = null,
            modifier = Modifier
                .semantics { role = Role.Image },
            iconSize = DpSize(
                AndesTheme.sizes.large.icon,
                AndesTheme.sizes.small.icon,
            ),
        )
    }
}
