/*
 * Footer state: nullable more-help text plus a flag, off by default, for showing it.
 */
package com.quanerex.android.cx.support.daisy.presentation.state

data class CxFooterState(
    val moreHelpText: String? = "",
    val showMoreHelp: Boolean = false,
)
