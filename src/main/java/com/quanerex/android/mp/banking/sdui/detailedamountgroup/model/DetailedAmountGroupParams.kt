/*
 * Carries a detailed amount group's list of items and its optional retry data.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.retrycomponent.model.ComponentRetryResponse

/**
 * With no arguments, items is an empty list and retry is null.
 */
@Model
data class DetailedAmountGroupParams(
    val items: List<DetailedAmountGroupItem> = emptyList(),
    val retry: ComponentRetryResponse? = null
)
