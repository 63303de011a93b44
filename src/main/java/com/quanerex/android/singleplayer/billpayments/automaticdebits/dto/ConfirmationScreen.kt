/*
 * Serializable model for a confirmation screen, holding texts, an image, two buttons, and flow and
 * tracking strings. All fields are nullable; strings default to empty and objects to null.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class ConfirmationScreen(
        val adhesionId: String? = "",
        val title: String? = "",
        val label: String? = "",
        val description: String? = "",
        val image: Image? = null,
        val buttonPrimary: Button? = null,
        val buttonSecondary: Button? = null,
        val flow: String? = "",
        val trackId: String? = ""
) : Serializable
