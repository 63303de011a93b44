/*
 * Carries a card's nullable title, body, their accessibility texts and an optional button, each of
 * which may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
@Model
internal data class UnpinnedStoreCardApiModel(
    val title: String?,
    val titleAccessibilityText: String?,
    val body: String?,
    val bodyAccessibilityText: String?,
    val button: ButtonApiModel?
)
