/*
 * Holds a required action string, a Long timer and a list of integer retries.
 */
package com.quanerex.android.discounts.payers.home.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AutoRefreshConfigurerModel(
    val action: String,
    val timer: Long,
    val retries: List<Int>
)
