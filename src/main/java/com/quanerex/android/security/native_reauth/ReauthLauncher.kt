package com.quanerex.android.security.native_reauth

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.ui.ReauthActivity

class ReauthLauncher {

    val reauthHelper = NativeReauthEntry()

    /**
     * Starts [ReauthActivity] for result from the given activity.
     *
     * @param activity
     * @param operationInformation
     * @param requestCode identifies the result when it's returned to `onActivityResult`
     */
    fun startReauthFromActivity(activity: Activity, operationInformation: OperationInformation, requestCode: Int) {
        val intent = Intent(activity, ReauthActivity::class.java)
            .putExtra("operation.information", operationInformation)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Starts [ReauthActivity] for result from the given fragment; does nothing if the fragment
     * has no context.
     *
     * @param fragment
     * @param operationInformation
     * @param requestCode identifies the result when it's returned to onActivityResult
     */
    fun startReauthFromFragment(fragment: Fragment, operationInformation: OperationInformation, requestCode: Int) {
        fragment.context?.let { context ->
            val intent = Intent(context, ReauthActivity::class.java)
                .putExtra("operation.information", operationInformation)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Launched through the fragment, so the result goes to the fragment's onActivityResult
            // rather than the host activity's.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
