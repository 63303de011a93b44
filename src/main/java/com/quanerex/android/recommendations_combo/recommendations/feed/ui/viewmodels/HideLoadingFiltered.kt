/*
 * Builds a fresh list that drops every component matched by FeedComponentFilter(5) and keeps the
 * rest in order. The input list itself is not modified.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import com.quanerex.android.recommendations_combo.recommendations.declarative.common.FeedComponentFilter
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.adapter.components.FeedComponent

internal fun hideLoadingFiltered(
    currentComponents: List<FeedComponent>
) = currentComponents.asSequence()
    .filterNot(predicate = FeedComponentFilter(5))
    .toList()
