/*
 * Supplies a new AndesButtonHierarchyMapper each time it is invoked, built with no constructor
 * arguments, so nothing is shared between the instances.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.AndesButtonHierarchyMapper

internal object ProvideAndesButtonHierarchyMapper : () -> AndesButtonHierarchyMapper {
    override fun invoke(): AndesButtonHierarchyMapper {
        return AndesButtonHierarchyMapper()
    }
}
