/*
 * Event payload: the Base64 sealed-box ciphertext in number, and the id of the brick that receives
 * the formatted plaintext.
 */
package com.quanerex.android.credits.customfaqs.flox.events.customdecrypt

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CustomDecryptEventData(val number: String? = null, val placeholderBrickId: String? = null) :
    Serializable
