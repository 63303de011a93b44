/*
 * Parcelable pair of an instruction kind and its string content, both nullable, held by
 * ButtonAttrs.
 */
package com.quanerex.android.cash_rails.ui_component.button

import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class Instruction(
    val type: InstructionType?,
    val content: String?,
): Parcelable
