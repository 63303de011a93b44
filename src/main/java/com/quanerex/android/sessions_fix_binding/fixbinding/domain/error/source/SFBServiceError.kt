/*
 * Reports an error response from the service with no cause attached, and a null message is printed
 * as text, e.g. "Status: 500, Message: null".
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.source

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBServiceError(status: Int, message: String?) :
	SFBBaseError("Error response received from service. Status: $status, Message: $message") {

	companion object {
		private const val serialVersionUID = 421_742_045_238_860_912L
	}
}
