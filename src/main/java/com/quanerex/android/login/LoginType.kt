package com.quanerex.android.login

/**
 * Types of login flow.
 *
 * @property flow String constant corresponding to the flow (Case sensitive)
 */
enum class LoginType(val flow: String) {
    SWITCH_COLLABORATOR(flow = "switch-collaborator"),
    LEGAL_ID_ONLY(flow = "legal_id_only");

    companion object {

        /**
         * Find LoginType by the [value] received, in case of non-existence value return null
         */
        fun fromFlow(value: String): LoginType? = values().firstOrNull { loginType -> loginType.flow == value }
    }
}
