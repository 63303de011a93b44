/*
 * Text data for a generic text view that may hold ciphertext. Every display field passes straight
 * to GenericTextData, and an is_encrypted flag defaults to true. decryptText replaces text with
 * its decrypted form at most once per instance, guarded by a private viewed flag, so repeated
 * binds do not try to decrypt text that is already plain.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.generictext.BorderLine
import com.quanerex.android.cardscomponents.components.generictext.FormatType
import com.quanerex.android.cardscomponents.components.generictext.GenericTextData
import com.quanerex.android.cardscomponents.components.generictext.GenericTextMargins
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class EncryptTextData(
    alignment: String? = "center",
    margin: Int? = null,
    margins: GenericTextMargins? = null,
    height: Int? = null,
    style: String? = null,
    text: String? = null,
    textColor: String? = null,
    numberLines: Int? = null,
    formatType: FormatType? = null,
    copyEnabled: Boolean = false,
    border: BorderLine? = null,
    @SerializedName("is_encrypted")
    var isEncrypted: Boolean = true) : GenericTextData(alignment, margin, margins, height, style, text,
                                                                                         textColor, numberLines, formatType, copyEnabled, border), Serializable {

    /**
     * Not a constructor parameter, so it starts false and is never serialized under a JSON name.
     */
    private var viewed = false
    fun decryptText(fromClass: String) {
        if (!isEncrypted || viewed) return
        // Decrypts only once; without a sodium instance the text is cleared
        text = SodiumHolder.sodium?.decrypt(text, fromClass)
        // Set only after decrypt returns; if decrypt throws, the flag stays false and a later call
        // retries.
        viewed = true
    }

    companion object {
        const val TYPE = "cards_encrypt_text"
    }
}
