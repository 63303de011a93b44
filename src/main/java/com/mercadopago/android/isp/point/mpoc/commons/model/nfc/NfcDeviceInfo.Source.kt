/*
 * Enumerates the source kinds keeper, android and unknown, each carrying its lowercase name as
 * value.
 */
package com.mercadopago.android.isp.point.mpoc.commons.model.nfc

enum class Source(
    val value: String
) {
    KEEPER("keeper"),
    ANDROID("android"),
    UNKNOWN("unknown")
}
