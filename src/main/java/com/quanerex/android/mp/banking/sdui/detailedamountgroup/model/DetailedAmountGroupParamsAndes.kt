/*
 * Data model grouping amount items with optional retry data; items default to an empty list but
 * may still be null.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.retrycomponent.model.ComponentRetryResponse

@Model
data class DetailedAmountGroupParamsAndes(
    val items: List<DetailedAmountGroupItemAndes>? = listOf(),
    val retry: ComponentRetryResponse? = null,
)
