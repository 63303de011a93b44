/*
 * Holds a from/to range, read by Gson, that the text brick builder turns into one bold span;
 * update copies both ends from a non-null new state.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class TextBoldData(
    @SerializedName("from") var from: Int,
    @SerializedName("to") var to: Int,
) : Serializable, Updatable<TextBoldData> {

    /**
     * A null newState leaves the range as it is.
     */
    override fun update(newState: TextBoldData?) {
        newState?.also {
            from = it.from ?: from
            to = it.to ?: to
        }
    }
}
