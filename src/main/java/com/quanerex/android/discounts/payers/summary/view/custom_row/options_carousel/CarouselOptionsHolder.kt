/*
 * Wraps the carousel's content model, and the carousel reads its items through it.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel

import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRowOptionsContent

class CarouselOptionsHolder(
    val model: CustomRowOptionsContent)
