/*
 * Wraps ParentComponentAdapter.actionCollapseOldExpandable as a one-argument function reference
 * bound to an adapter, so recording a newly expanded holder collapses the previous one.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

private class ActionCollapseOldExpandableReference(p0: ParentComponentAdapter) : FunctionReferenceImpl(1,
    p0,
    ParentComponentAdapter::class.java,
    "actionCollapseOldExpandable",
    "actionCollapseOldExpandable(Lcom/quanerex/android/cash_rails/cashin/ticket/presentation/generatedticket/adapter/ParentCollapsableComponentViewHolder;)V",
    0), (ParentCollapsableComponentViewHolder) -> Unit {

    override fun invoke(p1: ParentCollapsableComponentViewHolder) {
        (this.receiver as ParentComponentAdapter).apply {
            expandedHolder?.apply {
                // A holder passed in again is not collapsed, though it is still stored as
                // expandedHolder.
                if (this != p1) {
                    collapse()
                }
            }

            expandedHolder = p1
        }
    }
}
