/*
 * Holds the calculator screen's configuration as a Parcelable: amount limits, optional remaining
 * cap, presets, primary button, back and help actions, and a message for each limit case.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator.model

import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.PresetAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatorAttrs(
    val viewTrack: Track?,
    val title: String?,
    val minAmount: Double,
    val maxAmount: Double,
    val remainingCap: Double?,
    val presets: List<PresetAttrs>?,
    val primaryButton: ButtonAttrs?,
    val capMessage: String?,
    val capExceededMessage: String?,
    val minNotReachedMessage: String?,
    val maxExceededMessage: String?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable
