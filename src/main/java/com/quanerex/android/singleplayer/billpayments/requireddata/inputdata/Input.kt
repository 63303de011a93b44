/*
 * Describes one input field a bill payment screen asks the user to fill: its kind, length bounds,
 * validation pattern, prefilled value, help button and icons. It is Serializable because the
 * screen that holds it is read back from an Intent extra.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class Input(
    val type: Type,
    val hint: String?,
    val minLength: Int,
    val maxLength: Int,
    val suggested: String?,
    val errorMessage: String?,
    val buttonHelp: Button?,
    val regex: String?,
    val value: String?,
    val placeholder: String?,
    val leftIcon: String?,
    val rightIcon: Image? = null
) : Serializable {

    /**
     * Leaves out suggested, placeholder and both icons, so two inputs that differ only in those
     * fields print the same.
     */
    override fun toString(): String =
        "Input(type=$type, hint=$hint, minLength=$minLength, maxLength=$maxLength, errorMessage=$errorMessage, buttonHelp=$buttonHelp, regex=$regex, value=$value)"

    companion object {
        private const val serialVersionUID = 87333303793450405L
    }

    /**
     * Gson maps the JSON values "string" and "numeric" onto these constants, and the activity
     * picks its numeric input mode only for NUMBER.
     */
    enum class Type {
        @SerializedName("string")
        TEXT,

        @SerializedName("numeric")
        NUMBER
    }
}
