/*
 * Holds optional banking tabs, a hideTabsControl flag and the Section's eventData; the flag
 * defaults to false, the rest to null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

@Model
data class BankingAndesResponse(

    val tabs: List<BankingTabAndesResponse>? = null,

    val hideTabsControl: Boolean? = false,

    override val eventData: Map<String, Any>? = null

) : Section
