/*
 * Runs a native reauthentication flow from an activity and reports the outcome through callbacks.
 * launch adds a view-less fragment under a fixed tag, then passes that fragment's result launcher
 * to ReauthLauncher. When the reauth screen returns, the result callback calls exactly one
 * listener: an error from the intent takes priority, then an empty token counts as ATTEMPT_FAIL,
 * and otherwise the token is reported as success.
 */
package com.quanerex.android.cash_rails.business_component.action

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation

class ReauthNativeActionFragment : Fragment() {

    /**
     * Both listeners are assigned only in launch, before the fragment is added.
     */
    private lateinit var onSuccessListener: OnSuccessListener
    private lateinit var onErrorListener: OnErrorListener

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data

            // A null intent or missing extra becomes an empty string, which leads to the
            // ATTEMPT_FAIL branch.
            val token = data?.getStringExtra(ReauthLauncher.EXTRA_RESULT_TOKEN) ?: ""
            val errorReauth = data?.let { ReauthLauncher().getReauthError(it) }

            when {
                errorReauth != null -> {
                    onErrorListener.onError(errorReauth)
                }
                token.isEmpty() -> {
                    onErrorListener.onError(ReauthError.ATTEMPT_FAIL)
                }
                else -> {
                    onSuccessListener.onSuccess(token)
                }
            }
        }

    companion object {
        private const val TAG = "ReauthNativeActionFragment"

        fun launch(
            activity: FragmentActivity,
            operationInformation: OperationInformation,
            onSuccess: OnSuccessListener,
            onError: OnErrorListener
        ) {
            val fragment = ReauthNativeActionFragment().apply {
                onSuccessListener = onSuccess
                onErrorListener = onError
            }

            val fragmentTransaction = activity.supportFragmentManager.run {
                // If a fragment with this tag already exists, launch returns without starting a
                // second flow.
                if(findFragmentByTag(TAG) != null) return
                beginTransaction()
            }
            // Container id 0 attaches the fragment without any view.
            fragmentTransaction.add(0, fragment, TAG)
            fragmentTransaction.commit()

            val reauthLauncher : ReauthLauncher = ReauthLauncher()
            // Results come back through the fragment's launcher to the callback above.
            reauthLauncher.startReauth(activity,operationInformation,fragment.resultLauncher)
        }
    }
}
