package com.quanerex.android.safe_guard.core.actions.inappupdates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quanerex.android.safe_guard.core.utils.SafeGuardLogger

/**
 * Screen without a view that the safe guard opens after crashes: when the store has a newer
 * version it starts the store's immediate update flow; otherwise, or once the flow ends, it
 * closes.
 */
class InAppUpdateActivity : Activity() {

    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    startUpdate(info)
                } else {
                    SafeGuardLogger.log("In-app update not available: ${info.updateAvailability()}")
                    finish()
                }
            }
            .addOnFailureListener { error ->
                SafeGuardLogger.log("In-app update check failed: $error")
                finish()
            }
    }

    override fun onResume() {
        super.onResume()
        // An immediate update left in progress (the app went to the background) is taken up again.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(info)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) {
            SafeGuardLogger.log("In-app update flow ended with result $resultCode")
            finish()
        }
    }

    private fun startUpdate(info: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                info,
                this,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                UPDATE_REQUEST_CODE,
            )
        } catch (e: Exception) {
            SafeGuardLogger.log("In-app update flow could not start: $e")
            finish()
        }
    }

    companion object {
        private const val UPDATE_REQUEST_CODE = 4242
    }
}
