/*
 * Keeps the cross-selling screen's two fixed text composables as lambdas in one object, so
 * CrossSellingContent passes the same instances each time it composes.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

internal object ComposableSingletons {

    val titleComposable: @Composable () -> Unit = {
        AndesText(
            I1.b(CalculatorStrings.ttp_cross_selling_title),
            style = AndesTheme.typography.title.main.primary
        )
    }

    /**
     * Typed with receiver p so it fits the content slot of the secondary AndesPrimaryButton. It
     * shows only the check-requirements string.
     */
    val checkRequirementsComposable: @Composable p.() -> Unit = {
        AndesText(I1.b(CalculatorStrings.ttp_cross_selling_check_requirements))
    }
}
