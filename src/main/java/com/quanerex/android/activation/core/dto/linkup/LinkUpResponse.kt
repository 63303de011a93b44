/*
 * Holds the Gson-mapped link-up result: a redirect flag and URL, an optional congrats screen and
 * an optional encrypted nip. withDecryptNip is the entry point; when nip is present, setCongrats
 * checks the body shape and changeValue decrypts nip through the decryptor shared in SodiumHolder,
 * rewriting the feature item in place.
 */
package com.quanerex.android.activation.core.dto.linkup

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.BodyRepresentation
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.acquisition.commons.core.sodium.SealedBoxDecryptor
import com.quanerex.android.acquisition.commons.core.sodium.SodiumHolder

internal data class LinkUpResponse(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("congrats")
    val congrats: CongratsRepresentation?,
    @SerializedName("nip")
    val nip: String?
) {

    /**
     * Insere o NIP decifrado no item "feature" do corpo do congrats.
     */
    private fun setCongrats() {
        congrats?.let {
            // Acts only when the body has exactly two items, and then looks at the second one
            // (index 1) for type feature.
            if (it.body.size == SIZE) {
                val body = it.body[IND] as BodyRepresentation
                if (body.type == TYPE) {
                    changeValue(body)
                }
            }
        }
    }

    private fun changeValue(br: BodyRepresentation) {
        // Creates the shared decryptor on first use and keeps it in SodiumHolder so later calls
        // reuse it.
        if (SodiumHolder.decryptor == null) {
            SodiumHolder.decryptor = SealedBoxDecryptor()
        }
        val crypt = SodiumHolder.decryptor
        crypt?.let { i ->
            var nipResult = ""
            // Each decrypted element is appended after a space, so elements 1 and 2 give " 1 2".
            i.decrypt(nip!!).map { nipResult = "$nipResult $it" }
            val nipText = br.value
            br.value = "$TAG_OPEN_STRONG $nipResult $TAG_CLOSE_STRONG <br /> $nipText"
        }
    }

    /**
     * Mutates the congrats body in place and returns this same instance; each call prepends the
     * bold nip text again.
     */
    fun withDecryptNip(): LinkUpResponse {
        nip?.let {
            setCongrats()
        }
        return this
    }

    companion object {
        private const val TYPE = "feature"
        private const val SIZE = 2
        private const val IND = 1
        private const val TAG_OPEN_STRONG = "<strong>"
        private const val TAG_CLOSE_STRONG = "</strong>"
        private const val TAG_BR = "<br />"
    }
}
