/*
 * Identifies a reminder by user id, product id and reference number; Serializable, as AliasRequest
 * holds one.
 */
package com.quanerex.android.singleplayer.billpayments.alias.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class UserReminder(val userId: String,
                        val productId: String,
                        val refNumber: String) : Serializable
