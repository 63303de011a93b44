/*
 * Banking section as a SectionModel: optional tabs, a nullable hideTabsControl defaulting to
 * false, and eventData defaulting to an empty map.
 */
package com.quanerex.android.mp.banking.domain.model

import com.quanerex.android.mp.network.data.section.SectionModel

data class BankingModel(
    val tabs: List<BankingTabModel>? = null,
    val hideTabsControl: Boolean? = false,
    val eventData: Map<String, Any> = emptyMap()
) : SectionModel
