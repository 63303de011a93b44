package com.quanerex.android.security.security_ui.reauth.presentation.securityblocker.activity

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.fuji.fintechicons.FactorFacialRecognition
import com.quanerex.android.fuji.fintechicons.FintechIcons
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.activity.ReauthShieldComposeActivity
import com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel.ReauthShieldViewModelFactory
import com.quanerex.android.security.security_ui.reauth.presentation.securityblocker.viewmodel.SecurityBlockerReauthShieldViewModelFactory

/**
 * SecurityBlockerReauthShieldComposeActivity is a [ReauthShieldComposeActivity] for the security blocker.
 *
 * This activity is designed to be launched with specific extras:
 * - "operation_id": A string identifier for the operation requiring re-authentication
 * - "type.from": The source/origin of the re-authentication request
 *
 * Both are passed to the [SecurityBlockerReauthShieldViewModelFactory] which creates the ViewModel for the ReauthShield feature.
 */
class SecurityBlockerReauthShieldComposeActivity : ReauthShieldComposeActivity() {
    /**
     * Both extras are required. A missing bundle or key throws NullPointerException when the
     * factory is built, before any ViewModel exists. The application context is passed so the
     * factory does not keep a reference to this activity.
     */
    override fun createViewModelFactory(): ReauthShieldViewModelFactory =
        SecurityBlockerReauthShieldViewModelFactory(
            applicationContext,
            intent?.extras!!.getString("operation_id")!!,
            intent?.extras!!.getString("type.from")!!
        )

    override fun getHeaderIcon(): ImageVector = FintechIcons.FactorFacialRecognition
}
