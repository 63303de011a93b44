package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * Data model representing account information.
 *
 * @property title The title for the data field.
 * @property value The actual value of the data field, if any.
 * @property copyAction Indicates whether the value can be copied to the clipboard.
 * @property copyTextHeader The header used during the copy operation.
 */
@Keep
@Model
@Generated
data class AccData(
    val title: String,
    val value: String?,
    val copyAction: Boolean,
    val copyTextHeader: String
)
