/*
 * Holds a name, phone number and postal address fields, each nullable and possibly absent.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.model

data class UserData(
    val address1: String?,
    val address2: String?,
    val administrativeArea: String?,
    val locality: String?,
    val countryCode: String?,
    val postalCode: String?,
    val phoneNumber: String?,
    val name: String?
)
