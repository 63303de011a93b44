package com.quanerex.android.cash_rails.store.detail.presentation.adapter

// Collapses the previously expanded holder before tracking the newly expanded one.
internal class ParentComponentAdapterOnBindViewHolder1(
    private val adapter: ParentComponentAdapter
) : Function1<ParentCollapsableComponentViewHolder, Unit> {
    /**
     * Only one holder stays expanded: the previous one is collapsed unless it is this same holder,
     * then this one is recorded.
     */
    override fun invoke(holder: ParentCollapsableComponentViewHolder) {
                adapter.currentlyExpandedHolder?.run {
            if (this != holder) {
                collapse()
            }
        }
        adapter.currentlyExpandedHolder = holder
    }
}
