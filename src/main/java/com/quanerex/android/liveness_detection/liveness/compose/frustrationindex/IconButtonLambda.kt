/*
 * Provides one composable lambda in row scope, held in the companion object, which draws a single
 * AndesIcon with a null second argument; FrustrationComposableSingletons wraps this lambda.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon

internal class IconButtonLambda {

    companion object {
        // Icon shown inside the icon button
        val instance: @Composable RowScope.() -> Unit = {
            AndesIcon(
                icon = com.quanerex.android.andes.icons.outlined.k.b(
                    com.quanerex.android.andes.icons.a.b.a
                ),
                null
            )
        }
    }
}
