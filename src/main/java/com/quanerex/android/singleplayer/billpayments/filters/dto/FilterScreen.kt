/*
 * Holds the data for a filter screen: its title, what it applies to, and the component items it
 * shows.
 */
package com.quanerex.android.singleplayer.billpayments.filters.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO

@StabilityInferred(parameters = 0)
data class FilterScreen(
    override val componentType: String,
    override val trackId: String?,
    val title: String,
    val applyTo: String,
    val items: List<BaseDTO>
) : BaseDTO
