/*
 * Wraps a failed KVS transaction for the Last Time Called data as an SFBBaseError, keeping the
 * underlying cause as reason.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBLastTimeCalledTransactionError(reason: Throwable) :
	SFBBaseError("Error resolving the KVS transaction for Last Time Called data.", reason = reason) {

	companion object {
		private const val serialVersionUID = 6_488_469_690_920_351_284L
	}
}
