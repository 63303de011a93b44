/*
 * Wraps a fixed bottom padding as a function from Modifier to Modifier, for use wherever such a
 * transformer is accepted.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class BottomPaddingModifier(private val bottomPadding: Dp) : (Modifier) -> Modifier {

    override fun invoke(acc: Modifier): Modifier {
        return acc.padding(bottom = bottomPadding)
    }
}
