/*
 * Defines the two inputs the pickit review view model handles: confirming a chosen shipping
 * option, whose address id may be null, and loading the page with optional parameters.
 */
package com.quanerex.android.request.clean.presentation.pickit

import com.quanerex.android.acquisition.commons.clean.presentation.FeedbackContract
import com.quanerex.android.request.clean.domain.entities.pickit.ShippingOption

sealed class PickitReviewEvent : FeedbackContract {
    data class ConfirmShippingOption(val addressId : String?, val shippingOption: ShippingOption) : PickitReviewEvent()
    data class LoadPage(val params: Map<String, String>?) : PickitReviewEvent()
}
