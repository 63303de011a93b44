/*
 * Declares how a session token is read and its validity checked.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

interface AuthSessionNativeApi {
    fun getSessionToken(): String
    fun isSessionValid(): Boolean
}
