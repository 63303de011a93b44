/*
 * Optional text colour, background colour and alpha for collapsable footer text; any may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableTextStyleFooterResponse(val textColor: String?, val backgroundColor: String?, val alpha: Double?)
