/*
 * Serializable currency selector settings: whether currency images are shown and the options
 * offered, off and empty by default.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class RenderAmountScreenCurrencySelector(
    val showCurrencyImageSource: Boolean = false,
    val options: List<RenderAmountScreenCurrencySelectorOption> = emptyList()
) : Serializable
