package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Base model that represents the Range API Model.
 *
 * @property min Minimal value.
 * @property max Max value.
 */
@Keep
@Model
data class RangeApiModel(val min: Double?, val max: Double?)
