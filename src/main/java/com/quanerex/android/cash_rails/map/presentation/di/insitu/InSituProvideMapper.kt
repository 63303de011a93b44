/*
 * Builds InSituMapper from the module's track mapper and its ValidateTimeUserLeaveScreen, with a
 * new mapper on each invocation.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.map.data.mapper.InSituMapper

internal val provideMapper get() = {
    InSituMapper(
        trackMapper = InSituDataModule.provideTrackMapper,
        validateTimeUserLeaveScreen = InSituDataModule.provideValidateTimeUserLeaveScreen
    )
}
