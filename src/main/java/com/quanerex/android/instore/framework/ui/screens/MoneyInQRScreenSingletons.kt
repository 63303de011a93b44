/*
 * Holds three composable lambdas, each drawing one AndesIcon from a different outlined factory
 * applied to the same argument. As vals of an object they are built once, so callers pass the same
 * instances on every recomposition.
 */
package com.quanerex.android.instore.framework.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon

// Icon contents passed to the AndesIconButton slots of the money-in QR screen.
internal object MoneyInQRScreenSingletons {
    /**
     * The RowScope receiver fits row-scoped content slots, though the body never uses the scope.
     */
    val iconLambdaOne: @Composable (RowScope.() -> Unit) = {
        AndesIcon(
            com.quanerex.android.andes.icons.outlined.b.b(
                com.quanerex.android.andes.icons.a.b.a
            ),
            ""
        )
    }

    val iconLambdaTwo: @Composable (RowScope.() -> Unit) = {
        AndesIcon(
            com.quanerex.android.andes.icons.outlined.t.b(
                com.quanerex.android.andes.icons.a.b.a
            ),
            ""
        )
    }

    val iconLambdaThree: @Composable (RowScope.() -> Unit) = {
        AndesIcon(
            com.quanerex.android.andes.icons.outlined.m.b(
                com.quanerex.android.andes.icons.a.b.a
            ),
            ""
        )
    }
}
