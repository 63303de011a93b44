/*
 * Holds an integer and two optional strings, with a labelled toString.
 */
package com.mercadopago.android.prepaid.tracking

data class TrackData2(val tool: Int = 0, val word: String? = null, val go: String? = null) {

    override fun toString(): String = "MattTrackData(tool=$tool, word=$word, go=$go)"
}
