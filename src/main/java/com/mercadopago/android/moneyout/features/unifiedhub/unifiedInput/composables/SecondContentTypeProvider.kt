package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

// Items have no content type; the item is only looked up.
private class SecondContentTypeProvider(val items: List<ProfileItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items instead of returning null.
        items[index]
        return null
    }
}
