/*
 * Three margin values, horizontal, between vertical items and footer, each nullable.
 */
package com.quanerex.android.mp_home.home.domain.model

data class MarginsDomain(
    val marginHorizontal: Int?,
    val marginBetweenVertical: Int?,
    val marginFooter: Int?
)
