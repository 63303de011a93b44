/*
 * Holds a success screen's optional image, title, description and one primary button, kept
 * Serializable.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class ScreenCongrats(
    val image: Image?,
    val title: String,
    val description: String,
    val buttonPrimary: Button
) :Serializable
