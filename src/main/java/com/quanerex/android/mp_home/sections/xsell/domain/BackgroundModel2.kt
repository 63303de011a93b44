/*
 * Holds a nullable background type string and image string.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

data class BackgroundModel2(
    val type: String?,
    val image: String?
)
