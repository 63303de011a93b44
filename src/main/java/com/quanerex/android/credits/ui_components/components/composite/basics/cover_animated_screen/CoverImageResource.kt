/*
 * Holds four image strings for one cover, one for each named aspect format; all four are declared
 * non-null.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CoverImageResource(
    val square: String,
    val classic: String,
    val panoramic: String,
    val ultrawide: String
) : Serializable
