/*
 * Cancels every job the app has scheduled with JobScheduler, gated by a private shared-preferences
 * flag that defaults to true and is set to false once the cancel has run.
 */
package com.mercadopago.core.job

import android.app.job.JobScheduler
import android.content.Context
import android.content.Context.JOB_SCHEDULER_SERVICE
import android.content.Context.MODE_PRIVATE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CancelJobScheduler {

	private const val CANCEL_JOB_SHARED_PREFS = "CancelJob_SharedPrefs"
	private const val SHOULD_CANCEL = "CancelJob_SharedPrefs_ShouldCancel"

	@JvmStatic
	fun cancel(context: Context) {
		// The work runs on a fresh IO scope, so cancel returns before the preference is read or
		// any job is cancelled.
		CoroutineScope(Dispatchers.IO).launch {
			if (context.getSharedPreferences(CANCEL_JOB_SHARED_PREFS, MODE_PRIVATE).getBoolean(SHOULD_CANCEL, true)) {
				val jobScheduler = context.getSystemService(JOB_SCHEDULER_SERVICE) as? JobScheduler
				// If the service is missing or is not a JobScheduler, the flag stays true and the
				// next call tries again.
				jobScheduler?.let {
					jobScheduler.cancelAll()
					context.getSharedPreferences(CANCEL_JOB_SHARED_PREFS, MODE_PRIVATE)
						.edit()
						.putBoolean(SHOULD_CANCEL, false)
						.apply()
				}
			}
		}
	}
}
