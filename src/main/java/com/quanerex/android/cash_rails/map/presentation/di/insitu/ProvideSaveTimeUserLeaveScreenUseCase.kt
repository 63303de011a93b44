/*
 * Constructs a new SaveTimeUserLeaveScreenUseCase on each call. It pairs the leave-screen
 * repository from RepositoryProvider with the time provider exposed by CommonsDiModule.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.SaveTimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.di.CommonsDiModule

internal object ProvideSaveTimeUserLeaveScreenUseCase : () -> SaveTimeUserLeaveScreenUseCase {
    override fun invoke(): SaveTimeUserLeaveScreenUseCase = SaveTimeUserLeaveScreenUseCase(
        repository = RepositoryProvider.timeUserLeaveScreenRepository,
        timeProvider = CommonsDiModule.timeProvider
        )
}
