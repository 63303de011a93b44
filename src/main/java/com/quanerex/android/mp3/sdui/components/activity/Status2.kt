/*
 * Holds one status string as an ActivityDescription, serialized under the serial name "status".
 */
package com.quanerex.android.mp3.sdui.components.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("status")
data class Status(
    val content: String,
) : ActivityDescription
