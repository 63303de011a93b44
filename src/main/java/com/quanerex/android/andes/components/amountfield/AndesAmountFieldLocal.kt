/*
 * Provides a composition local whose default value is an amount field style with no arguments.
 */
package com.quanerex.android.andes.components.amountfield

import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesAmountFieldStyle = compositionLocalOf { AndesAmountFieldStyle() }
