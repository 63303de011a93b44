/*
 * Groups three calls to action, primary, secondary and text link; any of them may be null.
 */
package com.quanerex.android.modalsengine.model

data class ActionsAndes(
    val primary: CtaAndes?,
    val secondary: CtaAndes?,
    val textLink: CtaAndes?
)
