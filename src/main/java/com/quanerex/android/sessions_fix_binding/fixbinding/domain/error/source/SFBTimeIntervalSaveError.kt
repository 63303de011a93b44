/*
 * Wraps a failure saving the Time Interval data, and overrides the base reason property with a
 * non-null Throwable.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBTimeIntervalSaveError(override val reason: Throwable) :
	SFBBaseError("Error saving the Time Interval data.", reason = reason) {

	companion object {
		private const val serialVersionUID = 8_554_465_351_221_693_103L
	}
}
