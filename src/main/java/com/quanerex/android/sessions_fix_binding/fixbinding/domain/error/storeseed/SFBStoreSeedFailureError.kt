/*
 * Wraps a failed StoreSeed operation together with its cause.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBStoreSeedFailureError(reason: Throwable) :
	SFBBaseError("StoreSeed operation Failed.", reason) {

	companion object {
		private const val serialVersionUID = 3_821_029_035_307_633_882L
	}

	/**
	 * Appends only the cause's class name, not its message, e.g. "StoreSeed operation Failed.
	 * Reason: java.io.IOException", and a null reason gives "Reason: null".
	 */
	override fun getMessageWithReason(): String =
		"$message ${reason?.let { "Reason: ${it::class.java.name}" } ?: "Reason: null"}"
}
