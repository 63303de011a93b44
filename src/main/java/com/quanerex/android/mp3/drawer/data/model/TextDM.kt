/*
 * Pairs display text with an optional colour string, which may be null.
 */
package com.quanerex.android.mp3.drawer.data.model

data class TextDM(val text: String, val textColor: String?)
