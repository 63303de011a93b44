/*
 * Holds the last digits, holder name and one expiration string in private fields that cannot be
 * read from outside the class.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrepaidCard(private val fourLastDigit: String,
                       private val cardholderName: String,
                       private val expirationDate: String)
