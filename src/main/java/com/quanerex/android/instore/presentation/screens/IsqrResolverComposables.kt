/*
 * Holds one shared composable lambda that draws the outlined left-arrow icon, for use as an icon
 * button's row-scoped content.
 */
package com.quanerex.android.instore.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowLeftIcon

/**
 * As an object property, the lambda is created once and the same instance is reused by every
 * caller.
 */
object IsqrResolverComposables {
    // Content of the screen's AndesIconButton: an outlined icon without content description.
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            AndesIcons.MeliSet.ArrowLeftIcon,
            ""
        )
    }
}
