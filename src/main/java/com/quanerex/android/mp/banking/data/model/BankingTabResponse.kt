/*
 * One banking tab with title, animation sets, component items and an optional highlight.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
internal data class BankingTabResponse(
    val id: String? = null,
    val title: String? = null,
    val animations: BankingAnimationsResponseModel? = null,
    val items: List<FujiSDUIComponentModel>? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val highlight: TabHighlightResponse? = null,
)
