/*
 * Enrolls the secret_key bytes from the intent with AuthenticationManager, but only when
 * AuthenticationFacade reports a logged-in user and the extra is present. Otherwise it does
 * nothing.
 */
package com.quanerex.android.authentication.sso

import android.content.Intent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager

internal class SingleSignOnEnrollmentActionStrategy : SingleSignOnActionResolverStrategy {

    private fun getSecretKeyFromIntent(intent: Intent): ByteArray? =
        intent.getByteArrayExtra("secret_key")

    override fun resolveAction(intent: Intent, packageName: String) {
        if (AuthenticationFacade.isUserLogged()) {
            getSecretKeyFromIntent(intent)?.let {
                AuthenticationManager.getInstance().onSingleSignOnEnrollment(it)
            }
        }
    }
}
