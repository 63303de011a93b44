/*
 * Wraps a failure reading the Time Interval data as an SFBBaseError with a fixed message, keeping
 * the cause as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBTimeIntervalGetError(reason: Throwable) :
	SFBBaseError("Error getting the Time Interval data.", reason = reason) {

	companion object {
		private const val serialVersionUID = -8_064_294_805_661_486_476L
	}
}
