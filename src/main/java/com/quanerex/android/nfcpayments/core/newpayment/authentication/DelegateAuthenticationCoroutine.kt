/*
 * Suspending run() returns the Boolean that the owner's pendingResult yields from r().
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

internal class DelegateAuthenticationCoroutine(private val owner: AuthenticationDelegatorImpl) {

    suspend fun run(): Boolean = owner.pendingResult.r()
}
