/*
 * Provides the composition-wide image style, all-unset by default, and a test for that unset
 * state.
 */
@file:JvmName("AndesImageStyleLocalKt")
package com.quanerex.android.andes.components.image

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp

val LocalAndesImageStyle = compositionLocalOf {AndesImageStyle()}

/**
 * tintColor is not checked here.
 */
fun AndesImageStyle.isUnset(): Boolean = height == Dp.Unspecified &&
    width == Dp.Unspecified &&
    alpha.isNaN() &&
    contentScale == null &&
    alignment == null
