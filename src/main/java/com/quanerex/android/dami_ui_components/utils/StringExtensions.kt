package com.quanerex.android.dami_ui_components.utils

/**
 * The text, or null when it is null or empty: an empty deeplink counts as none, and an empty
 * amount as no number.
 */
fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this
