/*
 * Names the cash-in screen texts (delay notice, calculator, RYC screens and their error state) as
 * CrowdingLocalKey constants, each returning a fixed snake_case string. The catalog's
 * getValueResource compares that string with each stored resource name, so what must match the
 * stored data is the string, not the constant name.
 */
package com.quanerex.android.cash_rails.commons.crowding.express

import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey

enum class ExpressStorageKey : CrowdingLocalKey {

    CASHIN_DELAY_TITLE {
        override fun getKeyValue(): String = "cashin_delay_title"
    },
    CASHIN_DELAY_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_delay_description"
    },
    CASHIN_CALCULATOR_TITLE {
        override fun getKeyValue(): String = "cashin_calculator_title"
    },
    CASHIN_CALCULATOR_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_calculator_button_title"
    },
    /**
     * Each string is its constant's name in lower case. Renaming a constant leaves lookups
     * unchanged. Editing a string stops it matching resources saved under the old name.
     */
    CASHIN_RYC_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_button_title"
    },
    CASHIN_RYC_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_title"
    },
    CASHIN_RYC_DESCRIPTION {
        override fun getKeyValue(): String = "cashin_ryc_description"
    },
    CASHIN_RYC_CARD_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_card_title"
    },
    CASHIN_RYC_EDIT_BUTTON {
        override fun getKeyValue(): String = "cashin_ryc_edit_button"
    },
    CASHIN_RYC_ACCOUNT_TO_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_account_to_title"
    },
    CASHIN_RYC_ERROR_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_error_title"
    },
    CASHIN_RYC_ERROR_BUTTON_TITLE {
        override fun getKeyValue(): String = "cashin_ryc_error_button_title"
    }
    /**
     * This semicolon closes the constant list so the abstract member below can follow. Every
     * constant must override getKeyValue.
     */
    ;

    abstract override fun getKeyValue(): String
}
