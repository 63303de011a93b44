/*
 * Groups entity results under a title that may be null.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

/**
 * `results` is declared as the concrete `ArrayList`, which is `Serializable`, rather than as the
 * `List` interface.
 */
@Model
data class SearchSection(
    val title: String?,
    val results: ArrayList<Entities>,
) : Serializable
