/*
 * Both checkout data and the deeplink landing string are nullable.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PreferenceResponse(val checkoutData: CheckoutData?, val deeplinkLanding: String?)
