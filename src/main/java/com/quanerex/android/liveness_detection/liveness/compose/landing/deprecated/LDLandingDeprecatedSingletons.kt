/*
 * Holds one shared composable lambda that draws an AndesIcon with no content description inside a
 * Row-scoped slot.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.a
import com.quanerex.android.andes.icons.outlined.g

object LDLandingDeprecatedSingletons {
    val iconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(g.b(a.b.a), null)
    }
}
