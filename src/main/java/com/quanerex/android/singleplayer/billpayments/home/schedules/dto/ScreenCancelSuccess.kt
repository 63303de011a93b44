/*
 * Immutable, Java-serializable content made of a title, a description, an optional image, an
 * optional primary Button and a required secondary Button, the only button that cannot be null.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
class ScreenCancelSuccess(
    val title: String,
    val image: Image?,
    val description: String,
    val buttonPrimary: Button?,
    val buttonSecondary: Button
) : Serializable
