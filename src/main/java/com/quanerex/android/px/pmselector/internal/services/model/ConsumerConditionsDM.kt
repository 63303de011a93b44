/*
 * Carries a set of condition values as nullable strings, so any field may be absent and none is
 * parsed into a number here.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class ConsumerConditionsDM(
    val td: String?,
    val baseTd: String?,
    val tea: String?,
    val tna: String?,
    val additionalIof: String?,
    val iof: String?,
    val iofRate: String?,
    val ceta: String?,
    val cetm: String?,
    val tem: String?,
    val iva: String?,
    val cat: String?,
)
