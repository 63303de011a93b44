/*
 * Provides a single shared composable content lambda that renders an optional Icon inside an
 * AnimatedContentScope. When an icon is given, it is drawn through AssetDynamic.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.AssetDynamic
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon

internal object IconContentLambda {
    // Draws nothing while there is no icon.
    @OptIn(ExperimentalComposeUiApi::class)
    val instance: (@Composable AnimatedContentScope.(Icon?) -> Unit) =
        {
            it?.let {
                // The asset fills all the space its slot offers and is marked invisibleToUser, so
                // accessibility services skip it and it is shown only visually.
                AssetDynamic(
                    icon = it,
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { invisibleToUser() }
                )
            }
        }
}
