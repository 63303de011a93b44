/*
 * Describes a bottom sheet as JSON-mapped, parcelable data: a title and a list of typed actions,
 * each optionally carrying select data with text, an icon and a value. Every field is nullable, so
 * absent JSON keys are left null, and @Keep preserves these classes through code shrinking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class AmbiguityBottomSheetData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("actions")
    val actions: List<Action>?
) : Parcelable {

    /**
     * type is a raw string, and nothing here restricts its values.
     */
    @Keep
    @Model
    @Parcelize
    data class Action(
        @SerializedName("type")
        val type: String?,
        @SerializedName("select_data")
        val selectData: SelectData?
    ) : Parcelable {
        @Keep
        @Model
        @Parcelize
        data class SelectData(
            @SerializedName("text")
            val text: String?,
            @SerializedName("icon")
            val icon: Icon?,
            @SerializedName("value")
            val value: String?
        ) : Parcelable {
            @Keep
            @Model
            @Parcelize
            data class Icon(
                @SerializedName("type")
                val type: String?,
                @SerializedName("value")
                val value: String?
            ) : Parcelable
        }
    }
}
