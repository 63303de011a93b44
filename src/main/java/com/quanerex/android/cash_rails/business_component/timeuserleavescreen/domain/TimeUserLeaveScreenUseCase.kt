/*
 * Holds the repository that saves the leave-screen timestamp, together with a CommonsUtils time
 * provider; it declares no operations of its own.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository.TimeUserLeaveScreenRepository
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils

class TimeUserLeaveScreenUseCase(
    val timeUserLeaveScreenRepository: TimeUserLeaveScreenRepository,
    val timeProvider: CommonsUtils
)
