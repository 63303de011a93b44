package com.quanerex.android.singleplayer.billpayments.home.invoices.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

/**
 * Information of what is shown in the Invoices Delete screen.
 * @property title of the screen.
 * @property buttonPrimary DTO with label and action, object type [Button].
 * @property buttonSecondary DTO with label and action, object type [Button].
 */
@Model
data class InvoicesDeleteScreenInfo(
    val title: String,
    val buttonPrimary: Button,
    val buttonSecondary: Button
) : Serializable
