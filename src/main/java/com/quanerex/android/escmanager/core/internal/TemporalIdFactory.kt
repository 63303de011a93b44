/*
 * Joins the two digit strings around a fixed marker, so "4509" and "3704" give
 * "4509_temporal_3704".
 */
package com.quanerex.android.escmanager.core.internal

internal object TemporalIdFactory {
    @JvmStatic
    fun buildTemporalId(
        cardFirstDigits: String,
        cardLastDigits: String
    ): String = "${cardFirstDigits}_temporal_$cardLastDigits"
}
