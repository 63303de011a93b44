/*
 * Carries the calculator screen's configuration as a Parcelable value, so it can travel in a
 * Bundle or saved state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.model

import android.os.Parcelable
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import kotlinx.parcelize.Parcelize

/**
 * Presets, messages and actions are nullable, and minAmount is not checked against maxAmount here.
 */
@Parcelize
data class CalculatorV2Attrs(
    val flowId: String,
    val title: String,
    val subtitle: String,
    val minAmount: Double,
    val maxAmount: Double,
    val presets: List<PresetItem>?,
    val minNotReachedMessage: String?,
    val maxExceededMessage: String?,
    val emptyStateMessage: String?,
    val primaryButtonDeeplink: DeeplinkAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable
