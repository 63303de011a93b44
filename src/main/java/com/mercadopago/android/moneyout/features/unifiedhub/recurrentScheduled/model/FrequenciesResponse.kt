/*
 * Holds parsed JSON for a screen of recurrence choices: a title, a list of frequency options and a
 * confirm button, each bound to its JSON key through @SerializedName. Each option may carry modal
 * details and a recurrence limit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class FrequenciesResponse(

    @SerializedName("title")
    val title: String,

    @SerializedName("frequencies")
    val frequencies: List<Frequency>,

    @SerializedName("confirm_button")
    val continueButton: Button

) {

    /**
     * Read from the JSON key confirm_button into continueButton; its title is nullable and
     * mutable.
     */
    @Model
    @Keep
    data class Button(

        @SerializedName("title")
        var title: String?

    )

    /**
     * isSelected is the only mutable field here, so selection can change after parsing; type alone
     * lacks a default.
     */
    @Model
    @Keep
    data class Frequency(

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("isSelected")
        var isSelected: Boolean? = null,

        @SerializedName("modal_information")
        val modalInformation: ModalInformation? = null,

        @SerializedName("type")
        val type: String?,

        @SerializedName("recurrence_limit")
        val recurrenceLimit: Int? = null

    ) {

        @Model
        @Keep
        data class ModalInformation(

            @SerializedName("icon")
            val icon: String?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("primary_button_title")
            val primaryButtonTitle: String?,

            @SerializedName("secondary_button_title")
            val secondaryButtonTitle: String?

        )

    }

}
