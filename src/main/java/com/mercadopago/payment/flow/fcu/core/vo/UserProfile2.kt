/*
 * Holds a user's profile fields, each with a default, so an instance can be built with no
 * arguments; the overridden string form lists all fourteen fields, including the nested fee.
 */
package com.mercadopago.payment.flow.fcu.core.vo

/**
 * The id defaults to 0, and siteId and email to empty strings, so these three are never null;
 * every other field is nullable and defaults to null.
 */
data class UserProfile2(
    val id: Long = 0,
    val nickname: String? = null,
    val countryId: String? = null,
    val siteId: String = "",
    val brandName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String = "",
    val identificationNumber: String? = null,
    val picture: String? = null,
    val usePnf: Boolean? = null,
    val installmentsScheme: String? = null,
    val mpInternalMcc: String? = null,
    val fee: UserProfileFee? = null
) {

    // The string form is labelled "UserProfile", not the class name.
    override fun toString(): String =
        "UserProfile(id=$id, nickname=$nickname, countryId=$countryId, siteId=$siteId, brandName=$brandName, " +
            "firstName=$firstName, lastName=$lastName, email=$email, identificationNumber=$identificationNumber, " +
            "picture=$picture, usePnf=$usePnf, installmentsScheme=$installmentsScheme, " +
            "mpInternalMcc=$mpInternalMcc, fee=$fee)"
}
