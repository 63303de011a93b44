/*
 * Immutable @Model holder for a screen's info text, a button given as a Link and a homeDeepLink
 * string.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.entity

import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyInOnBoarding(
    val textInfo: TextInfo,
    val button: Link,
    val homeDeepLink: String
)
