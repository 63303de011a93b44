/*
 * Model pairing a deep link string with an optional flag, where shouldRemoveScreenFromStack treats
 * a null flag as false.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeepLink (val deepLink: String, private val removeScreenFromStack: Boolean?) {
    fun shouldRemoveScreenFromStack() : Boolean {
        return (removeScreenFromStack == true)
    }
}
