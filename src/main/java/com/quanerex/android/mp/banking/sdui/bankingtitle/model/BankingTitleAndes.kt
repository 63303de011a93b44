/*
 * Groups a title's text config, a nullable hide-button flag and two event-data maps.
 */
package com.quanerex.android.mp.banking.sdui.bankingtitle.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

/**
 * Both maps default to empty, never null.
 */
@Model
data class BankingTitleAndes(
    val title: TextConfigAndes? = null,
    val showHideButton: Boolean? = null,
    val eventData: Map<String, Any> = emptyMap(),
    val hideButtonEventData: Map<String, Any> = emptyMap(),
)
