/*
 * Wraps a failure reading the Last Time Called data as an SFBBaseError with a fixed message,
 * keeping the cause as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBLastTimeCalledGetError(reason: Throwable) :
	SFBBaseError("Error getting the Last Time Called data.", reason = reason) {

	companion object {
		private const val serialVersionUID = 1_239_848_956_434_960_089L
	}
}
