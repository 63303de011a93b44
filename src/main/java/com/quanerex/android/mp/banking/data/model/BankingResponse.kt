/*
 * Banking section holding its tabs and a flag to hide their control.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

@Model
internal data class BankingResponse(
    val tabs: List<BankingTabResponse>? = null,
    val hideTabsControl: Boolean? = false,
    override val eventData: Map<String, Any>? = null,
) : Section
