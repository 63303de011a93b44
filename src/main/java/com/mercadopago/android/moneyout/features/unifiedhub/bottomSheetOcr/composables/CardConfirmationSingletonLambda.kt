/*
 * Supplies a ColumnScope composable body that emits nothing; as a stateless singleton, one
 * instance can serve every caller, and it ignores the composer and change flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object CardConfirmationSingletonLambda : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Empty column content.
    }
}
