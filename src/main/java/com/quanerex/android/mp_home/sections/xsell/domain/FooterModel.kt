/*
 * Pairs nullable footer text with a nullable deeplink string.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

data class FooterModel(
    val text: String?,
    val deeplink: String?
)
