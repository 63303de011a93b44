package com.mercadopago.android.moneyout.commons

import com.quanerex.android.static_resources.ResourcesProvider
// Falls back to the key itself when no remote text is available
public suspend fun String.getStaticTexIfNotEmpty(): String {
    // The lookup uses the "money-out" group, with the receiver as the key.
    val remoteText = ResourcesProvider.getText("money-out", this, emptyMap()) as String?
    return remoteText?.ifEmpty { null } ?: this
}
