/*
 * Pairs a HelperOption list with an optional directLink, both empty by default.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

data class HelpIconConfig(
    val helpers: List<HelperOption> = emptyList(),
    val directLink: String? = null
)
