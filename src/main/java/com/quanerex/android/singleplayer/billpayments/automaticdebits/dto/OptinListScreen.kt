/*
 * Serializable model for the opt-in list screen, with a title, menu and primary buttons, and flow
 * and tracking strings; no field has a default.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

@Model
class OptinListScreen(
    val title: String?,
    val menu: Button?,
    val buttonPrimary: Button?,
    val flow: String?,
    val trackId: String?
) : Serializable
