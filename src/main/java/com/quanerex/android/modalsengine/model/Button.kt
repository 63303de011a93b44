/*
 * Holds a button's text and deeplink, either of which may be null.
 */
package com.quanerex.android.modalsengine.model

data class Button(
    val text: String?,
    val deeplink: String?
)
