/*
 * Builds a SaveTimeUserLeaveScreenUseCase from the repository held in StoreDetailDataDependencies
 * and the shared time provider in CommonsDiModule. Each invoke call constructs a new use case.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.SaveTimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProvideSaveTimeUserLeaveScreenUseCase : () -> SaveTimeUserLeaveScreenUseCase {

    override fun invoke(): SaveTimeUserLeaveScreenUseCase = SaveTimeUserLeaveScreenUseCase(
        timeUserLeaveScreenRepository = StoreDetailDataDependencies.timeUserLeaveScreenRepository,
        timeProvider = CommonsDiModule.timeProvider
    )
}
