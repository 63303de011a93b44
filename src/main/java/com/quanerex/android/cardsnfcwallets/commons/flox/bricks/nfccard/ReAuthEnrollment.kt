/*
 * Re-enrollment reaches from the coordinator's enrollment provider through its helper to the
 * helper's enrollment manager, then enrolls with the current user ID and short device profile ID.
 * Nothing happens without a provider or a user ID.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.enrollment.NfcEnrollmentHolder
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl
import com.quanerex.android.nfcpayments.core.utils.DeviceProfileIdProvider

/**
 * Starts the enrollment again for the logged-in user when an enrollment provider
 * is configured.
 */
internal fun reAuthEnrollment(coordinator: NfcCardCoordinator) {
    val provider = coordinator.enrollmentManager.enrollmentProvider
    if (provider != null) {
        // Both casts are hard casts, so a provider or helper of another type throws
        // ClassCastException instead of skipping enrollment.
        val enrollmentHelper = (provider as NfcEnrollmentHolder).enrollmentHelper as EnrollmentHelperImpl
        // A null user ID ends the call here, before any enrollment starts.
        val userId = AuthenticationFacade.getUserId() ?: return
        val deviceProfileId = DeviceProfileIdProvider.getShortDeviceProfileId()
        // With a null callback, the outcome of enroll is not reported back to this caller.
        enrollmentHelper.enrollmentManager.enroll(
            userId = userId,
            deviceId = deviceProfileId,
            packageName = "cards-nfc-wallets-hub",
            callback = null
        )
    }
}
