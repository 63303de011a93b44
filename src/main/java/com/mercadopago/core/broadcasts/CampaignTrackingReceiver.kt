/*
 * Forwards a broadcast to the Adjust referrer receiver and, if it has a referrer extra, logs it.
 * Each step uses the local goAsync helper, which holds the broadcast open, runs the work inline,
 * then finishes the pending result from an IO coroutine.
 */
package com.mercadopago.core.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CampaignTrackingReceiver: BroadcastReceiver() {

	private val scope = CoroutineScope(Dispatchers.IO)

	override fun onReceive(context: Context, intent: Intent) {
		Timber.e(TAG, "CampaignTrackingReceiver called")
		try {
			// The block runs inline, so this try catches exceptions from the Adjust receiver.
			goAsync(scope) {
				val adjustReferrerReceiver = AdjustReferrerReceiver()
				adjustReferrerReceiver.onReceive(context, intent)
			}
		} catch (e: Exception) {
			Timber.e(e, "Error on AdjustReferrerReceiver")
		}
		intent.takeIf { it.hasExtra(REFERRER) }?.also {
			goAsync(scope) {
				trackInstallReferrer(it)
			}
		}
	}

	private fun trackInstallReferrer(intent: Intent) {
		// Null if the extra holds no string.
		val rawReferrer = intent.getStringExtra(REFERRER)
		Timber.e("CampaignTrackingReceiver ReferrerIntent", rawReferrer)
	}

	companion object {
		private const val TAG = "CampaignTrackingReceiver"
		private const val REFERRER = "referrer"
	}

}

/**
 * Runs [block] while the broadcast is kept alive, then finishes the pending result
 * from [scope].
 */
private inline fun BroadcastReceiver.goAsync(
	scope: CoroutineScope,
	block: () -> Unit
) {
	// Empty handler drops failures in the finishing coroutine.
	val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
	val pendingResult = goAsync()
	// Runs on the caller's thread, before the coroutine is launched.
	block()
	scope.launch(exceptionHandler) {
		pendingResult.finish()
	}
}
