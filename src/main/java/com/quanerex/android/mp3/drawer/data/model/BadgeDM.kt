/*
 * Holds badge text plus its text and background colour strings.
 */
package com.quanerex.android.mp3.drawer.data.model

data class BadgeDM(
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
