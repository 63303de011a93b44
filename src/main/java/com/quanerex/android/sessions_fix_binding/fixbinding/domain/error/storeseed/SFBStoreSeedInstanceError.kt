/*
 * Wraps a failure to resolve the store seed instance, passing the cause positionally as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBStoreSeedInstanceError(reason: Throwable) :
	SFBBaseError("Error resolving store seed instance.", reason) {

	companion object {
		private const val serialVersionUID = -8_220_869_862_500_673_186L
	}
}
