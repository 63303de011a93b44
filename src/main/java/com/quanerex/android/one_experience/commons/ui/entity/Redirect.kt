/*
 * Holds a target URL, a removeFromStack flag, and an animation that defaults to DEFAULT.
 */
package com.quanerex.android.one_experience.commons.ui.entity

internal data class Redirect(
    val url: String,
    val removeFromStack: Boolean,
    val animation: RedirectAnimation = RedirectAnimation.DEFAULT,

    )
