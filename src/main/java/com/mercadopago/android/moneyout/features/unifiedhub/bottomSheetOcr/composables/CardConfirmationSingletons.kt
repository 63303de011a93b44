/*
 * Holds one shared composable lambda wrapping the empty column body, created once with the object
 * so callers reuse it instead of building one per composition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CardConfirmationSingletons {
    val emptyColumnContent: ComposableLambda =
        composableLambdaInstance(
            key = 2139100323,
            tracked = false,
            block = CardConfirmationSingletonLambda
        )
}
