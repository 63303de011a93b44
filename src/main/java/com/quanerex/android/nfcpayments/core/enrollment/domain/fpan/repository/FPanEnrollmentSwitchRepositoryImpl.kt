package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository

import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.tracker.DailyFPanTracksTimer
import com.quanerex.android.nfcpayments.core.storage.fpan.FpanStorage
import com.quanerex.android.nfcpayments.core.storage.fpan.FpanStore
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * Implementation of [FpanRepository] that handles the persistence of the FPan enrollment state.
 *
 * @property fPanEnrollmentSwitchStorage The storage mechanism for the enrollment switch status.
 * @property dailyFPanTracksTimer Used to track eligibility events only once per day.
 */
internal class FPanEnrollmentSwitchRepositoryImpl(
    private val fPanEnrollmentSwitchStorage: FpanStore,
    private val dailyFPanTracksTimer: DailyFPanTracksTimer
) : FpanRepository {

    /**
     * Checks if the FPan enrollment switch is active for a given user.
     *
     * This method retrieves the status of the FPan enrollment switch for the specified user ID.
     * If the switch is active (returns true), it ensures that a tracking event is recorded
     * only once per day to avoid redundancy in tracking. If the tracking for the day has already
     * been recorded, it will not trigger another tracking event.
     *
     *
     * @param userId The unique identifier of the user whose FPan enrollment status is being checked.
     * @return `true` if the FPan enrollment switch is active for the specified user; `false` otherwise.
     */
    override fun isFPanEnrolled(userId: String): Boolean {
        val isEnrollmentSwitchEnabled = (fPanEnrollmentSwitchStorage as FpanStorage)
            .preferences.getBoolean("fpan_enrollment_switch_status_$userId", false)
        if (isEnrollmentSwitchEnabled && dailyFPanTracksTimer.isTrackDue("fpan_status_track_day")) {
            // Store today's date so the event is tracked at most once a day.
            dailyFPanTracksTimer.preferences.edit()
                .putString("fpan_status_track_day", SharedPrefsTrackDateStore.todayDate())
                .apply()
            NfcTracker.trackEvent(
                "/cards/nfc/enrollment/fpan_not_eligible",
                null
            )
        }
        return isEnrollmentSwitchEnabled
    }

    /**
     * Sets the status of the FPan enrollment switch for a given user.
     *
     * This method updates the enrollment switch status for the specified user ID in the storage.
     *
     * @param userId The unique identifier of the user whose FPan enrollment status is being set.
     * @param isActivated The new status of the FPan enrollment switch; `true` to activate, `false` to deactivate.
     */
    override fun setFPanEnrolled(userId: String, isActivated: Boolean) {
        (fPanEnrollmentSwitchStorage as FpanStorage).preferences.edit()
            .putBoolean("fpan_enrollment_switch_status_$userId", isActivated)
            .apply()
    }
}
