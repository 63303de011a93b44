/*
 * Holds a nullable header title and its accessibility text.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

data class HeaderModel2(
    val title: String?,
    val accessibilityText: String?
)
