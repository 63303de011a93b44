/*
 * Pairs display text with a link string; both are required and non-null.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

data class HelperOption(
    val text: String,
    val link: String
)
