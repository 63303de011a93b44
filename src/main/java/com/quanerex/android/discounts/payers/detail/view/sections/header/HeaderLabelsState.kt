/*
 * Mutable state for the header labels view: the bound section, the screen density and two boolean
 * flags that start false, plus the amount mapper it is built with.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.header

import com.quanerex.android.discounts.payers.commons.mappers.DiscountsMapper
import com.quanerex.android.discounts.payers.detail.domain.model.content.header.HeaderLabelsSection

class HeaderLabelsState(val amountMapper: DiscountsMapper) {

    var section: HeaderLabelsSection? = null
    var densityDpi: Int = 0

    var visibleFlag = false
    var expandedFlag = false
}
