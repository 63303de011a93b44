package com.quanerex.android.authchallenges.emailvalidation.actions.modal

/**
 * Holder the modal invokers read before calling back into the page (see ModalAction): the action
 * codes they switch on start at [DEFAULT_VALUE].
 */
object ModalAction2 {
    @JvmField
    val DEFAULT_VALUE: Int = 0
}
