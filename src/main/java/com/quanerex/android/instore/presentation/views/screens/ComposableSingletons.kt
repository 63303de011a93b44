package com.quanerex.android.instore.presentation.views.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon

// Trailing icon shown inside the icon button of the waiting screen onboarding.
@Suppress("ktlint")
object ComposableSingletons {
    /**
     * Stored once in the object, so every use shares this one lambda instead of building a new
     * one.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            com.quanerex.android.andes.icons.outlined.b.b(com.quanerex.android.andes.icons.a.b.a),
            "Trailing icon",
        )
    }
}
