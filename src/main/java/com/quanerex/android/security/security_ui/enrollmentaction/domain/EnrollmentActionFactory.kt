/*
 * Builds an EnrollmentActionData from a blocker type and a callback string. The blocker type picks
 * the deep link, and together with the onboarding type read from ScreenLockStateManager it picks a
 * source label. All three values are then packed into a new Bundle under fixed keys, so each call
 * returns fresh objects.
 */
package com.quanerex.android.security.security_ui.enrollmentaction.domain

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.models.EnrollmentActionData
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager

internal class EnrollmentActionFactory(private val informationProvider: ScreenLockStateManager) {

    fun createEnrollmentAction(blockerType: Int, callback: String) : EnrollmentActionData {
        val deepLink = Uri.parse(
            when (blockerType) {
                8 -> "security-ui://blocker-autoenroll"
                10 -> "security-ui://blocker-congrats"
                else -> "security-ui://blocker-screenlock"
            }
        )

        // Types 11 to 13 become flow_enrollment without consulting the provider. For any other
        // type, the onboarding type decides, and any onboarding value other than login,
        // registration or SSO becomes campaign.
        val fromType = when (blockerType) {
            // Blocker types raised from the enrollment flow
            11,
            12,
            13 -> COLD_START_TYPE
            else -> when (informationProvider.getOnboardingType()) {
                ScreenLockManager.OnboardingType.FROM_LOGIN -> LOGIN_TYPE
                ScreenLockManager.OnboardingType.FROM_REGIS -> REGISTRATION_TYPE
                ScreenLockManager.OnboardingType.FROM_SSO -> SSO_TYPE
                else -> CAMPAIGN_TYPE
            }
        }

        val bundle = Bundle().apply {
            putString(TYPE_FROM, fromType)
            putInt(TYPE_BLOCKER, blockerType)
            putString(CALLBACK, callback)
        }

        return EnrollmentActionData(
            blockerType = blockerType,
            fromType = fromType,
            deeplink = deepLink,
            bundle = bundle
        )
    }

    private companion object {
        const val TYPE_FROM = "type.from"
        const val TYPE_BLOCKER = "type.blocker"
        const val CALLBACK = "callback"
        const val COLD_START_TYPE = "flow_enrollment"
        const val LOGIN_TYPE = "login"
        const val REGISTRATION_TYPE = "registration"
        const val SSO_TYPE = "sso"
        const val CAMPAIGN_TYPE = "campaign"
    }
}
