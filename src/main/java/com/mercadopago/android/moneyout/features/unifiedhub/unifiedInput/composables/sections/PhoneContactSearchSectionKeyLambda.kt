/*
 * Turns a per-profile key function into an index-based key lookup for a lazy list, applying it to
 * the profile held at that index.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.sections

internal class PhoneContactSearchSectionKeyLambda(
    private val `key`: (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile) -> Any,
    private val items: List<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile>,
) : Function1<Int, Any> {
    override operator fun invoke(indx: Int): Any {
        return `key`(items[indx])
    }
}
