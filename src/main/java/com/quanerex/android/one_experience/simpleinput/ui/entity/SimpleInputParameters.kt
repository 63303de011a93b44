/*
 * Holds a screen id and an optional map of strings from intent data.
 */
package com.quanerex.android.one_experience.simpleinput.ui.entity

data class SimpleInputParameters(
    val screenId: String,
    val fromIntentData: Map<String, String>?
)
