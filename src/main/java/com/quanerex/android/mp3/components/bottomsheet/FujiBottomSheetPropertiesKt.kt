/*
 * Percent shares of screen height that bound a sheet's default height.
 */
package com.quanerex.android.mp3.components.bottomsheet

internal const val MAX_HEIGHT_CONSTRAINT = 90
internal const val MIN_HEIGHT_CONSTRAINT = 15
