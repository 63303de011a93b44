/*
 * Returns a new AndesButtonHierarchyMapper on every call; it takes no inputs and keeps no state.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesButtonHierarchyMapper

object AndesButtonHierarchyMapperProvider : () -> AndesButtonHierarchyMapper {
    override fun invoke(): AndesButtonHierarchyMapper = AndesButtonHierarchyMapper()
}
