/*
 * Serializable pair of a string-to-integer count map and a separate integer count.
 */
package com.quanerex.android.melidata.statistics

import java.io.Serializable

data class FFCounterDetailModel(
    var counterMap: Map<String, Int>,
    var multipleVariantCount: Int
) : Serializable
