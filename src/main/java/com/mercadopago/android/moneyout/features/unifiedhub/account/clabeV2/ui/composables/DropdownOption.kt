/*
 * Holds a selectable option's id, display text and optional icon, made Parcelable so it can travel
 * in a Bundle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropdownOption(
    val id: String,
    val description: String,
    val icon: String?
) : Parcelable
