/*
 * Wraps one PIN string; without @SerializedName, Gson binds it to the key pin.
 */
package core.domain.createpin

import java.io.Serializable

data class CardPin(
    val pin : String
):Serializable
