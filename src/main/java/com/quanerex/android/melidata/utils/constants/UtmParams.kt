/*
 * Holds five optional UTM values, each defaulting to null when omitted.
 */
package com.quanerex.android.melidata.utils.constants

data class UtmParams(
    val source:String? = null,
    val medium:String? = null,
    val campaign:String? = null,
    val term:String? = null,
    val content:String? = null,
)
