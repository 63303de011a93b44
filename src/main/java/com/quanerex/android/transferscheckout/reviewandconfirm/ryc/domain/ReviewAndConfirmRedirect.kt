/*
 * Deeplink to navigate to, from a failed validation or a REDIRECT reply.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

data class ReviewAndConfirmRedirect(val deeplink: String) : RycDomainCommand {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
