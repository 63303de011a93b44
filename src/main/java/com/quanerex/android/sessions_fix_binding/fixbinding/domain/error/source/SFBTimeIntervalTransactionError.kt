/*
 * Wraps a failed KVS transaction for the Time Interval Between Executions data, and overrides
 * reason as a non-null Throwable.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBTimeIntervalTransactionError(override val reason: Throwable) :
	SFBBaseError("Error resolving the KVS transaction for Time Interval Between Executions data.", reason = reason) {

	companion object {
		private const val serialVersionUID = -6_256_013_723_685_932_434L
	}
}
