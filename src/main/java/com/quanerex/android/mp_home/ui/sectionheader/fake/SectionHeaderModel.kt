/*
 * Holds an optional title and optional link text for a section header.
 */
package com.quanerex.android.mp_home.ui.sectionheader.fake

data class SectionHeaderModel(
    val title: String?,
    val linkText: String?,
)
