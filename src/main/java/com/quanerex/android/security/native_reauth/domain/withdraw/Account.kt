package com.quanerex.android.security.native_reauth.domain.withdraw

import java.io.Serializable

/**
 * The account a withdraw is paid into ("account" in Withdraw's JSON). No caller in the app builds
 * or reads one, so it carries no fields of its own.
 */
class Account : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
