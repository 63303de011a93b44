/*
 * Holds what each start-payment request style needs: the patch variant pairs a patch utility
 * service with a utility id, and the post variant carries only a post utility service.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service

import com.quanerex.android.singleplayer.billpayments.utility.PatchUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService

sealed class StartPaymentService {
    data class StartPaymentPatchService(val patchUtilityService: PatchUtilityService, val utilityId: Long) :
        StartPaymentService()

    data class StartPaymentPostService(val postUtilityService: PostUtilityService) : StartPaymentService()
}
