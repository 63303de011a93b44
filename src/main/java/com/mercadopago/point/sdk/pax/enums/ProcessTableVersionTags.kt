/*
 * Pairs four constants with tag strings, exposed through tagName.
 */
package com.mercadopago.point.sdk.pax.enums

enum class ProcessTableVersionTags(val tagName: String) {
    NM("Nm"),
    VRSN("Vrsn"),
    AIDS("AIDS"),
    CAPKS("CAPKS")
}
