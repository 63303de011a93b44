/*
 * Holds an ActionClient, a deep link string and an optional Bundle of arguments as one
 * Serializable model value. The Bundle defaults to null when it is not given.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.dto

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mobile_actions.core.base.ActionClient

import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class ActionExecArgs(
    val client: ActionClient,
    val deeplink: String,
    val args: Bundle? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 404884406947941L
    }
}
