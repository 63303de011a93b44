/*
 * Holds per-screen settings: three strings and a Long expiration. ISEmvcoConfiguration keeps a
 * list of these in viewSpecificConfigurations.
 */
package com.quanerex.android.instore.framework.model.qr.emvco

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISConfigForScreen(
    val featureFlags: String,
    val supk: String,
    val type: String,
    val expiration: Long
) : Serializable
