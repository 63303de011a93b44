package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

/**
 * Forwards account selections from a view holder to the [AccountCardAdapter]'s callback.
 */
internal class AccountCardAdapterClickHandler(
    private val adapter: AccountCardAdapter
) : Function3<String, String, Boolean, Unit> {
    /**
     * The third flag is passed through unchanged in the same position, so callers must keep the
     * argument order.
     */
    override fun invoke(id: String, name: String, isSection: Boolean) {
        adapter.onAccountSelected(id, name, isSection)
    }
}
