/*
 * Keeps two shared composable lambdas, each drawing an AndesIcon with no content description
 * inside a Row scope; helpIconLambda uses a different icon source than iconLambda.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.iv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.a
import com.quanerex.android.andes.icons.outlined.g
import com.quanerex.android.andes.icons.outlined.t

object LandingIvSingletons {
    val iconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(g.b(a.b.a), null)
    }

    val helpIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(t.b(a.b.a), null)
    }
}
