package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

internal class SuggestedProfilesItemType(private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // All items share the default content type; the lookup only checks the index.
        items[index]
        // An out-of-range index still throws before this null is returned.
        return null
    }
}
