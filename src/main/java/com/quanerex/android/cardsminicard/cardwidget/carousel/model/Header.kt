/*
 * Holds the single title string shown in a carousel header.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(val title: String)
