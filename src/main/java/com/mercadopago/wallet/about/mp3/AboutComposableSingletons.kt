/*
 * Holds one reusable composable lambda that draws an outlined left-chevron icon, with no content
 * description, inside a row-scoped slot.
 */
package com.mercadopago.wallet.about.mp3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.getOutlined

object AboutComposableSingletons {
    val iconButtonLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(AndesIcons.ChevronLeft.getOutlined(), null)
    }
}
