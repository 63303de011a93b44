/*
 * Registers an activity-result launcher for Google Play services sign-in and publishes each
 * returned outcome as a SocialAccountResult. Registration happens in the constructor, so the
 * helper must be created before its owner reaches STARTED. Callers launch through signInLauncher
 * and observe resultLiveData.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.k
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.Auth
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult

class GoogleSignInHelper(owner: LifecycleOwner, registry: ActivityResultRegistry) {

    val resultLiveData = MutableLiveData<SocialAccountResult>()

    val signInLauncher = registry.register(
        "GoogleSignInRegisterCall",
        owner,
        k(),
    ) {
        val signInResult =
            Auth.GoogleSignInApi.getSignInResultFromIntent(
                it.data!!
            )
        val result = if (signInResult!!.isSuccess) {
            val account = signInResult.signInAccount
            // On success, the account's server auth code becomes the result value.
            SocialAccountResult.Success2(account!!.serverAuthCode.toString())
        } else {
            // Status code 12501 is reported as Cancelled. Every other failure status is reported
            // as Failure with the same fixed message.
            if (signInResult.status.statusCode == 12501) {
                SocialAccountResult.Cancelled("User cancelled GoogleSignIn")
            } else {
                SocialAccountResult.Failure("GoogleSignIn GoogleAPIClient is not connected")
            }
        }

        // postValue hands the result to the main thread, where LiveData observers receive it.
        resultLiveData.postValue(result)
    }
}
