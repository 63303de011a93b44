/*
 * Holds two composable lambdas that each draw one AndesIcon with a null content description, for
 * use as icon slots inside a RowScope.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.outlined.t

/**
 * Icon contents of the onboarding header's icon buttons.
 */
object PVOnboardingHeaderSingletons {

    /**
     * Declared as vals in an object, so each lambda is created once and every caller shares the
     * same instance across recompositions.
     */
    val leadingIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            com.quanerex.android.andes.icons.outlined.b.b(com.quanerex.android.andes.icons.a.b.a),
            null
        )
    }

    val trailingIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            t.b(com.quanerex.android.andes.icons.a.b.a),
            null
        )
    }
}
