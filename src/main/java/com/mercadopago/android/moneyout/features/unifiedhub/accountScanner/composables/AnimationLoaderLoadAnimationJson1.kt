/*
 * Fetches a named on-demand resource as text, giving null instead of an error when the lookup
 * fails.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import com.quanerex.android.on.demand.resources.core.ODResources

private suspend fun loadAnimationJson(resource: String): String? =
        ODResources.instance.getResource(resource).getOrNull()
