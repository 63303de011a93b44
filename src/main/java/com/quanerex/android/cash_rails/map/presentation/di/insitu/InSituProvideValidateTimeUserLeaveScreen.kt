/*
 * Builds ValidateTimeUserLeaveScreen around the shared TimeProvider; provideMapper passes it into
 * InSituMapper.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.ValidateTimeUserLeaveScreen

internal val provideValidateTimeUserLeaveScreen get() = { ValidateTimeUserLeaveScreen(InSituDataModule.provideTimeProvider) }
