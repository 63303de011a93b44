/*
 * Section header, carrying only the title text.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(val title: String)
