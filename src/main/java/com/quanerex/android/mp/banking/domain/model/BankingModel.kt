/*
 * Holds banking tabs, a flag for hiding tab controls, and event data as a Section.
 */
package com.quanerex.android.mp.banking.domain.model

import com.quanerex.android.mp.network.data.section.Section

/**
 * Defaults are null tabs, a false flag and an empty event map.
 */
data class BankingModel(
    val tabs: List<BankingTabModel>? = null,
    val hideTabsControl: Boolean? = false,
    override val eventData: Map<String, Any> = emptyMap()
) : Section
