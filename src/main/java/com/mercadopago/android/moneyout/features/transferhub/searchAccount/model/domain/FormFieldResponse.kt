/*
 * Gson model of a form definition returned for the account search: a list of input fields, each
 * with display text, an optional mask, validation rules and an optional scanner setup. Every JSON
 * key is bound through @SerializedName, so Kotlin property names such as coachMarkSteps or
 * maskConfig can differ from the wire names. @Keep on each class stops code shrinking from
 * stripping or renaming the classes that Gson fills by reflection.
 */
package com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormFieldResponse(
    @SerializedName("fields")
    val fields: List<Field>
) {

    /**
     * One input of the form, identified by id; any nullable part that is missing from the JSON
     * stays null.
     */
    @Keep
    data class Field(
        @SerializedName("id")
        val id: String,
        @SerializedName("label")
        val label: String?,
        @SerializedName("error_message")
        val error_message: String?,
        @SerializedName("form_scanner")
        val formScanner: FormScanner?,
        @SerializedName("mask")
        val mask: String?,
        @SerializedName("helper")
        val helper: String?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("validation")
        val validation: List<Validation>?,
    ) {

        /**
         * Setup for filling the field by scanning; the JSON key coachmark feeds coachMarkSteps,
         * and mask_config feeds maskConfig.
         */
        @Keep
        data class FormScanner(
            @SerializedName("icon")
            val icon: Icon?,
            @SerializedName("deeplink")
            val deeplink: String?,
            @SerializedName("regex")
            val regex: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("blacklist")
            val blacklist: List<String>?,
            @SerializedName("coachmark")
            val coachMarkSteps: List<CoachMarkStep>?,
            @SerializedName("mask_config")
            val maskConfig: MaskConfig?
        ) {
            /**
             * One coach mark step, shown as a title and subtitle pair.
             */
            @Keep
            data class CoachMarkStep(
                @SerializedName("title")
                val title: String?,
                @SerializedName("subtitle")
                val subtitle: String?,
            )

            /**
             * The height_ratio value is read as a Double and is null when the key is absent.
             */
            @Keep
            data class MaskConfig(
                @SerializedName("height_ratio")
                val heightRatio: Double?,
            )

            /**
             * Icon described by two free strings, value and type.
             */
            @Keep
            data class Icon(
                @SerializedName("value")
                val value: String?,
                @SerializedName("type")
                val type: String?
            )
        }

        /**
         * One validation rule as a type and value pair, with its own error_message next to the one
         * in Field.
         */
        @Keep
        data class Validation(
            @SerializedName("type")
            val type: String?,
            @SerializedName("value")
            val value: String?,
            @SerializedName("error_message")
            val error_message: String?
        )
    }
}
