/*
 * Supplies a shared trailing slot for rows: a fixed-size decorative icon that screen readers skip.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.outlined.b

internal object ProfileRowTopTrailingComposables {
    /**
     * The opt-in is needed because invisibleToUser is an experimental Compose API. Together with a
     * null contentDescription, it keeps the icon out of accessibility output. Width and height
     * come from two different size tokens. The lambda is stored once in the object, so all callers
     * share one instance.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    val trailingIconLambda: @Composable (RowScope.() -> Unit) = {
        AndesIcon(
            iconInfo = com.quanerex.android.andes.icons.a.b.b,
            contentDescription = null,
            modifier = Modifier.semantics { invisibleToUser() },
            iconSize = DpSize(
                com.quanerex.android.andes.components.theme.a.sizes.b_4.f,
                com.quanerex.android.andes.components.theme.a.sizes.a_4.f
            )
        )
    }
}
