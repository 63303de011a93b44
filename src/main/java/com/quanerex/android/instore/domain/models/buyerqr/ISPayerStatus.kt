/*
 * Enumerates payer states, some tied to a lowercase statusName; LANDING_BE, DATA_EXPIRED and
 * SEED_NON_EXIST keep the default null statusName.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ISPayerStatus(val statusName: String? = null) {
    LANDING_BE,
    OK(statusName = "ok"),
    OK_AM_ONLY(statusName = "no_card"),
    OK_TC_ONLY(statusName = "no_am"),
    NO_FUNDS(statusName = "no_ok"),
    DATA_EXPIRED,
    SEED_NON_EXIST
}
