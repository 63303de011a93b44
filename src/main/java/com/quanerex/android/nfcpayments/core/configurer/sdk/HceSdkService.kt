/*
 * Runs full SDK initialization inside an Android service. Each start command launches a coroutine
 * on the service's own scope. That coroutine passes HceSdkManager.initializeSDK through the
 * ControlledRunner's joinPreviousOrRun. Destroying the service cancels the scope.
 */
package com.quanerex.android.nfcpayments.core.configurer.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.utils.ControlledRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Service wrapper of the HceSdkManager object. When started, it runs the SDK initialization
 * in the service lifecycle.
 */
class HceSdkService : Service() {

    override fun onDestroy() {
        Log.debug(TAG)
        super.onDestroy()
        // Cancels any initialization coroutine still running when the service goes away.
        scope.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.debug(TAG)
        Log.debug(TAG)
        scope.launch {
            Log.debug(TAG)
            sdkLock.joinPreviousOrRun {
                HceSdkManager.initializeSDK(applicationContext)
            }
            Log.debug(TAG)
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return START_STICKY
    }

    companion object {
        private const val TAG = "HceSdkService"
    }
    private val scope: CoroutineScope = BannerRightImageUtils.io(Job())
    /**
     * One runner per service instance, shared by every start command.
     */
    private val sdkLock = ControlledRunner<HceSdkInitResult>()
}
