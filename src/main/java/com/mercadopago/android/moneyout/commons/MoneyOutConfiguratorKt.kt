package com.mercadopago.android.moneyout.commons

import com.google.android.gms.internal.mlkit_vision_common.G
import com.google.android.gms.internal.mlkit_vision_common.S3

// Falls back to the key itself when no remote text is available
public suspend fun String.getStaticTexIfNotEmpty(): String {
    // The lookup uses the "money-out" group, with the receiver as the key.
    val remoteText = G.e("money-out", this) as String?
    return S3.b(remoteText) ?: this
}
