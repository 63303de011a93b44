/*
 * Component dismiss body; eventContext defaults to a fixed string, so callers supply only
 * componentId.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BankingComponentDismissBody(
    val eventContext: String = "banking_component_dismiss",
    val componentId: String
)
