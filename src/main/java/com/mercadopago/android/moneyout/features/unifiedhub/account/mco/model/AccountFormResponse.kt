/*
 * Describes an account form as returned in JSON and parsed by Gson. It holds a list of input
 * fields, each with optional validations and accepted options, plus an optional continue button
 * and an optional tooltip with up to two actions. Each nested type maps directly to the key named
 * in its @SerializedName. @Keep stops code shrinking from removing or renaming these classes, so
 * reflection-based parsing can still find them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation

/**
 * Gson fills these properties by reflection, so Kotlin default values such as tooltip = null apply
 * only when the constructor is called directly.
 */
@Keep
@StabilityInferred(parameters = 0)
data class AccountFormResponse(

    @SerializedName("fields")
    val fields: List<Field>,

    @SerializedName("continue_button")
    val continueButton: ContinueButton?,

    @SerializedName("tooltip_not_regulated_user")
    val tooltip: Tooltip? = null

) {

    @Keep
    @StabilityInferred(parameters = 1)
    data class ContinueButton(
        @SerializedName("title")
        val title: String?,

        @SerializedName("deeplink")
        val deeplink: String?,
    )

    @Keep
    @StabilityInferred(parameters = 1)
    data class Tooltip(

        @SerializedName("body")
        val body: String?,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("primary_action")
        val primaryAction: TooltipAction?,

        @SerializedName("secondary_action")
        val secondaryAction: TooltipAction?
    ) {

        @Keep
        @StabilityInferred(parameters = 1)
        data class TooltipAction(

            @SerializedName("text")
            val text: String?,

            @SerializedName("deeplink")
            val deeplink: String?
        )
    }

    /**
     * Both validations and acceptedOptions may be null, and acceptedOptions may also hold null
     * entries, so readers must check the list and each element.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Field(
        @SerializedName("id")
        val id: String?,

        @SerializedName("label")
        val label: String?,

        @SerializedName("placeholder")
        val placeholder: String?,

        @SerializedName("validations")
        val validations: List<Validation>?,

        @SerializedName("accepted_options")
        val acceptedOptions: List<AcceptedOption?>?,

        @SerializedName("not_regulated_default_value")
        val notRegulatedDefaultValue: String? = null
    ) {

        /**
         * Unlike Field.validations, accountNumberValidations is a single Validation attached to
         * this one option.
         */
        @Keep
        @StabilityInferred(parameters = 0)
        data class AcceptedOption(

            @SerializedName("id")
            val id: String,

            @SerializedName("description")
            val description: String,

            @SerializedName("status")
            val status: String? = null,

            @SerializedName("account_number_validations")
            val accountNumberValidations: Validation? = null
        )
    }
}
