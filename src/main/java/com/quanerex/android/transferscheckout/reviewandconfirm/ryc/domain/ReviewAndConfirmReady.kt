/*
 * Carries one ApiResponse of ReviewAndConfirmResponse as a RycDomainCommand.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain

import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse

internal data class ReviewAndConfirmReady(val response: ApiResponse<ReviewAndConfirmResponse>) : RycDomainCommand {
    /**
     * Overrides the data-class default so the output begins with "Ready" rather than the full
     * class name.
     */
    override fun toString(): String = "Ready(response=$response)"
}
