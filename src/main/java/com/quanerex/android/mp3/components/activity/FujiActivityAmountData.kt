package com.quanerex.android.mp3.components.activity

/**
 * Interface that represents the presence of the type of data Composables need to render an Amount.
 *
 * This is a marker interface.
 */
sealed interface FujiActivityAmountData
