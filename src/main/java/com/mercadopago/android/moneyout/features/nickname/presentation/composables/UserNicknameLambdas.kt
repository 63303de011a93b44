/*
 * Holds one Row-scoped composable lambda that draws a single library icon as the content of an
 * icon button.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.icons.a
import com.quanerex.android.andes.icons.outlined.b
import com.quanerex.android.andesui.compose.components.icon.AndesIcon

/**
 * Composable content of the icon button on the user nickname screen.
 */
object UserNicknameLambdas {
    /**
     * No content description is passed, so the icon carries no label of its own.
     */
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            icon = a.b.b(),
            contentDescription = null
        )
    }
}
