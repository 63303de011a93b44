/*
 * Describes transfer data as nested models whose JSON keys are mapped by Gson SerializedName
 * annotations from snake_case to these properties. TransferDataModel holds how the transfer was
 * started and what was entered, and it nests an Account, which in turn nests an Owner. Every
 * property is nullable with a null default, so a missing key leaves its property null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * lastFourDigits is its own string, separate from account.number; nothing here derives one from
 * the other, so each is set only from its own key.
 */
@Keep
@Model
public data class TransferDataModel(
    @SerializedName("initiation_mode")
    val initiationMode: String? = null,
    @SerializedName("input_type")
    val inputType: String? = null,
    @SerializedName("input")
    val input: String? = null,
    @SerializedName("destination_type")
    val destinationType: String? = null,
    @SerializedName("is_check_save_recent_account")
    val isCheckSaveRecentAccount: Boolean? = null,
    @SerializedName("last_four_digits")
    val lastFourDigits: String? = null,
    @SerializedName("account")
    val account: Account? = null
) {
    /**
     * Builds its text by embedding the Account's own toString, which in turn embeds Owner's, so a
     * single call prints the whole nested tree.
     */
    override fun toString(): String {
        return "TransferDataModel(initiationMode=$initiationMode, inputType=$inputType, " +
                "input=$input, destinationType=$destinationType, " +
                "isCheckSaveRecentAccount=$isCheckSaveRecentAccount, " +
                "lastFourDigits=$lastFourDigits, account=$account)"
    }

    /**
     * Account details read from the account object; bank, number, type, reference, concept and the
     * is_mp flag each stay null when their key is absent.
     */
    @Keep
    @Model
    public data class Account(
        @SerializedName("bank_id")
        public val bankId: String? = null,
        @SerializedName("bank_name")
        public val bankName: String? = null,
        @SerializedName("number")
        public val number: String? = null,
        @SerializedName("owner")
        public val owner: Owner? = null,
        @SerializedName("type_id")
        public val typeId: String? = null,
        @SerializedName("reference")
        public val reference: String? = null,
        @SerializedName("concept")
        public val concept: String? = null,
        @SerializedName("is_mp")
        public val isMp: Boolean? = null
    ) {
        override fun toString(): String {
            return "Account(bankId=$bankId, bankName=$bankName, number=$number, " +
                    "owner=$owner, typeId=$typeId, reference=$reference, " +
                    "concept=$concept, isMp=$isMp)"
        }

        /**
         * Holds the alias, thumbnail and initials found under the account's owner key, each left
         * null if its key is missing.
         */
        @Keep
        @Model
        public data class Owner(
            @SerializedName("alias")
            public val alias: String? = null,
            @SerializedName("thumbnail")
            public val thumbnail: String? = null,
            @SerializedName("initials")
            public val initials: String? = null
        ) {
            override fun toString(): String {
                return "Owner(alias=$alias, thumbnail=$thumbnail, initials=$initials)"
            }
        }
    }
}
