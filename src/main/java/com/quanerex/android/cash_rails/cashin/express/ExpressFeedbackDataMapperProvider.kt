/*
 * Builds an ExpressFeedbackDataMapper on top of the AndesButtonHierarchyMapper taken from
 * ExpressDependencies each time it is invoked.
 */
package com.quanerex.android.cash_rails.cashin.express

import com.quanerex.android.cash_rails.cashin.express.data.mapper.ExpressFeedbackDataMapper

object ExpressFeedbackDataMapperProvider : () -> ExpressFeedbackDataMapper {
    override fun invoke(): ExpressFeedbackDataMapper {
        val andesButtonHierarchyMapper = ExpressDependencies.andesButtonHierarchyMapper

        return ExpressFeedbackDataMapper(andesButtonHierarchyMapper)
    }
}
