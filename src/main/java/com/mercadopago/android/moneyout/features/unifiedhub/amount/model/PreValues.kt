/*
 * Groups a preconfiguration flag with an optional reason and template id, defaulting to false and
 * nulls.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

data class PreValues(val isPreConfig: Boolean = false, val reason: String? = null, val templateId: String? = null)
