/*
 * Holds a required description and three optional buttons (clear, primary and secondary), any of
 * which may be null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

@Model
data class Search(
        val description: String,
        val clearButton: Button?,
        val buttonPrimary: Button?,
        val buttonSecondary: Button?
)
