/*
 * Pairs five constants with tag strings through tagName; BINRNG repeats the text of
 * LoadFileTags.BINRNG.
 */
package com.mercadopago.point.sdk.pax.enums

enum class ParseBinRange(val tagName: String) {
    MINRANGE("MinRange"),
    MAXRANGE("MaxRange"),
    TEFBRANDID("TefBrandId"),
    DATASETVERSION("DataSetVersion"),
    BINRNG("BinRng")

}
