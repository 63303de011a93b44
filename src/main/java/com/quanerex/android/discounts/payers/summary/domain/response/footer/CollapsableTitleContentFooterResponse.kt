/*
 * A collapsable footer title has required text and an optional collapsable text style.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableTitleContentFooterResponse(val text: String, val style: CollapsableTextStyleFooterResponse?)
