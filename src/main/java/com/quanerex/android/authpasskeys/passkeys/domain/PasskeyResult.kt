/*
 * Models a passkey outcome, where Success, the only case, carries a result string.
 */
package com.quanerex.android.authpasskeys.passkeys.domain

sealed class PasskeyResult {
    data class Success(val data: String) : PasskeyResult()
}
