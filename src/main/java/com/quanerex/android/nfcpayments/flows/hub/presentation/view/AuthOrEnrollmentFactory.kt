/*
 * Builds one of two helpers for a HubActivity, chosen by kind: 0 gives a ReauthFacade using the
 * activity's reauthListener and the string cards_nfc_tokenization, and any other value gives an
 * EnrollmentHelperImpl.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import com.quanerex.android.nfcpayments.core.authentication.reauth.ReauthFacade
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl

internal class AuthOrEnrollmentFactory(
    private val activity: HubActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * Each call creates a fresh instance, and the result is typed Any?, so callers must cast it.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ReauthFacade(
                    activity,
                    activity.reauthListener,
                    "cards_nfc_tokenization"
                )
            }
            else -> {
                return EnrollmentHelperImpl(activity)
            }
        }
    }
}
