/*
 * Describes one input rule, read by Gson from the type, value, error_message and helper_message
 * keys and parcelable between components; isValid hands the stored value and the input to the
 * type's check.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.validator

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Validation(
    @SerializedName("type") val type: ValidationType?,
    @SerializedName("value") var value: String?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("helper_message") val helperMessage: String? = null,
) : Parcelable {
    // Without a type or a validator function, any input is accepted.
    fun isValid(input: String): Boolean = type?.isValid?.invoke(value, input) ?: true
}
