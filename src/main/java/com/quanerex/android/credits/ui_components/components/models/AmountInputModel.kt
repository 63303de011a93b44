/*
 * Holds the settings for an amount input in an immutable, Serializable data class, with value,
 * display, range and event data.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.others.ConstraintModel
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every property is nullable with a default, so the model can be built with no arguments;
 * isKeyboardHidden defaults to false rather than null.
 */
@Model
data class AmountInputModel(
    val defaultValue: Number? = null,
    val placeholder: String? = null,
    val currency: Currency? = null,
    val constraints: List<ConstraintModel>? = null,
    val storageKey: String? = null,
    val rangeData: AmountInputRangeData? = null,
    val isKeyboardHidden: Boolean? = false,
    val tapEvent: FloxEvent<*>? = null
) : Serializable
