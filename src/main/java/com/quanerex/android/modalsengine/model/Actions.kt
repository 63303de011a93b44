/*
 * Groups three optional buttons: primary, secondary and a text link.
 */
package com.quanerex.android.modalsengine.model

data class Actions(
    val primary: Button?,
    val secondary: Button?,
    val textLink: Button?
)
