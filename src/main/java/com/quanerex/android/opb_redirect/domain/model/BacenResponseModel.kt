/*
 * Pair of identifiers returned by the unlogged-user Bacen tracking call.
 */
package com.quanerex.android.opb_redirect.domain.model

data class BacenResponseModel(
    val consentId: String,
    val interactionId: String
)
