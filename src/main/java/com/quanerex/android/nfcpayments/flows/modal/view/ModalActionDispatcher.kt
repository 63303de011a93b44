/*
 * Acts as a parameterless function whose behaviour is fixed at construction: the activity uses
 * type 0 as its lazy repository factory, and ViewStateObserver uses type 1 as the retry action for
 * error states.
 */
package com.quanerex.android.nfcpayments.flows.modal.view

import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.modal.core.domain.AwarenessModalRepository

// Type 0 builds the screen repository; any other type retries loading the screen.
internal class ModalActionDispatcher(
    private val activity: AwarenessModalActivity,
    private val type: Int
) : kotlin.Function0<Any> {

    override fun invoke(): Any {
        // The branches yield different types, a repository for type 0 and Unit otherwise, so the
        // result is Any.
        val result = when (type) {
            DEFAULT_CODE -> {
                AwarenessModalRepository(
                    activity.sourceName,
                    CoreUtilsImpl()
                )
            }

            else -> {
                activity.viewmodel.retrieveScreen()
                Unit
            }
        }
        return result
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
