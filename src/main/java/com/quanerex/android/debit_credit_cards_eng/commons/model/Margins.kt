/*
 * Holds four required integer sides read from JSON and, as an Updatable, can copy another
 * instance's values into itself in place.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class Margins(
    @SerializedName("left") var left: Int,
    @SerializedName("right") var right: Int,
    @SerializedName("top") var top: Int,
    @SerializedName("bottom") var bottom: Int
) : Serializable, Updatable<Margins> {
    override fun update(data: Margins?) {
        // A null argument changes nothing; inside apply the bare names read the argument, while
        // this@Margins writes to the receiver.
        data?.apply {
            this@Margins.top = top
            this@Margins.bottom = bottom
            this@Margins.left = left
            this@Margins.right = right
        }
    }
}
