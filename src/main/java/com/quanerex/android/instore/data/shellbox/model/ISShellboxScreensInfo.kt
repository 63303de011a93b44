/*
 * Holds the screen list carried by a resolve response; looping defaults to false when absent.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISShellboxScreensInfo(
    val screens: List<ISShellboxRawScreen>?,
    val looping: Boolean = false
)
