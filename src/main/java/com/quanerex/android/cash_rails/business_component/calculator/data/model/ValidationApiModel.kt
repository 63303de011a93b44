package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Base model that represents the Validation API Model.
 *
 * @property message Error message to be displayed int the screen.
 * @property tip Informative message to be displayed int the screen.
 * @property type Json value that indicates if the amount is valid or not.
 * @property value Current input amount.
 * @property range Min and Max values for the amount.
 * @property isEnabledButton If the button should be enabled or not.
 * @property messageType Indicates if an informative message is being displayed or an error message is being shown.
 * @property track Tracking data.
 */
@Keep
@Model
data class ValidationApiModel(
    val message: String?,
    val tip: String?,
    val type: String?,
    val value: Double?,
    val range: RangeApiModel?,
    val isEnabledButton: Boolean?,
    val messageType: String?,
    val track: TrackApiModel?
)
