/*
 * Fills a LazyListScope with one row per action, choosing the row and footer composables by kind.
 * Because it implements Function1<LazyListScope, Unit>, an instance can be passed wherever a
 * LazyListScope.() -> Unit content lambda is expected.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.quanerex.android.remedy.dtos.Action

// LazyColumn content shared by OptionsContent (kind 0) and OptionsListContent (any other kind):
// the items and, when showFooter is false and there is a footer action, a trailing footer item.
internal class LazyListContentLambda(
    private val items: List<Action>,
    private val showFooter: Boolean,
    private val footerAction: Action?,
    private val onActionClick: (Action) -> Unit,
    private val onFooterClick: () -> Unit,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    /**
     * Kind 0 is the only branch whose rows also receive the full items list as inputs, and every
     * other value takes the list-style branch.
     */
    override fun invoke(scope: LazyListScope) = when (kind) {
        0 -> {
            // Keys come from each Action's hashCode, so the list must not hold two equal actions,
            // because lazy lists reject duplicate keys.
            scope.items(items, key = { it.hashCode() }) { item ->
                OptionsContentItemContent(
                    item = item,
                    inputs = items,
                    onActionClick = onActionClick,
                )
            }

            // A null footerAction adds nothing, even when showFooter is false.
            if (showFooter.not()) {
                footerAction?.let {
                    // The footer item has no key and always sits after the last action row.
                    scope.item {
                        OptionsContentFooter(
                            onFooterClick = onFooterClick,
                            it,
                        )
                    }
                }
            }
        }
        else -> {
            // This uses the same key rule as kind 0, but rows here are not given the inputs list.
            scope.items(items, key = { it.hashCode() }) { item ->
                OptionsListContentItemContent(
                    item = item,
                    onActionClick = onActionClick,
                )
            }

            if (showFooter.not()) {
                footerAction?.let {
                    scope.item {
                        OptionsListContentFooter(
                            onFooterClick = onFooterClick,
                            it,
                        )
                    }
                }
            }
        }
    }
}
