/*
 * Holds one number section read from JSON through its Gson field names: an encrypted text declared
 * non-null, plus an optional description and up to two optional buttons, all Serializable so the
 * section can travel as one object.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.model.EncryptTextData
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NumberSection(
    @SerializedName("encrypt_text") val encryptText: EncryptTextData,
    @SerializedName("description") val description: TextModel?,
    @SerializedName("button") val button: ButtonBrickData?,
    @SerializedName("secondary_button") val secondaryButton: ButtonBrickData?
) : Serializable
