/*
 * Wraps a failure saving the Last Time Called data as an SFBBaseError with a fixed message,
 * keeping the cause as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBLastTimeCalledSaveError(reason: Throwable) :
	SFBBaseError("Error saving the Last Time Called data.", reason = reason) {

	companion object {
		private const val serialVersionUID = -6_506_179_384_625_360_088L
	}
}
