/*
 * Signals a StoreSeed call that returned a success result holding false, where the cause is
 * optional and defaults to null.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed

import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBaseError

class SFBStoreSeedSuccessFalseError(reason: Throwable? = null) :
	SFBBaseError("StoresSeed operation returned success result with false value.", reason) {

	companion object {
		private const val serialVersionUID = 7_399_664_944_667_695_775L
	}
}
