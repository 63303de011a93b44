/*
 * One tab's SDUI items, animations and highlight; every field is optional, and eventData defaults
 * to an empty, non-null map.
 */
package com.quanerex.android.mp.banking.domain.model

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

data class BankingTabModel(
    val id: String? = null,
    val title: String? = null,
    val animations: BankingAnimationsModel? = null,
    val items: List<FujiSDUIComponentModel>? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val highlight: TabHighlight? = null
)
