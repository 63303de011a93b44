package com.quanerex.android.security.native_reauth.serverside.domain.model

/**
 * A reauthentication answer that blocks the operation and may name where to go next.
 */
interface BlockResponse {
    /**
     * May be null or empty; BlockResponseMapper treats both as failures.
     */
    val redirectPath: String?
}
