/*
 * Wraps an Android Context as a FinancingProvider so its users can read it back after a cast.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.provider

import android.content.Context

class ContextResourceProvider(
    val context: Context
) : FinancingProvider
