/*
 * Creates the secondary call-to-action for the app-lock screen and holds shared logo and icon
 * constants. buildViewData resolves its label from a string resource through the given Context and
 * wires the tap to the cancel-and-finish callback taken from the constructor.
 */
package com.quanerex.android.security.security_ui.presentation.applock.builder

import android.content.Context

import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.fuji.fintechicons.getFactorFingerprint
import com.quanerex.android.fuji.fintechicons.getFactorPattern
import com.quanerex.android.security.security_ui.DrawableRes
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockSecondaryCtaViewData
import com.quanerex.android.security.security_ui.presentation.model.AppLockFallbackCallbacks
import com.quanerex.android.security.security_ui.presentation.model.ResourceIdentifier

internal class AppLockStateFactory(private val callbacks: AppLockFallbackCallbacks) {

    fun buildViewData(context: Context): AppLockSecondaryCtaViewData {
        return AppLockSecondaryCtaViewData(
            0,
            text = context.getText(StringResourceIds.security_ui_supertoken_back_to_store),
            callback = callbacks.finishActivityWithCancel
        )
    }

    companion object {

        /**
         * Companion values are created once, when the companion is first accessed, and are shared
         * by all instances; each logo pairs a resource name with its drawable id.
         */
        val PPP_LOGO = ResourceIdentifier("security_ui_ic_applock_ppp", DrawableRes.security_ui_ic_applock_ppp)
        val FINGERPRINT_LOGO = ResourceIdentifier("security_ui_ic_applock_fingerprint", DrawableRes.security_ui_ic_applock_fingerprint)
        val SECURE_ICON = FintechIconsSingleton.instance.getFactorPattern()
        val ALT_ICON = FintechIconsSingleton.instance.getFactorFingerprint()
    }
}
