/*
 * Tracking type, path and optional extra data; extraData is null when a caller omits it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class TrackDto2(
    val type:      String?,
    val path:      String?,
    val extraData: HashMap<String, Any>? = null
) {
    override fun toString(): String = "TrackDto(type=$type, path=$path, extraData=$extraData)"
}
