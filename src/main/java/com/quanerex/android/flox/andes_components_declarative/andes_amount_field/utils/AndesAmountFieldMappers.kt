/*
 * Turns a nullable size string from declarative data into an AmountFieldSize by comparing it with
 * the lowercased names of the Size enum.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.utils

import androidx.compose.runtime.Composable

import com.quanerex.android.andes.components.amountfield.AmountFieldSize

import java.util.Locale

// Matches the size name case-insensitively; unknown or missing sizes fall back to medium.
@Composable
internal fun String?.toAndesAmountFieldSize(): AmountFieldSize {
    // Locale.ROOT keeps lowercasing independent of the device locale, so "X_SMALL" always becomes
    // "x_small"; a null receiver stays null and matches no named size.
    val size = this?.lowercase(Locale.ROOT)
    return when {
        size == AndesAmountFieldDataKeys.Size.X_SMALL.toString().lowercase(Locale.ROOT) -> {
            AmountFieldSize.xSmall()
        }
        size == AndesAmountFieldDataKeys.Size.SMALL.toString().lowercase(Locale.ROOT) -> AmountFieldSize.small()
        size == AndesAmountFieldDataKeys.Size.MEDIUM.toString().lowercase(Locale.ROOT) -> AmountFieldSize.medium()
        size == AndesAmountFieldDataKeys.Size.LARGE.toString().lowercase(Locale.ROOT) -> AmountFieldSize.large()
        else -> AmountFieldSize.medium()
    }
}
