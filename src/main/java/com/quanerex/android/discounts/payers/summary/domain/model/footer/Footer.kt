/*
 * Holds a non-null resume footer plus a list of fixed footers.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Footer(val resume: CollapsableFooter, val fixed: List<FixedFooter>)
