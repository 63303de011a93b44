/*
 * Holds a Gson-mapped record of an entered account: how it was entered, its destination and
 * initiation mode, a nested account with bank and owner details, a save-recent flag and last four
 * digits. Each property is bound to a snake_case JSON key by @SerializedName, and @Keep stops code
 * shrinking from removing or renaming the classes.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * In JSON the owner sits inside account rather than at this top level, mirroring the nesting of
 * the Kotlin types.
 */
@Keep
@Model
data class AccountDataMLM(
    @SerializedName("input_type") val inputType: String,
    @SerializedName("input") val input: String,
    @SerializedName("destination_type") val destinationType: String,
    @SerializedName("initiation_mode") val initiationMode: String,
    @SerializedName("account") val account: Account,
    @SerializedName("is_check_save_recent_account") val isCheckSaveRecentAccount: Boolean,
    @SerializedName("last_four_digits") val lastFourDigits: String,
) {
    /**
     * Read from the "account" key, with its holder read from a further nested "owner" object of
     * the Owner type below.
     */
    @Keep
    @Model
    data class Account(
        @SerializedName("is_mp") val isMp: Boolean,
        @SerializedName("bank_id") val bankId: String,
        @SerializedName("bank_name") val bankName: String,
        @SerializedName("number") val number: String,
        @SerializedName("owner") val owner: Owner,
        @SerializedName("type_id") val typeId: String,
        @SerializedName("concept") val concept: String,
        @SerializedName("reference") val reference: String,
        @SerializedName("id") val id: String,
    )

    /**
     * Carries only display values for the account holder, namely initials, alias and thumbnail,
     * all as strings.
     */
    @Keep
    @Model
    data class Owner(
        @SerializedName("initials") val initials: String,
        @SerializedName("alias") val alias: String,
        @SerializedName("thumbnail") val thumbnail: String,
    )
}
