/*
 * Pairs twelve constants with tag strings, but unlike its sibling enums it holds the string in a
 * property named value, not tagName.
 */
package com.mercadopago.point.sdk.pax.enums

enum class ParseCapkTags(val value: String) {
    CAPKIDX("CapkIdx"),
    CHECKSUM("CheckSum"),
    CHECKSUMSTATUS("CheckSumStatus"),
    DATASETVERSION("DataSetVersion"),
    EXPONENT("Exponent"),
    MODULUS("Modulus"),
    RID("RID"),
    RECIDX_CAPKS("RecIdx"),
    EXPONENTLEN("ExponentLen"),
    MODULUSLEN("ModulusLen"),
    ACQUIRERNUMBER_CAPKS("AcquirerNumber"),
    CAPK("Capk")

}
