/*
 * Deferred inflation callback that, when invoked, inflates one of the owner binding's two stubs
 * and returns the result; the index given at construction fixes which stub is used.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view;

import kotlin.jvm.functions.Function0;

public final class MultiWidgetViewInflater implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MultiWidgetViewHolder owner;

    public /* synthetic */ MultiWidgetViewInflater(MultiWidgetViewHolder multiWidgetViewHolder, int i) {
        this.caseIndex = i;
        this.owner = multiWidgetViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        MultiWidgetViewHolder multiWidgetViewHolder = this.owner;
        // Index 0 selects hdStub, and every other value, including negatives, falls through to
        // fallbackStub.
        switch (i) {
            case 0:
                return multiWidgetViewHolder.binding.hdStub.inflate();
            default:
                return multiWidgetViewHolder.binding.fallbackStub.inflate();
        }
    }
}
