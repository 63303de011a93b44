package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.mlkit_common.b0

/**
 * Calls DividerSpacer again with the captured modifier and masks on recomposition.
 */
internal class DividerSpacerContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DividerSpacer(modifier, composer, b0.v(changed or 1), defaultMask)
    }
}
