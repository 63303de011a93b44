/*
 * Shared contract for component DTOs: a required component type and an optional track id.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

interface BaseDTO : Serializable {
    abstract val componentType: String
    abstract val trackId: String?
}
