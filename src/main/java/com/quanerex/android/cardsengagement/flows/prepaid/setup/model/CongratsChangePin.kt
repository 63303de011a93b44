/*
 * Holds a title, an icon, one text, a button Link and a Status for a congrats view; Link is the
 * Parcelable type from this package.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation.Status
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class CongratsChangePin(
    val title: String,
    val icon: String,
    val text1: String,
    val button: Link,
    val status: Status
)
