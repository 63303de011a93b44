/*
 * Failure result carrying the caught exception; toString prints Error(exception=...).
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

data class ReviewAndConfirmError(val exception: Exception) : RycDomainCommand {
    override fun toString(): String = "Error(exception=$exception)"
}
