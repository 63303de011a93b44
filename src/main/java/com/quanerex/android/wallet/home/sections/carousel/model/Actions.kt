/*
 * Holds the optional content link that a carousel card's content carries.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Actions(val contentLink: ContentLink?)
