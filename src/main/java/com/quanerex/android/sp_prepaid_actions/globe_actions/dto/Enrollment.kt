/*
 * Holds an enrollment's required operator and application codes plus optional identifiers.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions.dto

data class Enrollment(
    val operatorCode: Int,

    val applicationCode: Int,

    val key: String?,

    val uuid: String?,

    val enrollId: Int?
)
