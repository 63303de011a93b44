/*
 * Holds loyalty display data: a numeric level plus colour, fill, empty and percentage strings, all
 * nullable.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyResponse(val level: Int?, val colorLevel: String?, val fill: String?, val empty: String?, val percentageLevel: String?)
