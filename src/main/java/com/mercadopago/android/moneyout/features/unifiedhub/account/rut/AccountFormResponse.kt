/*
 * Describes a form as a list of fields parsed from JSON by Gson, with each key mapped through its
 * SerializedName. A field may carry a label, placeholder, mask, validations, selectable options, a
 * tooltip and a validation card, and each option may carry its own validation, mask and asset.
 * Keep stops the shrinker from removing or renaming these classes, which Gson reads by reflection.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation

@Keep
data class AccountFormResponse(

    @SerializedName("fields")
    val fields: List<Field>) {

    /**
     * Gson does not run this constructor, so the Kotlin defaults are not applied and any missing
     * key is left null.
     */
    @Keep
    data class Field(

        @SerializedName("id")
        val id: String?,

        @SerializedName("label")
        val label: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("mask")
        val mask: String?,

        @SerializedName("validations")
        val validations: List<Validation>?,

        @SerializedName("accepted_options")
        val acceptedOptions: List<AcceptedOption>?,

        @SerializedName("tooltip")
        val tooltip: Tooltip? = null,

        @SerializedName("validation_card")
        val validationCard: ValidationCard? = null) {

        @Keep
        data class ValidationCard(
            @SerializedName("numbers")
            val numbers: List<String>?,
            @SerializedName("card_helper")
            val cardHelper: String?
        )

        @Keep
        data class Tooltip(
            @SerializedName("title")
            val title: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("style")
            val style: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("dismissible")
            val dismissible: Boolean?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("button_text")
            val buttonText: String?
        )

        /**
         * The id and description are declared non-null, but Gson does not enforce this, so a
         * missing key still leaves null. The selected flag is a var, so it can change after
         * parsing.
         */
        @Keep
        data class AcceptedOption(

            @SerializedName("id")
            val id: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("status")
            val status: String? = null,
            @SerializedName("account_number_validations")
            val accountNumberValidations: Validation? = null,
            @SerializedName("selected")
            var selected: Boolean? = null,
            @SerializedName("asset")
            val asset: Asset? = null,
            @SerializedName("mask")
            val mask: String? = null
        ) {
            @Keep
            data class Asset(
               @SerializedName("type")
               val type: Type?,
               @SerializedName("name")
               val name: String?) {
                /**
                 * This returns false when type is null, URL, or a JSON value that Gson could not
                 * match to either constant.
                 */
                fun isOdr(): Boolean = type == Type.ODR

                enum class Type {
                    /**
                     * The lowercase JSON values "odr" and "url" map to these constants.
                     */
                    @SerializedName("odr")
                    ODR,
                    @SerializedName("url")
                    URL
                }
            }
        }
    }
}
