/*
 * Attaches to an activity and, when that activity is created, sends users who are not logged in to
 * the login deep link inside the same app, then finishes the original activity. The redirect is
 * skipped once login has been disabled. The incoming intent can disable it through a session-less
 * authority, a skip request code or a permissions-dialog component. A call to shouldSkipLogin
 * through the SessionLessComponent that getComponent hands out can disable it too. Instances built
 * by CREATOR start with login enabled again.
 */
package com.quanerex.android.mercadopago_login.login.behaviours

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent

class LoginBehaviour : Behaviour(), SessionLessComponent {

    /**
     * Starts true and only ever goes to false, and nothing sets it back, so one skip signal lasts
     * for the instance's whole life.
     */
    private var loginEnabled: Boolean = true

    private fun disable() {
        loginEnabled = false
    }

    private fun getLoginIntent(context: Context): Intent {
        val uri = Uri.parse(DEEPLINK_LOGIN)
        val loginIntent = Intent()
        loginIntent
            .setAction(Intent.ACTION_VIEW)
            .setPackage(context.packageName)
            .putExtra(INTERNAL, true)
            .data = uri
        val activity = activity
        if (activity != null) {
            val intent = activity.intent
            // The caller's intent is forwarded only when it carries a data URI, so the login
            // screen receives the original deep link.
            if (intent?.data != null) {
                loginIntent.putExtra(EXTRA_START_INTENT, intent)
            }
        }
        loginIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        loginIntent.setPackage(context.packageName)
        loginIntent.putExtra(INTERNAL, true)
        return loginIntent
    }

    private fun goToLogin() {
        val activity = activity ?: return
        val loginIntent = getLoginIntent(activity)
        loginIntent.putExtra(EXTRA_BUNDLE, Bundle())
        activity.startActivity(loginIntent)
        // Zero enter and exit animations make the switch to login look instant, and finish removes
        // the guarded screen from the back stack.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    // Any authority not listed here is checked against the registration flag.
    private fun isAuthoritySessionLess(uri: Uri?): Boolean = uri?.let {
        if (it.authority == null) return@let null
        when (it.authority) {
            AUTHORITY_FLAG_KYC -> {
                it.host?.contains(AUTHORITY_FLAG_KYC)
            }
            AUTHORITY_FLAG_IV -> {
                it.host?.contains(AUTHORITY_FLAG_IV)
            }
            AUTHORITY_FLAG_REGISTRATION_LEGACY -> {
                it.host?.contains(AUTHORITY_FLAG_REGISTRATION_LEGACY)
            }
            else -> {
                it.host?.contains(AUTHORITY_FLAG_REGISTRATION)
            }
        }
    } ?: false


    private fun shouldSkipLoginLegacy() {
        val activity = activity ?: return
        val intent = activity.intent ?: return

        // getInt returns 0 when the extra is missing, so only an explicit value of 2 counts as a
        // skip request.
        val isRequestedSkipLogin = intent.extras?.getInt(SKIP_LOGIN) == REQUEST_CODE_SKIP_LOGIN
        val component = intent.component
        val componentClassname = component?.className
        val componentOfDialog = component != null && componentClassname?.contains(
            MOBILE_PERMISSIONS
        ) == true

        // Any one of the three signals is enough to disable login before onCreate checks it.
        if (isAuthoritySessionLess(intent.data) or isRequestedSkipLogin or componentOfDialog) {
            disable()
        }
    }

    private fun shouldToLogin(): Boolean {
        return loginEnabled && !AuthenticationInstance.isUserLogged
    }

    override fun <Component : Any?> getComponent(componentClass: Class<Component>): Component =
        when {
            // True when the requested class is SessionLessComponent or one of its supertypes, so
            // those lookups get this instance and its shouldSkipLogin.
            componentClass.isAssignableFrom(SessionLessComponent::class.java) -> {
                this as Component
            }

            else -> super.getComponent(componentClass)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        shouldSkipLoginLegacy()
        if (shouldToLogin()) goToLogin()
    }

    override fun shouldSkipLogin() {
        disable()
    }

    companion object {
        private const val EXTRA_BUNDLE = "com.mercadopago.EXTRA_BUNDLE"
        private const val EXTRA_START_INTENT = "extra_start_intent"

        private const val DEEPLINK_LOGIN = "mercadopago://login"

        private const val INTERNAL = "INTERNAL"

        private const val AUTHORITY_FLAG_KYC = "kyc"
        private const val AUTHORITY_FLAG_REGISTRATION = "registration"
        private const val AUTHORITY_FLAG_REGISTRATION_LEGACY = "registration-legacy"
        private const val AUTHORITY_FLAG_IV = "identity_validation"

        private const val MOBILE_PERMISSIONS = "mobile_permissions"
        private const val SKIP_LOGIN = "skip_login"
        private const val REQUEST_CODE_SKIP_LOGIN = 2

        @JvmField
        val CREATOR: Parcelable.Creator<LoginBehaviour> =
            object : Parcelable.Creator<LoginBehaviour> {
                override fun newArray(size: Int): Array<LoginBehaviour?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): LoginBehaviour =
                    LoginBehaviour()
            }
    }
}
