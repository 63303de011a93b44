/*
 * Builds ordered maps that describe a QR error screen: localized title, body and button texts, a
 * drawable resource id, and an action key that tells the caller where the primary action leads.
 * resolveErrorContent uses two remote feature flags to choose between the generic QR error and the
 * enrollment prompt, and enrollmentNotEnabledContent is called directly. All three maps use the
 * private key constants from the companion.
 */
package com.quanerex.android.security_two_fa.totpinapp.core

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.devicesigning.domain.featureflag.DeviceSigningFeatureFlagHolder
import com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag.EnrollOnScanFeatureFlagsHolder
import com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag.EnrollOnScanFlagsHolder

class QrErrorContentProvider (private val context: Context) {
    private val enrollOnScanFeatureFlag = EnrollOnScanFlagsHolder()
    private val deviceSigningFeatureFlag = DeviceSigningFeatureFlagHolder()
    private val enrollmentFeatureFlag = EnrollOnScanFeatureFlagsHolder()

    fun resolveErrorContent():  LinkedHashMap<String, Any> {
        // Both flags default to false. The generic QR error is returned only when device signing
        // is enabled and enrollment-on-scan is set to be ignored, and any other combination
        // returns the enrollment prompt.
        return if(FeatureFlagChecker.isFeatureEnabled("is_device_sign_enabled", false) &&
            FeatureFlagChecker.isFeatureEnabled("stf_device_signing_ignore_enroll_onscan", false)){
            qrErrorContent()
        } else {
            enrollmentErrorContent()
        }
    }

    fun qrErrorContent():  LinkedHashMap<String, Any> {

        // linkedMapOf keeps the entries in insertion order, and the image value is an Int resource
        // id, hence the Any value type. This map has no secondary button entry.
        val errorContentMap : LinkedHashMap<String, Any> = linkedMapOf(
            TITLE_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_error_title),
            CONTENT_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_subtitle_cnf),
            KEY_PRIMARY_BUTTON_ERROR to context.getString(R.string.security_two_fa_totpinapp_understood),
            KEY_IMAGE to R.drawable.security_two_fa_totpinapp_ic_invalid_qr,
            KEY_TYPE_ACTION to KEY_HOME
        )

        return errorContentMap
    }

    /**
     * Used to generate content map for enrollment error
     */
    fun enrollmentErrorContent(): LinkedHashMap<String, Any> {
        // This is the only map that has a secondary button entry, and its action key is set to
        // enroll instead of go_home.
        val errorContentMap : LinkedHashMap<String, Any> = linkedMapOf(
            TITLE_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_ginf_title),
            CONTENT_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_main_view_content),
            KEY_PRIMARY_BUTTON_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_activate),
            KEY_SECONDARY_BUTTON_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_conformity_cancel),
            KEY_IMAGE to R.drawable.security_two_fa_totpinapp_ic_error_alert_qr,
            KEY_TYPE_ACTION to KEY_ENROLL
        )

        return errorContentMap
    }

    /**
     * Used to generate content map for enrollment not enabled error
     */
    fun enrollmentNotEnabledContent(): LinkedHashMap<String, Any> {

        // It has the same keys, image and go_home action as qrErrorContent but uses different
        // title and subtitle strings.
        val errorContentMap : LinkedHashMap<String, Any> = linkedMapOf(
            TITLE_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_not_enabled_title),
            CONTENT_ERROR to context.getString(R.string.security_two_fa_totpinapp_qr_enrollment_subtitle),
            KEY_PRIMARY_BUTTON_ERROR to context.getString(R.string.security_two_fa_totpinapp_understood),
            KEY_IMAGE to R.drawable.security_two_fa_totpinapp_ic_invalid_qr,
            KEY_TYPE_ACTION to KEY_HOME
        )

        return errorContentMap
    }

    /**
     * These strings must match the keys and action values that the consumer of these maps looks
     * up, so renaming one breaks those lookups.
     */
    companion object {
        private const val KEY_IMAGE = "key_image"
        private const val TITLE_ERROR = "title_error"
        private const val CONTENT_ERROR = "content_error"
        private const val KEY_PRIMARY_BUTTON_ERROR = "key_primary_button_error"
        private const val KEY_TYPE_ACTION = "key_action"
        private const val KEY_SECONDARY_BUTTON_ERROR = "key_secondary_button_error"
        private const val KEY_ENROLL = "enroll"
        private const val KEY_HOME = "go_home"

    }


}
