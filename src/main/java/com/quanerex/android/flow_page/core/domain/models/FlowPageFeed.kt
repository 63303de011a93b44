/*
 * Parcelable wrapper around an optional Feed. Parcelize generates the parceling, and JvmOverloads
 * gives Java callers a constructor with no arguments.
 */
package com.quanerex.android.flow_page.core.domain.models

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.Feed
import kotlinx.parcelize.Parcelize

@[Model Parcelize]
data class FlowPageFeed @JvmOverloads constructor(
    val feed: Feed? = null
) : Parcelable
