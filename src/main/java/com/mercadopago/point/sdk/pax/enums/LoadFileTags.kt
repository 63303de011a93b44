/*
 * Pairs five constants with tag strings, exposed through tagName.
 */
package com.mercadopago.point.sdk.pax.enums

enum class LoadFileTags(val tagName: String) {
    ID("Id"),
    AID("Aid"),
    CRD_BRD("CrdBrd"),
    CAPK("Capk"),
    BINRNG("BinRng")
}
