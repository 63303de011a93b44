/*
 * Picks localized texts for the QR enrollment screens by reading string resources through the
 * given context. One method chooses a title and primary-button pair from the client id, and the
 * other maps an enrollment type code to a label. It keeps no state.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.content.Context
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security_two_fa.totpinapp.R

/**
 * Provides UI texts for the QR enrollment screens.
 */
internal object EnrollmentTexts {

    /**
     * Builds title and primary button text for the given client id.
     */
    fun buildEnrollmentTexts(
        context: AbstractActivity,
        clientId: String,
        deviceName: String
    ): LinkedHashMap<String, String> {
        // Only this exact value selects the ready-to-scan texts; any other client id, including an
        // empty one, gets the success texts.
        val isOnScan = clientId == "enrollment_on_scan"

        return if (isOnScan) {
            // Both maps use the same two keys in the same order, "title" then "primary_button";
            // only the ready title has the device name formatted into it.
            linkedMapOf(
                "title" to context.getString(
                    R.string.security_two_fa_totpinapp_qr_enrollment_ready_title,
                    deviceName
                ),
                "primary_button" to context.getString(
                    R.string.security_two_fa_totpinapp_qr_enrollment_timeout_rescan
                )
            )
        } else {
            linkedMapOf(
                "title" to context.getString(
                    R.string.security_two_fa_totpinapp_qr_enrollment_success_title
                ),
                "primary_button" to context.getString(
                    R.string.security_two_fa_totpinapp_understood
                )
            )
        }
    }

    /**
     * Returns a human-readable label for the given enrollment type, or "N/A" if unknown.
     */
    fun getEnrollmentTypeLabel(context: Context, enrollmentType: String?): String {
        // Matching is exact and case-sensitive: "cancel_account" with an underscore, null, or any
        // other code returns the literal "N/A" without reading resources.
        return when (enrollmentType) {
            "account_upgrade" ->
                context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_account_upgrade)

            "cancel-account" ->
                context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_cancel_account)

            "collaborators" ->
                context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_collaborators)

            "data_correction" ->
                context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_data_correction)

            else -> "N/A"
        }
    }
}
