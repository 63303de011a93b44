/*
 * Holds one shared composable lambda, run in a Row scope, that draws the outlined close icon with
 * null as its second argument.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.searchInput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close
import com.quanerex.android.andesui.compose.components.icon.AndesIcon

object SearchInputComposables {

    /**
     * Being a val on an object, it is created once and every caller gets the same lambda instance.
     */
    val composableLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(AndesIcons.Outlined.Close, null)
    }
}
