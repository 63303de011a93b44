/*
 * Holds a nullable icon type and value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class IconDto2(
    val type: String?,
    val value: String?
) {
    /**
     * Output is labelled IconDto, without the 2 suffix.
     */
    override fun toString(): String = "IconDto(type=$type, value=$value)"
}
