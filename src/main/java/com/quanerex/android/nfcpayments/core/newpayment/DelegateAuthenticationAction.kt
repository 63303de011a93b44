/*
 * A suspend invoke that returns the Boolean result of delegator.job.s().
 */
package com.quanerex.android.nfcpayments.core.newpayment

class DelegateAuthenticationAction(private val delegator: AuthenticationDelegatorImpl) {
        suspend operator fun invoke(): Boolean = delegator.job.s()
    }
