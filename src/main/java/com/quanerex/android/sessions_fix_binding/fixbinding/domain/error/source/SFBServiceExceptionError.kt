/*
 * Wraps an exception thrown during the service request itself, as distinct from an error status,
 * keeping it as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBServiceExceptionError(reason: Throwable) :
	SFBBaseError("Exception received during the service request.", reason = reason) {

	companion object {
		private const val serialVersionUID = 2_695_871_956_783_752_870L
	}
}
