/*
 * Holds the parsed response that lists key types, grouped into methods whose options each describe
 * one input field with its label, texts, optional mask and optional validations. Callers find an
 * option by its id through the lookup at the top level.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class KeyTypesResponse(
    val methods: List<Method>
) {
    /**
     * Joins the options of all methods in list order and returns the first whose id equals type.
     * If ids repeat, the earliest wins. It returns null when nothing matches or methods is empty.
     */
    fun getTransferMethodByType(type: String): Method.Option? {
        return methods.flatMap { it.options }.firstOrNull { it.id == type }
    }

    @Keep
    data class Method(
        val title: String,
        @SerializedName("sub_title") @Expose val subTitle: String?,
        val options: List<Option>
    ) {
        @Keep
        data class Option(
            val id: String,
            val name: String,
            val icon: String,
            val deeplink: String?,
            val field: Field
        ) {
            @Keep
            data class Field(
                val validations: List<Validation>?,
                val label: String,
                val helper: String,
                val title: String,
                val errorMessage: String,
                val mask: Mask?
            ) {
                @Keep
                data class Mask(
                    val value: String?,
                    val placeholder: String?
                )

                @Keep
                data class Validation(
                    val type: String,
                    val value: String,
                    val errorMessage: String
                )
            }
        }
    }
}
