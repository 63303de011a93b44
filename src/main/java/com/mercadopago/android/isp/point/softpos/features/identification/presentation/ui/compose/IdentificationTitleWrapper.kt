/*
 * Holds a modifier and, on invoke, composes IdentificationTitle with it as the only input.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class IdentificationTitleWrapper(
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        IdentificationTitle(modifier)
    }
}
