/*
 * Holds the data of a container that shows a code, with an optional insurance card, value props
 * and buttons. The code arrives sealed and is only exposed through formattedCode. That property
 * decrypts it with a decryptor shared through SodiumHolder, creating the decryptor on first use.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.sodium.SealedBoxDecryptor
import com.quanerex.android.acquisition.commons.core.sodium.SodiumHolder
import com.quanerex.android.cards.screens.clean.domain.feedback.ButtonResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NipContainerData(
    val title: String,
    private var code: String,
    val description: String?,
    @SerializedName("insurance_card") val insuranceCard: InsurtechCardData?,
    @SerializedName("value_props") val valueProps: List<ValuePropData>? = null,
    val buttons: List<ButtonResponse>? = null
) {

    val formattedCode: String
        get() {
            // Recomputed on every read, because the decrypted result is not cached.
            var codeBuilder = ""
            // The shared decryptor is created on first use
            if (SodiumHolder.decryptor == null) {
                SodiumHolder.decryptor = SealedBoxDecryptor()
            }
            SodiumHolder.decryptor!!.apply {
                // Each element returned by decrypt is appended in its string form, so an empty
                // result gives an empty string.
                decrypt(code).forEach { number ->
                    codeBuilder += "$number"
                }
            }

            return codeBuilder
        }
}
