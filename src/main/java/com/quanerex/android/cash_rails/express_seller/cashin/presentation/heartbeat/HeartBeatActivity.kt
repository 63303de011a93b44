/*
 * Binds HeartBeatService for cash-in screens and routes its state to HeartBeatStateObserver. A
 * subclass sets referenceId and calls startHeartBeat, which stores the id and the send use case in
 * the service's companion fields before binding, since the service reads them in its onCreate.
 * onDestroy unbinds.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat

import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.CashinBaseFlowActivity
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.CashinDependencies

/**
 * Base activity that binds [HeartBeatService] and reacts to its heartbeat state.
 */
@Suppress("detekt:MaxLineLength")
open class HeartBeatActivity : CashinBaseFlowActivity() {

    private var serviceIntent: Intent? = null

    internal lateinit var mService: HeartBeatService

    /**
     * Set this before startHeartBeat; null becomes an empty string, which the service reports as
     * REFERENCE_ID_EMPTY.
     */
    internal var referenceId: String? = null

    internal var trackUtils: TrackSender? = null

    private var shouldBindService = true

    private val stateObserver = HeartBeatStateObserver(this)

    companion object {
        internal const val DEFAULT_CODE = 0
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // This cast only fits the in-process LocalBinder returned from onBind; it also fills
            // the lateinit field that HeartBeatRetryAction reads.
            this@HeartBeatActivity.mService = (service as HeartBeatService.LocalBinder).getService()
            // With the activity as owner, updates arrive only while it is started, and a value set
            // before observing is still delivered on attach.
            this@HeartBeatActivity.mService.state.observe(this@HeartBeatActivity, stateObserver)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            mService.state.removeObservers(this@HeartBeatActivity)
        }
    }

    protected fun startHeartBeat() {
        this.application?.let {
            ApplicationHolder.setApplication(it)
        }
        trackUtils = CommonsModule.getTrackUtils()
        if (shouldBindService) {
            HeartBeatService.setPendingReferenceId(referenceId ?: "")
            HeartBeatService.setSharedUseCase(CashinDependencies.sendHeartBeatUseCase)
            Intent(this, HeartBeatService::class.java).also { intent ->
                bindService(intent, serviceConnection, BIND_AUTO_CREATE)
                serviceIntent = intent
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
    }
}
