/*
 * Builds a new FPanEnrollmentSwitchRepositoryImpl on each call from an FpanStorage and a
 * DailyFPanTracksTimer, both created from the given context.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository

import android.content.Context
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.tracker.DailyFPanTracksTimer
import com.quanerex.android.nfcpayments.core.storage.fpan.FpanStorage

internal object FPanEnrollmentSwitchRepositoryFactory {
    @JvmStatic
    fun create(context: Context): FPanEnrollmentSwitchRepositoryImpl {
        // The repository casts its store to FpanStorage, so passing another FpanStore type would
        // fail.
        return FPanEnrollmentSwitchRepositoryImpl(
            FpanStorage(context),
            DailyFPanTracksTimer(context)
        )
    }
}
