/*
 * Handles single sign-on requests in the background. Each incoming intent must carry a
 * proof-of-identity PendingIntent and an action string. The signatures of the package that created
 * that PendingIntent are turned into a SignatureValidator, and the action goes to
 * SingleSignOnActionResolver only when validation succeeds. The start and finish of each handled
 * request are tracked with the validation result and the login state. Missing extras, an
 * uninstalled package or any other exception end in a debug log, and the request is dropped.
 */
package com.quanerex.android.authentication

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import com.quanerex.android.authentication.SingleSignOnManager.Companion.PROOF_OF_IDENTITY
import com.quanerex.android.authentication.SingleSignOnManager.Companion.SINGLE_SIGN_ON_ACTION_KEY
import com.quanerex.android.authentication.signature.SignatureValidator
import com.quanerex.android.authentication.signature.SignatureValidatorFactory
import com.quanerex.android.authentication.sso.SingleSignOnActionResolver
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker
import com.quanerex.android.commons.logging.Log

internal open class SingleSignOnService @JvmOverloads constructor(name: String? = "SingleSignOnService") :
    IntentService(name) {

    private val signatureValidatorFactory = SignatureValidatorFactory()
    private val singleSignOnEventTracker = SingleSignOnEventTracker()

    @Throws(PackageManager.NameNotFoundException::class)
    @SuppressLint("PackageManagerGetSignatures")
    private fun getSignatureValidator(proofOfIdentity: PendingIntent): SignatureValidator? {
        // Throws NameNotFoundException when the creator package is not installed; onHandleIntent
        // catches it.
        val packageInfo = applicationContext.packageManager.getPackageInfo(
            proofOfIdentity.intentSender.creatorPackage,
            PackageManager.GET_SIGNATURES
        )
        // May return null, which onHandleIntent rejects.
        return signatureValidatorFactory.getValidatorFrom(packageInfo)
    }

    private fun handleAction(signatureValidator: SignatureValidator, action: String, intent: Intent?) {
        val isValid = signatureValidator.validate(applicationContext.packageManager, false)
        val isUserLogged = isUserLogged()
        singleSignOnEventTracker.trackServiceHandledIntent(HANDLE_START_INTENT, action, isValid, isUserLogged)
        if (isValid) {
            // intent is non-null here, because onHandleIntent has already read its extras before
            // calling.
            SingleSignOnActionResolver().handleAction(action, intent!!, applicationContext.packageName)
        }
        // Finish is tracked whether or not the action ran.
        singleSignOnEventTracker.trackServiceHandledIntent(HANDLE_FINISH_INTENT, action, isValid, isUserLogged)
    }

    private fun isUserLogged(): Boolean = AuthenticationManager.getInstance().isUserLogged()

    /**
     * IntentService calls this on its worker thread, one intent at a time.
     */
    public override fun onHandleIntent(intent: Intent?) {
        try {
            val proofOfIdentity = intent?.getParcelableExtra<PendingIntent>(PROOF_OF_IDENTITY)
            val action = intent?.getStringExtra(SINGLE_SIGN_ON_ACTION_KEY)

            requireNotNull(proofOfIdentity) { "Proof of identify could not be empty." }
            requireNotNull(action) { "SSO Action could not be empty." }
            val signatureValidator = getSignatureValidator(proofOfIdentity)
            requireNotNull(signatureValidator) { "SSO Action could not be empty." }
            handleAction(signatureValidator, action, intent)
        } catch (exception: Exception) {
            Log.debugSecondary(this)
        }
    }

    companion object {
        private const val HANDLE_START_INTENT = "start"
        private const val HANDLE_FINISH_INTENT = "finish"
    }
}
