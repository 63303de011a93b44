/*
 * Adapts a per-profile content type function into an index-based one for a lazy list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.sections

internal class PhoneContactSearchSectionContentTypeLambda(
    private val contentType: (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile) -> Any?,
    private val items: List<com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SearchableProfile>,
) : Function1<Int, Any?> {
    /**
     * The profile is looked up in the held items, so an index outside that list throws.
     */
    override operator fun invoke(indx: Int): Any? = contentType(items[indx])
}
