/*
 * Holds one contact's details as a Serializable value; only fullName is required, and every other
 * field may be null.
 */
package com.mercadopago.android.mpcontacts.core.v2.nativeAction

import java.io.Serializable

data class MPCNativeContact(
    val phone: String?,
    val email: String?,
    val fullName: String,
    val mpId: String?,
    val avatarUrl: String?,
    val normalizerId: String?,
    val hasMEP: Boolean?
) : Serializable
