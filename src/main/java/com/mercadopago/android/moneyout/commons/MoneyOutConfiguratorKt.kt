package com.mercadopago.android.moneyout.commons

import com.quanerex.android.static_resources.ResourcesProvider
import com.google.android.gms.internal.mlkit_vision_common.S3

// Falls back to the key itself when no remote text is available
public suspend fun String.getStaticTexIfNotEmpty(): String {
    // The lookup uses the "money-out" group, with the receiver as the key.
    val remoteText = ResourcesProvider.getText("money-out", this, emptyMap()) as String?
    return S3.b(remoteText) ?: this
}
