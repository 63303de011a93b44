/*
 * Carries card fields where the expiration is split into month and year plus a separator string,
 * unlike PrepaidCard's single expirationDate.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrepaidCardDTO(val fourLastDigit: String,
                          val cardholderName: String,
                          val expirationMonth: String,
                          val expirationYear: String,
                          val dateSeparator: String
)
