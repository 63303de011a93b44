/*
 * Enumerates translation stores, each constant overriding three abstract strings: a storage value,
 * an operation and a project name.
 */
package com.quanerex.android.cash_rails.commons.crowding

enum class CashStoreId {
    CASH_RAILS {
        override val value: String = "cashrails_translations"
        override val operation: String = ""
        override val project: String = ""
    },
    I18N_CASHIN {
        override val value: String = "cashin_translations"
        override val operation: String = "cashin"
        override val project: String = "cashin"
    },
    I18N_CASHOUT {
        override val value: String = "cashout_translations"
        override val operation: String = "cashout"
        override val project: String = "cashout"
    },
    /**
     * Reuses the cashrails_translations value of CASH_RAILS while keeping the cashin operation,
     * with a project name of its own.
     */
    I18N_CASHIN_MIGRATED_TO_CASH_RAILS {
        override val value: String = "cashrails_translations"
        override val operation: String = "cashin"
        override val project: String = "cash_rails_cashin"
    };

    /**
     * Two constants share this value, so it alone does not identify a constant.
     */
    abstract val value: String
    abstract val operation: String
    abstract val project: String
}
