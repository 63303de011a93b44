/*
 * Immutable pair of an authorization type and its token, exposed as Java fields.
 */
package com.quanerex.android.login

data class AuthorizationInformation(@JvmField val type: String, @JvmField val token: String)
